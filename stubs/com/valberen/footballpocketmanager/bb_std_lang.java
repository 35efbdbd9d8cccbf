package com.valberen.footballpocketmanager;

import java.lang.reflect.Array;

// Stand-in for the translator's language runtime (arrays, strings, print, error), written from
// its callers in the game package.
class bb_std_lang{
	static final float D2R=(float)(Math.PI/180.0);
	static final int[] emptyIntArray=new int[0];
	static final float[] emptyFloatArray=new float[0];
	static final boolean[] emptyBoolArray=new boolean[0];
	static final String[] emptyStringArray=new String[0];

	// Lengths; a null array counts as empty.
	static int length(Object[] a){
		return a==null ? 0 : a.length;
	}
	static int length(int[] a){
		return a==null ? 0 : a.length;
	}
	static int length(float[] a){
		return a==null ? 0 : a.length;
	}
	static int length(boolean[] a){
		return a==null ? 0 : a.length;
	}

	static String[] resize(String[] a,int n){
		return (String[])resize(a,n,String.class);
	}
	/**
	 * New array of length n with the component type cls (Integer/int → int[], Float → float[],
	 * Boolean → boolean[]), holding the old elements; new slots 0, false, null, or "" for strings.
	 * A null array counts as empty.
	 */
	static Object resize(Object a,int n,Class<?> cls){
		Class<?> t=cls==Integer.class ? int.class : cls==Float.class ? float.class : cls==Boolean.class ? boolean.class : cls;
		Object r=Array.newInstance(t,n);
		int k=a==null ? 0 : Math.min(Array.getLength(a),n);
		if(k>0){
			System.arraycopy(a,0,r,0,k);
		}
		if(t==String.class){
			for(int i=k;i<n;i++){
				Array.set(r,i,"");
			}
		}
		return r;
	}
	static String[] stringArray(int n){
		return (String[])resize(null,n,String.class);
	}

	// Slices: a negative index counts from the end; indices are clamped; never throws.
	static int clampIndex(int i,int len){
		if(i<0){
			i+=len;
		}
		return i<0 ? 0 : i>len ? len : i;
	}
	static String slice(String s,int from){
		return slice(s,from,s.length());
	}
	static String slice(String s,int from,int to){
		int f=clampIndex(from,s.length());
		int t=clampIndex(to,s.length());
		return t<=f ? "" : s.substring(f,t);
	}
	static Object sliceArray(Object a,int from,int to){
		int len=Array.getLength(a);
		int f=clampIndex(from,len);
		int t=Math.max(f,clampIndex(to,len));
		Object r=Array.newInstance(a.getClass().getComponentType(),t-f);
		System.arraycopy(a,f,r,0,t-f);
		return r;
	}

	/**
	 * Literal separator; empty fields are kept (trailing ones too), so "" gives [""].
	 */
	static String[] split(String s,String sep){
		if(sep.length()==0){
			return new String[]{s};
		}
		java.util.ArrayList<String> out=new java.util.ArrayList<String>();
		int start=0;
		int i;
		while((i=s.indexOf(sep,start))!=-1){
			out.add(s.substring(start,i));
			start=i+sep.length();
		}
		out.add(s.substring(start));
		return out.toArray(new String[0]);
	}
	static String replace(String s,String find,String rep){
		return find.length()==0 ? s : s.replace(find,rep);
	}
	static String fromChars(int[] chars){
		char[] c=new char[chars.length];
		for(int i=0;i<chars.length;i++){
			c[i]=(char)chars[i];
		}
		return new String(c);
	}

	static void print(String s){
		android.util.Log.i("[Cerberus]",s);
	}
	/**
	 * Always throws; error("") asks the host to end the app.
	 */
	static void error(String msg){
		throw new RuntimeException(msg);
	}
}
