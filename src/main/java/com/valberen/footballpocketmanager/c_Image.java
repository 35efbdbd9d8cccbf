package com.valberen.footballpocketmanager;

/**
 * Image made of equally sized frames on one surface. Flags: 1 MidHandle (handle at the centre), 2 XPadding and
 * 4 YPadding (a 1-pixel border around each frame is skipped); 65536 is set internally when the single frame
 * covers the whole surface, so it is drawn in one piece.
 */
class c_Image{
	static int m_DefaultFlags;
	gxtkSurface m_surface=null;
	int m_width=0;
	int m_height=0;
	int m_flags=0;
	c_Frame[] m_frames=new c_Frame[0];
	float m_tx=0.0f;
	float m_ty=0.0f;
	c_Image m_source=null;
	public final c_Image m_Image_new(){
		return this;
	}
	/**
	 * Frames lie side by side in one row across the whole surface.
	 */
	public final c_Image p_Init(gxtkSurface t_surf,int t_nframes,int t_iflags){
		this.m_surface=t_surf;
		this.m_width=t_surf.Width()/t_nframes;
		this.m_height=t_surf.Height();
		this.m_frames=new c_Frame[t_nframes];
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			this.m_frames[t_i]=new c_Frame().m_Frame_new(t_i*this.m_width,0);
		}
		this.p_ApplyFlags(t_iflags);
		return this;
	}
	/**
	 * Frames of t_iwidth x t_iheight start at x,y inside the source rectangle (srcx,srcy,srcw,srch) and run left
	 * to right, wrapping to the next row at its right edge. A frame outside the rectangle is an error.
	 */
	public final c_Image p_Init2(gxtkSurface t_surf,int t_x,int t_y,int t_iwidth,int t_iheight,int t_nframes,int t_iflags,c_Image t_src,int t_srcx,int t_srcy,int t_srcw,int t_srch){
		this.m_surface=t_surf;
		this.m_source=t_src;
		this.m_width=t_iwidth;
		this.m_height=t_iheight;
		this.m_frames=new c_Frame[t_nframes];
		int t_ix=t_x;
		int t_iy=t_y;
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			if(t_ix+this.m_width>t_srcw){
				t_ix=0;
				t_iy+=this.m_height;
			}
			if(t_ix+this.m_width>t_srcw || t_iy+this.m_height>t_srch){
				bb_std_lang.error("Image frame outside surface");
			}
			this.m_frames[t_i]=new c_Frame().m_Frame_new(t_ix+t_srcx,t_iy+t_srcy);
			t_ix+=this.m_width;
		}
		this.p_ApplyFlags(t_iflags);
		return this;
	}
	public final void p_ApplyFlags(int t_iflags){
		this.m_flags=t_iflags;
		if((this.m_flags&2)!=0){
			for(c_Frame t_f : this.m_frames){
				t_f.m_x+=1;
			}
			this.m_width-=2;
		}
		if((this.m_flags&4)!=0){
			for(c_Frame t_f : this.m_frames){
				t_f.m_y+=1;
			}
			this.m_height-=2;
		}
		if((this.m_flags&1)!=0){
			this.m_tx=(float)this.m_width/2.0f;
			this.m_ty=(float)this.m_height/2.0f;
		}
		if(this.m_frames.length==1 && this.m_frames[0].m_x==0 && this.m_frames[0].m_y==0 && this.m_width==this.m_surface.Width() && this.m_height==this.m_surface.Height()){
			this.m_flags|=65536;
		}
	}
	public final int p_Width(){
		return this.m_width;
	}
	public final int p_Height(){
		return this.m_height;
	}
	public final float p_HandleX(){
		return this.m_tx;
	}
	public final float p_HandleY(){
		return this.m_ty;
	}
	public final void p_SetHandle(float t_tx,float t_ty){
		this.m_tx=t_tx;
		this.m_ty=t_ty;
		this.m_flags&=-2;
	}
	/**
	 * Null unless this image has exactly one frame. The new image shares the surface; x,y are relative to that
	 * frame.
	 */
	public final c_Image p_GrabImage(int t_x,int t_y,int t_iwidth,int t_iheight,int t_nframes,int t_iflags){
		if(this.m_frames.length!=1){
			return null;
		}
		return new c_Image().m_Image_new().p_Init2(this.m_surface,t_x,t_y,t_iwidth,t_iheight,t_nframes,t_iflags,this,this.m_frames[0].m_x,this.m_frames[0].m_y,this.m_width,this.m_height);
	}
	/**
	 * Grabbed images keep the surface they share.
	 */
	public final void p_Discard(){
		if(this.m_surface!=null && this.m_source==null){
			this.m_surface.Discard();
			this.m_surface=null;
		}
	}
}
