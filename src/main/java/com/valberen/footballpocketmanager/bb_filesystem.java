package com.valberen.footballpocketmanager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files and directories under cerberus://internal/ and cerberus://external/; other paths do not exist.
 */
class bb_filesystem{
	/**
	 * 0 none, 1 file, 2 directory.
	 */
	public static int g_FileType(String t_path){
		File t_f=BBAndroidGame._androidGame.PathToFile(t_path);
		if(t_f==null || !t_f.exists()){
			return 0;
		}
		return t_f.isDirectory()?2:1;
	}
	/**
	 * One level: the parent must exist.
	 */
	public static boolean g_CreateDir(String t_path){
		File t_f=BBAndroidGame._androidGame.PathToFile(t_path);
		return t_f!=null && t_f.mkdir();
	}
	public static boolean g_DeleteFile(String t_path){
		File t_f=BBAndroidGame._androidGame.PathToFile(t_path);
		return t_f!=null && t_f.isFile() && t_f.delete();
	}
	public static boolean g_DeleteDir(String t_path,boolean t_recursive){
		File t_f=BBAndroidGame._androidGame.PathToFile(t_path);
		return t_f!=null && t_f.isDirectory() && g_Delete(t_f,t_recursive);
	}
	static boolean g_Delete(File t_dir,boolean t_recursive){
		File[] t_files=t_dir.listFiles();
		if(t_recursive && t_files!=null){
			for(File t_f : t_files){
				if(t_f.isDirectory()){
					g_Delete(t_f,true);
				}else{
					t_f.delete();
				}
			}
		}
		return t_dir.delete();
	}
	/**
	 * Creates the destination when missing. Names starting with "." are copied only when t_hidden is set.
	 */
	public static boolean g_CopyDir(String t_src,String t_dst,boolean t_recursive,boolean t_hidden){
		File t_s=BBAndroidGame._androidGame.PathToFile(t_src);
		File t_d=BBAndroidGame._androidGame.PathToFile(t_dst);
		return t_s!=null && t_d!=null && t_s.isDirectory() && g_Copy(t_s,t_d,t_recursive,t_hidden);
	}
	static boolean g_Copy(File t_src,File t_dst,boolean t_recursive,boolean t_hidden){
		if(!t_dst.isDirectory() && !t_dst.mkdir()){
			return false;
		}
		File[] t_files=t_src.listFiles();
		if(t_files==null){
			return false;
		}
		for(File t_f : t_files){
			if(!t_hidden && t_f.getName().startsWith(".")){
				continue;
			}
			File t_to=new File(t_dst,t_f.getName());
			if(t_f.isDirectory()){
				if(t_recursive && !g_Copy(t_f,t_to,true,t_hidden)){
					return false;
				}
				continue;
			}
			try(InputStream t_in=new FileInputStream(t_f);OutputStream t_out=new FileOutputStream(t_to)){
				t_out.write(BBAndroidGame.ReadAll(t_in));
			}catch(IOException t_e){
				return false;
			}
		}
		return true;
	}
	/**
	 * Names in the directory itself (callers list one level only); an empty array when it does not exist. Names
	 * starting with "." only with t_hidden.
	 */
	public static String[] g_LoadDir(String t_path,boolean t_recursive,boolean t_hidden){
		File t_f=BBAndroidGame._androidGame.PathToFile(t_path);
		String[] t_names=t_f!=null?t_f.list():null;
		if(t_names==null){
			return new String[0];
		}
		java.util.ArrayList<String> t_list=new java.util.ArrayList<String>();
		for(String t_n : t_names){
			if(t_hidden || !t_n.startsWith(".")){
				t_list.add(t_n);
			}
		}
		return t_list.toArray(new String[0]);
	}
}
