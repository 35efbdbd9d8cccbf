/*
 * Wraps a gxtkGraphics device with a shared c_GraphicsContext that mirrors the current color,
 * alpha, blend, scissor, font and a six-float affine matrix. g_SetGraphicsDevice stores the
 * device, g_BeginRender copies it into g_renderDevice and resets the state, and g_EndRender clears
 * it to null. Any call that touches g_renderDevice therefore works only between begin and end.
 * Matrix calls only update the context, and every draw calls g_context.p_Validate before using the
 * device. Transforms compose onto the current matrix, and push and pop save and restore it on a
 * growable float stack.
 */
package com.valberen.footballpocketmanager;

class bb_graphics
{
	static gxtkGraphics g_device;
	static c_GraphicsContext g_context;
	static gxtkGraphics g_renderDevice;
	public static int g_BeginRender(){
		g_renderDevice=g_device;
		// Resetting the stack pointer drops any matrices still pushed from earlier. The calls
		// below must come after g_renderDevice is assigned, because they call into it.
		g_context.m_matrixSp=0;
		g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
		g_SetBlend(0);
		g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
		return 0;
	}
	public static int g_EndRender(){
		bb_graphics.g_renderDevice=null;
		return 0;
	}
	public static int g_SetGraphicsDevice(gxtkGraphics _dev){
		bb_graphics.g_device=_dev;
		return 0;
	}
	public static c_Image g_LoadImage(String _path,int _frameCount,int _flags){
		// On a missing surface the path is logged and null is returned, so callers must check the
		// result before drawing.
		gxtkSurface _surf=g_device.LoadSurface(bb_data.g_FixDataPath(_path));
		if((_surf)!=null){
			return new c_Image().m_Image_new().p_Init(_surf,_frameCount,_flags);
		}
		bb_lang.g_DebugLog("Error - Unable to load image: "+_path);
		return null;
	}
	public static c_Image g_LoadImage2(String _path,int _frameWidth,int _frameHeight,int _frameCount,int _flags){
		gxtkSurface _surf=g_device.LoadSurface(bb_data.g_FixDataPath(_path));
		if((_surf)!=null){
			return new c_Image().m_Image_new().p_Init2(_surf,0,0,_frameWidth,_frameHeight,_frameCount,_flags,null,0,0,_surf.Width(),_surf.Height());
		}
		bb_lang.g_DebugLog("Error - Unable to load image: "+_path);
		return null;
	}
	public static int g_DrawImage(c_Image _image,float _x,float _y,int _frame){
		// _frame must be a valid index into m_frames. The draw is offset by -m_tx,-m_ty. Bit 65536
		// in m_flags draws the whole surface; otherwise only the frame's m_width by m_height
		// rectangle is drawn.
		c_Frame _f=_image.m_frames[_frame];
		g_context.p_Validate();
		if((_image.m_flags&65536)!=0){
			g_renderDevice.DrawSurface(_image.m_surface,_x-_image.m_tx,_y-_image.m_ty);
		}else{
			g_renderDevice.DrawSurface2(_image.m_surface,_x-_image.m_tx,_y-_image.m_ty,_f.m_x,_f.m_y,_image.m_width,_image.m_height);
		}
		return 0;
	}
	public static int g_DrawImage2(c_Image _image,float _x,float _y,float _rotation,float _scaleX,float _scaleY,int _frame){
		c_Frame _f=_image.m_frames[_frame];
		// Order matters: translate, rotate, scale, then shift by -m_tx,-m_ty. This puts the point
		// (m_tx,m_ty) at (_x,_y) and turns and scales the image about it. The push and pop leave
		// the caller's matrix unchanged.
		g_PushMatrix();
		g_Translate(_x,_y);
		g_Rotate(_rotation);
		g_Scale(_scaleX,_scaleY);
		g_Translate(-_image.m_tx,-_image.m_ty);
		g_context.p_Validate();
		if((_image.m_flags&65536)!=0){
			g_renderDevice.DrawSurface(_image.m_surface,0.0f,0.0f);
		}else{
			g_renderDevice.DrawSurface2(_image.m_surface,0.0f,0.0f,_f.m_x,_f.m_y,_image.m_width,_image.m_height);
		}
		g_PopMatrix();
		return 0;
	}
	public static int g_DrawImageRect(c_Image _image,float _x,float _y,int _srcX,int _srcY,int _srcWidth,int _srcHeight,int _frame){
		c_Frame _f=_image.m_frames[_frame];
		g_context.p_Validate();
		// Source coordinates are relative to the frame, so they are added to the frame's m_x and
		// m_y.
		g_renderDevice.DrawSurface2(_image.m_surface,-_image.m_tx+_x,-_image.m_ty+_y,_srcX+_f.m_x,_srcY+_f.m_y,_srcWidth,_srcHeight);
		return 0;
	}
	public static int g_DrawImageRect2(c_Image _image,float _x,float _y,int _srcX,int _srcY,int _srcWidth,int _srcHeight,float _rotation,float _scaleX,float _scaleY,int _frame){
		c_Frame _f=_image.m_frames[_frame];
		g_PushMatrix();
		g_Translate(_x,_y);
		g_Rotate(_rotation);
		g_Scale(_scaleX,_scaleY);
		g_Translate(-_image.m_tx,-_image.m_ty);
		g_context.p_Validate();
		g_renderDevice.DrawSurface2(_image.m_surface,0.0f,0.0f,_srcX+_f.m_x,_srcY+_f.m_y,_srcWidth,_srcHeight);
		g_PopMatrix();
		return 0;
	}
	public static int g_SetBlend(int _blend){
		g_context.m_blend=_blend;
		g_renderDevice.SetBlend(_blend);
		return 0;
	}
	public static int g_SetColor(float _r,float _g,float _b){
		g_context.m_color_r=_r;
		g_context.m_color_g=_g;
		g_context.m_color_b=_b;
		g_renderDevice.SetColor(_r,_g,_b);
		return 0;
	}
	public static int g_SetAlpha(float _alpha){
		g_context.m_alpha=_alpha;
		g_renderDevice.SetAlpha(_alpha);
		return 0;
	}
	public static int g_SetMatrix(float _ix,float _iy,float _jx,float _jy,float _tx,float _ty){
		g_context.m_ix=_ix;
		g_context.m_iy=_iy;
		g_context.m_jx=_jx;
		g_context.m_jy=_jy;
		g_context.m_tx=_tx;
		g_context.m_ty=_ty;
		// m_tformed is 1 for any non-identity matrix, e.g. a translate of (5,0). m_matDirty is set
		// on every call, even when the values are unchanged.
		g_context.m_tformed=((_ix!=1.0f || _iy!=0.0f || _jx!=0.0f || _jy!=1.0f || _tx!=0.0f || _ty!=0.0f)?1:0);
		g_context.m_matDirty=1;
		return 0;
	}
	public static int g_SetScissor(float _x,float _y,float _width,float _height){
		g_context.m_scissor_x=_x;
		g_context.m_scissor_y=_y;
		g_context.m_scissor_width=_width;
		g_context.m_scissor_height=_height;
		// The device gets truncated ints, so 10.7 becomes 10, while the context keeps the floats.
		g_renderDevice.SetScissor((int)_x,(int)_y,(int)_width,(int)_height);
		return 0;
	}
	public static int g_SetMatrix2(float[] _m){
		g_SetMatrix(_m[0],_m[1],_m[2],_m[3],_m[4],_m[5]);
		return 0;
	}
	public static int g_PushMatrix(){
		int _sp=g_context.m_matrixSp;
		// The stack doubles when full, e.g. from 6 to 12 floats. Each push stores six floats and
		// advances m_matrixSp by 6.
		if(_sp==bb_std_lang.length(g_context.m_matrixStack)){
			g_context.m_matrixStack=(float[])bb_std_lang.resize(g_context.m_matrixStack,_sp*2,float.class);
		}
		g_context.m_matrixStack[_sp+0]=g_context.m_ix;
		g_context.m_matrixStack[_sp+1]=g_context.m_iy;
		g_context.m_matrixStack[_sp+2]=g_context.m_jx;
		g_context.m_matrixStack[_sp+3]=g_context.m_jy;
		g_context.m_matrixStack[_sp+4]=g_context.m_tx;
		g_context.m_matrixStack[_sp+5]=g_context.m_ty;
		g_context.m_matrixSp=_sp+6;
		return 0;
	}
	public static int g_Transform(float _ix,float _iy,float _jx,float _jy,float _tx,float _ty){
		// Post-multiplies, so each new transform acts in the local space of the earlier ones.
		// Example: after a translate of (10,0), g_Scale(2,2) gives ix=2, jy=2, tx=10.
		float _ix2=_ix*g_context.m_ix+_iy*g_context.m_jx;
		float _iy2=_ix*g_context.m_iy+_iy*g_context.m_jy;
		float _jx2=_jx*g_context.m_ix+_jy*g_context.m_jx;
		float _jy2=_jx*g_context.m_iy+_jy*g_context.m_jy;
		float _tx2=_tx*g_context.m_ix+_ty*g_context.m_jx+g_context.m_tx;
		float _ty2=_tx*g_context.m_iy+_ty*g_context.m_jy+g_context.m_ty;
		g_SetMatrix(_ix2,_iy2,_jx2,_jy2,_tx2,_ty2);
		return 0;
	}
	public static int g_Transform2(float[] _m){
		g_Transform(_m[0],_m[1],_m[2],_m[3],_m[4],_m[5]);
		return 0;
	}
	public static int g_Translate(float _x,float _y){
		g_Transform(1.0f,0.0f,0.0f,1.0f,_x,_y);
		return 0;
	}
	public static int g_Rotate(float _angle){
		// Takes degrees. For example, 90 gives ix=0, iy=-1, jx=1, jy=0.
		g_Transform((float)Math.cos((_angle)*bb_std_lang.D2R),-(float)Math.sin((_angle)*bb_std_lang.D2R),(float)Math.sin((_angle)*bb_std_lang.D2R),(float)Math.cos((_angle)*bb_std_lang.D2R),0.0f,0.0f);
		return 0;
	}
	public static int g_Scale(float _x,float _y){
		g_Transform(_x,0.0f,0.0f,_y,0.0f,0.0f);
		return 0;
	}
	public static int g_PopMatrix(){
		// Must pair with an earlier g_PushMatrix. The restore goes through g_SetMatrix, which also
		// sets m_matDirty.
		int _sp=g_context.m_matrixSp-6;
		g_SetMatrix(g_context.m_matrixStack[_sp+0],g_context.m_matrixStack[_sp+1],g_context.m_matrixStack[_sp+2],g_context.m_matrixStack[_sp+3],g_context.m_matrixStack[_sp+4],g_context.m_matrixStack[_sp+5]);
		g_context.m_matrixSp=_sp;
		return 0;
	}
	public static int g_Cls(float _r,float _g,float _b){
		g_renderDevice.Cls(_r,_g,_b);
		return 0;
	}
	public static int g_Cls2(c_Color _color){
		g_renderDevice.Cls(_color.m_r,_color.m_g,_color.m_b);
		return 0;
	}
	public static int g_Cls3(int _color){
		// Unpacks 0xRRGGBB, so 0x336699 gives 51, 102, 153; bits above 24 are ignored.
		g_renderDevice.Cls((float)((_color>>16)&255),(float)((_color>>8)&255),(float)(_color&255));
		return 0;
	}
	public static int g_DrawRect(float _x,float _y,float _w,float _h){
		g_context.p_Validate();
		g_renderDevice.DrawRect(_x,_y,_w,_h);
		return 0;
	}
	public static int g_SetColor2(int _color){
		g_context.m_color_r=(float)((_color>>16)&255);
		g_context.m_color_g=(float)((_color>>8)&255);
		g_context.m_color_b=(float)(_color&255);
		g_renderDevice.SetColor(g_context.m_color_r,g_context.m_color_g,g_context.m_color_b);
		return 0;
	}
	public static int g_SetColor3(c_Color _color){
		g_context.m_color_r=_color.m_r;
		g_context.m_color_g=_color.m_g;
		g_context.m_color_b=_color.m_b;
		g_renderDevice.SetColor(g_context.m_color_r,g_context.m_color_g,g_context.m_color_b);
		// Also re-sends the stored alpha, which g_SetColor and g_SetColor2 do not.
		g_renderDevice.SetAlpha(g_context.m_alpha);
		return 0;
	}
	public static void g_SetFont(c_Font _font){
		// A null font falls back to m_defaultFont, which is loaded from mojo_font.png on first
		// need and then reused.
		if(!((_font)!=null)){
			if(!((g_context.m_defaultFont)!=null)){
				g_context.m_defaultFont=c_Font.m_Load("mojo_font.png",32,96,true);
			}
			_font=g_context.m_defaultFont;
		}
		g_context.m_font=_font;
	}
}
