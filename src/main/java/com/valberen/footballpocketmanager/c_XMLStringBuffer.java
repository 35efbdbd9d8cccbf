/*
 * Collects characters as int codes in a growing array and builds a String only when asked, caching
 * the result. Every append or trim sets m_dirty, so p_value rebuilds the cache once after a
 * change. p_Clear resets the count but keeps the array for reuse.
 */
package com.valberen.footballpocketmanager;

class c_XMLStringBuffer{
	/**
	 * The growth step in elements: 128 unless m_XMLStringBuffer_new sets another.
	 */
	int m_chunk;
	int m_count;
	int[] m_data;
	int m_dirty;
	String m_cache;
	c_XMLStringBuffer(){
		m_chunk=128;
		m_count=0;
		m_data=bb_std_lang.emptyIntArray;
		m_dirty=0;
		m_cache="";
	}
	public final int p_Last2( int t_pDefVal ){
		if( m_count==0 ){
			return t_pDefVal;
		}
		return m_data[m_count-1];
	}
	public final void p_Add11( int t_value ){
		if( m_count==bb_std_lang.length(m_data) ){
			m_data=(int[])bb_std_lang.resize(m_data,bb_std_lang.length(m_data)+m_chunk,int.class);
		}
		m_data[m_count]=t_value;
		m_count+=1;
		m_dirty=1;
	}
	public final void p_Add12( String t_value ){
		if( t_value.length()==0 ){
			return;
		}
		// Grows by whole chunks large enough for the new text. With capacity 128, count 120 and 20
		// new chars, 140 >= 128, so it grows by 128*ceil(20/128)=128, to 256.
		if( m_count+t_value.length()>=bb_std_lang.length(m_data) ){
			m_data=(int[])bb_std_lang.resize(m_data,(int)((float)bb_std_lang.length(m_data)+(float)m_chunk*(float)(Math.ceil((float)t_value.length()/(float)m_chunk))),int.class);
		}
		int t_i=0;
		while(t_i<t_value.length()){
			m_data[m_count]=(t_value.charAt(t_i));
			m_count+=1;
			t_i+=1;
		}
		m_dirty=1;
	}
	/**
	 * A count of zero or less, or one reaching past the end, copies the rest of the string from
	 * t_pIndex; e.g. "Hello" with index 2 and count 0 copies "llo".
	 */
	public final void p_Add13( String t_pValue,int t_pIndex,int t_pCount ){
		int t_size=t_pValue.length()-t_pIndex;
		if( t_pCount<=0 || t_pCount>=t_size ){
			t_pCount=t_size;
		}
		if( t_pCount==0 ){
			return;
		}
		if( m_count+t_pCount>=bb_std_lang.length(m_data) ){
			m_data=(int[])bb_std_lang.resize(m_data,(int)((float)bb_std_lang.length(m_data)+(float)m_chunk*(float)(Math.ceil((float)t_pCount/(float)m_chunk))),int.class);
		}
		int t_i=t_pIndex;
		while(t_i<t_pIndex+t_pCount){
			m_data[m_count]=(t_pValue.charAt(t_i));
			m_count+=1;
			t_i+=1;
		}
		m_dirty=1;
	}
	public final String p_value(){
		if( m_dirty!=0 ){
			m_dirty=0;
			if( m_count==0 ){
				m_cache="";
			}else{
				m_cache=bb_std_lang.fromChars((int[])bb_std_lang.sliceArray(m_data,0,m_count));
			}
		}
		return m_cache;
	}
	/**
	 * Strips leading and trailing spaces (32) and tabs (9) in place, returning true only if
	 * something was removed. For example, "  ab " gives head 2 and tail 3, so count becomes 2 and
	 * "ab" is shifted to the front.
	 */
	public final boolean p_Trim(){
		if( m_count==0 ){
			return false;
		}
		if( m_count==1 && (m_data[0]==32 || m_data[0]==9) ){
			p_Clear();
			return true;
		}
		if( m_count==2 && (m_data[0]==32 || m_data[0]==9) && (m_data[1]==32 || m_data[1]==9) ){
			p_Clear();
			return true;
		}
		int t_head=0;
		do{
			if( t_head>=m_count ){
				break;
			}
			if( m_data[t_head]!=32 && m_data[t_head]!=9 ){
				break;
			}
			t_head+=1;
		}while(!(false));
		if( t_head==m_count ){
			p_Clear();
			return true;
		}
		int t_tail=m_count-1;
		do{
			if( t_tail<0 ){
				break;
			}
			if( m_data[t_tail]!=32 && m_data[t_tail]!=9 ){
				break;
			}
			t_tail-=1;
		}while(!(false));
		if( t_head==0 && t_tail==m_count-1 ){
			return false;
		}
		m_count=t_tail-t_head+1;
		m_dirty=1;
		if( t_head>0 ){
			int t_i=0;
			while(t_i<m_count){
				m_data[t_i]=m_data[t_i+t_head];
				t_i+=1;
			}
		}
		return true;
	}
	public final c_XMLStringBuffer m_XMLStringBuffer_new( int t_pChunk ){
		m_chunk=t_pChunk;
		return this;
	}
	public final void p_Clear(){
		m_count=0;
		m_cache="";
		m_dirty=0;
	}
	public final int p_Length2(){
		return m_count;
	}
}
