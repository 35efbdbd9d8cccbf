package com.valberen.footballpocketmanager;

/**
 * Render state of bb_graphics: colour, alpha, blend, current matrix (ix,iy,jx,jy,tx,ty), the matrix stack (6
 * floats per entry), scissor and fonts.
 */
class c_GraphicsContext{
	float m_color_r=255.0f;
	float m_color_g=255.0f;
	float m_color_b=255.0f;
	float m_alpha=1.0f;
	int m_blend=0;
	float m_ix=1.0f;
	float m_iy=0.0f;
	float m_jx=0.0f;
	float m_jy=1.0f;
	float m_tx=0.0f;
	float m_ty=0.0f;
	int m_tformed=0;
	int m_matDirty=0;
	float m_scissor_x=0.0f;
	float m_scissor_y=0.0f;
	float m_scissor_width=0.0f;
	float m_scissor_height=0.0f;
	float[] m_matrixStack=new float[192];
	int m_matrixSp=0;
	c_Font m_font=null;
	c_Font m_defaultFont=null;
	public final c_GraphicsContext m_GraphicsContext_new(){
		return this;
	}
	/**
	 * Hands a changed matrix to the render device before a draw.
	 */
	public final void p_Validate(){
		if(this.m_matDirty!=0){
			bb_graphics.g_renderDevice.SetMatrix(this.m_ix,this.m_iy,this.m_jx,this.m_jy,this.m_tx,this.m_ty);
			this.m_matDirty=0;
		}
	}
}
