package com.cerberus;

// Stand-in for the translator's number parsing: lenient, never throws (optional sign and leading
// digits; empty or junk text gives 0).
public class LangUtil{
	public static int parseInt(String s){
		int i=0;
		int n=s.length();
		boolean neg=false;
		if(i<n && (s.charAt(i)=='-' || s.charAt(i)=='+')){
			neg=s.charAt(i)=='-';
			i++;
		}
		long v=0;
		while(i<n && s.charAt(i)>='0' && s.charAt(i)<='9' && v<=Integer.MAX_VALUE){
			v=v*10+(s.charAt(i)-'0');
			i++;
		}
		return (int)(neg ? -v : v);
	}
	public static float parseFloat(String s){
		java.util.regex.Matcher m=java.util.regex.Pattern.compile("^[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?").matcher(s);
		return m.find() ? Float.parseFloat(m.group()) : 0.0f;
	}
}
