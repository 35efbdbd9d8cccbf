package com.valberen.footballpocketmanager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A file under cerberus://internal/ or cerberus://external/, opened for reading ("r") or writing ("w", created or
 * truncated). Text is UTF-8.
 */
class c_FileStream{
	InputStream m__in=null;
	OutputStream m__out=null;
	/**
	 * On failure the stream stays unopened: reads give "" and writes report false.
	 */
	public final c_FileStream m_FileStream_new(String t_path,String t_mode){
		File t_file=BBAndroidGame._androidGame.PathToFile(t_path);
		if(t_file==null){
			return this;
		}
		try{
			if(t_mode.equals("r")){
				this.m__in=new FileInputStream(t_file);
			}else if(t_mode.equals("w")){
				this.m__out=new FileOutputStream(t_file);
			}
		}catch(IOException t_e){
		}
		return this;
	}
	/**
	 * Null when the file cannot be opened.
	 */
	public static c_FileStream m_Open(String t_path,String t_mode){
		c_FileStream t_stream=new c_FileStream().m_FileStream_new(t_path,t_mode);
		if(t_stream.m__in==null && t_stream.m__out==null){
			return null;
		}
		return t_stream;
	}
	/**
	 * Reads everything left.
	 */
	public final String p_ReadString2(String t_encoding){
		if(this.m__in==null){
			return "";
		}
		try{
			return new String(BBAndroidGame.ReadAll(this.m__in),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
	/**
	 * False when the text could not be written.
	 */
	public final boolean p_WriteString(String t_str,String t_encoding){
		if(this.m__out==null){
			return false;
		}
		try{
			this.m__out.write(t_str.getBytes(StandardCharsets.UTF_8));
			return true;
		}catch(IOException t_e){
			return false;
		}
	}
	public final void p_Close(){
		try{
			if(this.m__in!=null){
				this.m__in.close();
			}
			if(this.m__out!=null){
				this.m__out.close();
			}
		}catch(IOException t_e){
		}
		this.m__in=null;
		this.m__out=null;
	}
}
