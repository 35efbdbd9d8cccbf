/*
 * Draws a scene into a rectangle. With a non-zero border it first fills a black rectangle, then
 * draws the sky graphic scaled to the area inside the border. The named scene image is drawn last,
 * anchored at the bottom centre with padding and its own scale.
 */
package com.valberen.footballpocketmanager;

class c_TSceneRender {
    public static void m_RenderScene(int l_offX,int l_offY,int l_width,int l_height,String l_sceneName,float l_sceneX,float l_sceneY,int l_drawBorder,int l_xPadding,int l_yPadding) {
        float l_scaleX=0.0f;
        float l_scaleY=0.0f;
        if(l_drawBorder!=0){
            bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
            bb_graphics.g_DrawRect((float)(l_offX),(float)(l_offY),(float)(l_width),(float)(l_height));
            bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
        }
        //Skalieren anhand der Breite und Höhe
        l_scaleX=((float)(l_width-l_drawBorder*2))/64.0f;
        l_scaleY=((float)(l_height-l_drawBorder*2))/64.0f;
        // The sky is drawn centred on the rectangle.
        bb_graphics.g_DrawImage2(c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sky"),(float)(l_offX+l_width/2),(float)(l_offY+l_height/2),0.0f,l_scaleX,l_scaleY,0);
        //Szene unten mittig zeichnen
        bb_graphics.g_DrawImage2(c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(l_sceneName),(float)(l_offX+l_xPadding+l_width/2-l_drawBorder),(float)(l_offY+l_yPadding+l_height-l_drawBorder),0.0f,l_sceneX,l_sceneY,0);
    }
}
