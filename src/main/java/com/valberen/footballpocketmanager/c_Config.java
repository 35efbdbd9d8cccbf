/*
 * Parses an XML-like markup string into a tree of c_ConfigNode objects rooted at this object, and
 * records the first syntax error instead of throwing. p_Parse handles one tag per outer pass. An
 * inner scan collects text and skips comments until the tag's closing bracket. A second walk over
 * the tag body then splits it into a node name and attributes, whose values may be joined by + - *
 * / operators into segments. Opened nodes sit on a stack and are attached to their parent only
 * when their closing tag is read, while self-closing tags are attached at once. On any error
 * p_SetError clears the root's attributes and children, and p_Parse returns false.
 */
package com.valberen.footballpocketmanager;

class c_Config extends c_ConfigNode{
    /**
     * Passed as the context of any c_ConfigError this parse produces.
     */
    String m_path="";
    /**
     * Source text after CRLF endings become LF, so line counting only has to look for newline
     * characters.
     */
    String m_script="";
    c_ConfigError m_error=null;
    public final c_Config m_Config_new(){
        super.m_ConfigNode_new2();
        return this;
    }
    /**
     * Stores m_path as the error's context and p_context as its data, then clears the root's
     * attributes and children so no partial tree is left there. It returns false so parse steps
     * can return its result directly.
     */
    public final boolean p_SetError(String p_message,int p_line,int p_column,String p_context){
        this.m_error=new c_ConfigError().m_ConfigError_new(p_message,this.m_path,p_context,p_line,p_column);
        if(this.m_attributes!=null){
            this.m_attributes.p_Clear();
        }
        if(this.m_children!=null){
            this.m_children.p_Clear();
        }
        return false;
    }
    public final boolean p_Parse(String p_src){
        this.m_name="root";
        this.m_script=bb_std_lang.replace(p_src,"\r\n","\n");
        // Stack of open nodes with the root at the bottom; a closing tag that would pop the root
        // is reported as an error.
        c_List t_nodeStack=new c_List().m_List_new();
        t_nodeStack.p_AddLast(this);
        int t_srcLength=this.m_script.length();
        int t_tagStart=-1;
        // End position of the previous tag, restored if the scan runs off the end of the text.
        int t_lastCursor=-1;
        int t_cursor=0;
        int t_line=1;
        int t_stringChar=0;
        boolean t_inCommentBlock=false;
        boolean t_inString=false;
        // Index where the current line starts. A column is the index minus this plus 1: index 7 on
        // a line starting at index 5 is column 3.
        int t_lineOffset=0;
        // Characters before the tag name: 1 for '<', 2 for '</'.
        int t_offset=0;
        // Characters after the tag body: 1 for '>', 2 for '/>'.
        int t_closedLength=0;
        int t_zone_line=0;
        int t_zone_column=0;
        boolean t_tagEnd=false;
        // Runs once per tag and stops when at most one character remains; text after the last tag
        // is not added to any node.
        while(t_cursor<t_srcLength-1){
            boolean t_inTag=false;
            boolean t_isClosingTag=false;
            // true when the tag ends with a plain '>' rather than "/>"
            boolean t_plainBracket;
            String t_chars="";
            // scan text and comments up to the end of the next tag
            while(true){
                // Running off the end restores the cursor. t_plainBracket is assigned here too,
                // because Java requires it to be definitely assigned after the loop.
                if(t_cursor>=t_srcLength){
                    t_cursor=t_lastCursor;
                    t_plainBracket=false;
                    break;
                }
                // Newlines are counted in every mode, including inside comments and tags.
                if(this.m_script.charAt(t_cursor)==10){
                    t_line=t_line+1;
                    t_lineOffset=t_cursor+1;
                }
                if(!t_inTag){
                    if(!t_inCommentBlock){
                        if(this.m_script.charAt(t_cursor)==60){
                            // '<!--' opens a comment; the cursor jumps to its last character and
                            // the shared increment below moves past it.
                            if(t_cursor<t_srcLength-4 && bb_std_lang.slice(this.m_script,t_cursor,t_cursor+4).compareTo("<!--")==0){
                                t_inCommentBlock=true;
                                t_cursor=t_cursor+3;
                            }else{
                                // A '/' right after '<' marks a closing tag whose name starts two
                                // characters in.
                                if(t_cursor<t_srcLength-1 && this.m_script.charAt(t_cursor+1)==47){
                                    t_isClosingTag=true;
                                    t_offset=2;
                                }else{
                                    t_offset=1;
                                }
                                t_inTag=true;
                                t_tagStart=t_cursor;
                                t_zone_line=t_line;
                                t_zone_column=t_cursor-t_lineOffset+1;
                            }
                        }else{
                            // Characters outside tags and comments become text content for the
                            // node that is open when the next tag is found.
                            t_chars=t_chars+String.valueOf((char)this.m_script.charAt(t_cursor));
                        }
                    }else{
                        if(this.m_script.charAt(t_cursor)==45){
                            // '-->' ends the comment; as with the opener, the cursor lands on its
                            // last character before the increment.
                            if(t_cursor+3<t_srcLength && bb_std_lang.slice(this.m_script,t_cursor,t_cursor+3).compareTo("-->")==0){
                                t_inCommentBlock=false;
                                t_cursor=t_cursor+2;
                            }
                        }
                    }
                }else{
                    if(!t_inString){
                        // A quote inside a tag disables bracket checks until the same quote
                        // character appears again, so a '>' inside a quoted value does not end the
                        // tag.
                        if(this.m_script.charAt(t_cursor)==34){
                            t_stringChar=34;
                            t_inString=true;
                        }else{
                            if(this.m_script.charAt(t_cursor)==39){
                                t_stringChar=39;
                                t_inString=true;
                            }else{
                                if(this.m_script.charAt(t_cursor)==60){
                                    return p_SetError("unexpected opening bracket",t_line,t_cursor-t_lineOffset+1,"");
                                }else{
                                    if(this.m_script.charAt(t_cursor)==62){
                                        // For '/>' the cursor moves back onto the '/', so the body
                                        // walk stops before it. The tag is marked closing but
                                        // without a plain bracket, and that pairing is how a
                                        // self-closing tag is told apart from '</name>'.
                                        if(t_cursor>0 && this.m_script.charAt(t_cursor-1)==47){
                                            t_cursor=t_cursor-1;
                                            t_plainBracket=false;
                                            t_closedLength=2;
                                            t_isClosingTag=true;
                                        }else{
                                            t_plainBracket=true;
                                            t_closedLength=1;
                                        }
                                        t_tagEnd=true;
                                        break;
                                    }
                                }
                            }
                        }
                    }else{
                        if(this.m_script.charAt(t_cursor)==t_stringChar){
                            t_inString=false;
                        }
                    }
                }
                t_cursor=t_cursor+1;
            }
            if(t_inString){
                return p_SetError("expecting ending quote",t_line,t_srcLength-t_lineOffset,"");
            }
            if(t_inTag && !t_tagEnd){
                return p_SetError("expecting ending bracket",t_line,t_srcLength-t_lineOffset,"");
            }
            // No further tag was found; the document is complete only if every opened node was
            // closed.
            if(!t_tagEnd){
                if(t_nodeStack.p_Count()>1){
                    return p_SetError("unexpected end of file",t_line,t_srcLength-t_lineOffset,"");
                }
                return true;
            }
            c_ConfigNode t_lastNode=t_nodeStack.p_Last();
            // Text gathered since the previous tag goes to the node open now, so a node's value
            // joins all its text pieces between child tags.
            t_lastNode.m_value=t_lastNode.m_value+t_chars;
            c_ConfigNode t_newNode=new c_ConfigNode().m_ConfigNode_new2();
            t_newNode.m_line=t_zone_line;
            t_newNode.m_column=t_zone_column;
            // Where scanning resumes, just past '>' or '/>'. For '<a/>' at index 0 the cursor sits
            // on '/' at index 2 and scanning resumes at index 4.
            int t_nextCursor=t_cursor+t_closedLength;
            String t_attrName="";
            String t_attrValue="";
            String t_op="";
            t_inString=false;
            t_tagEnd=false;
            boolean t_attrDone=false;
            boolean t_nameDone=false;
            boolean t_hasEquals=false;
            boolean t_valueEnded=false;
            boolean t_hasValue=false;
            boolean t_nodeNamed=false;
            boolean t_nameEnd=false;
            boolean t_flushAttrValue=false;
            boolean t_flushOp=false;
            // parse the tag name and its attributes
            t_line=t_zone_line;
            // The scan already counted newlines inside this tag, so the line and line start are
            // rewound to the '<' before the body is walked again. tagStart minus the zone column
            // plus 1 gives back the index where that line begins.
            t_lineOffset=t_tagStart-t_zone_column+1;
            // Walks from just after '<' or '</' to just before '>' or '/'; the first name read
            // names the node, and later names are attribute names.
            int t_i=t_tagStart+t_offset;
            while(t_i<t_cursor){
                // A name takes letters, digits and '_', and a space or newline ends it once it is
                // non-empty.
                if(!t_nameDone){
                    if(this.m_script.charAt(t_i)==32){
                        if(t_attrName.length()!=0){
                            t_nameEnd=true;
                        }
                    }else{
                        if(this.m_script.charAt(t_i)==10){
                            if(t_attrName.length()!=0){
                                t_nameEnd=true;
                            }
                            t_line=t_line+1;
                            t_lineOffset=t_i+1;
                        }else{
                            if(this.m_script.charAt(t_i)==61){
                                if(t_attrName.length()==0){
                                    return p_SetError("expecting tag or attribute name",t_line,t_i-t_lineOffset+1,"");
                                }
                                // Stepping back makes the '=' be read again once the name is
                                // finished, and that second read sets t_hasEquals.
                                t_i=t_i-1;
                                t_nameEnd=true;
                            }else{
                                if(this.m_script.charAt(t_i)==95 || this.m_script.charAt(t_i)>=48 && this.m_script.charAt(t_i)<=57 || this.m_script.charAt(t_i)>=65 && this.m_script.charAt(t_i)<=90 || this.m_script.charAt(t_i)>=97 && this.m_script.charAt(t_i)<=122){
                                    t_attrName=t_attrName+String.valueOf((char)this.m_script.charAt(t_i));
                                }else{
                                    return p_SetError("illegal character asc='"+String.valueOf((int)this.m_script.charAt(t_i))+"' chr='"+bb_std_lang.slice(this.m_script,t_i,t_i+1)+"'",t_line,t_i-t_lineOffset+1,"");
                                }
                            }
                        }
                    }
                }else{
                    if(t_hasEquals){
                        if(!t_inString){
                            if(!t_valueEnded){
                                // An unquoted value collects letters, digits, '_', '.' and '$'
                                // until a space, newline, quote or operator.
                                if(this.m_script.charAt(t_i)==32){
                                    if(t_attrValue.length()!=0){
                                        t_valueEnded=true;
                                        t_flushAttrValue=true;
                                    }
                                }else{
                                    if(this.m_script.charAt(t_i)==10){
                                        if(t_attrValue.length()!=0){
                                            t_valueEnded=true;
                                            t_flushAttrValue=true;
                                        }
                                        t_line=t_line+1;
                                        t_lineOffset=t_i+1;
                                    }else{
                                        if(this.m_script.charAt(t_i)==34 || this.m_script.charAt(t_i)==39){
                                            if(t_attrValue.length()!=0){
                                                return p_SetError("unexpected opening quote",t_line,t_i-t_lineOffset+1,"");
                                            }
                                            t_stringChar=this.m_script.charAt(t_i);
                                            t_inString=true;
                                            t_hasValue=true;
                                        }else{
                                            // A '-' after value characters is an operator that
                                            // splits the value into segments.
                                            if(this.m_script.charAt(t_i)==45){
                                                if(t_attrValue.length()!=0){
                                                    t_op=String.valueOf((char)this.m_script.charAt(t_i));
                                                    t_flushAttrValue=true;
                                                    t_flushOp=true;
                                                }else{
                                                    // leading minus belongs to the value
                                                    t_attrValue=t_attrValue+String.valueOf((char)this.m_script.charAt(t_i));
                                                    t_hasValue=true;
                                                }
                                            }else{
                                                // '*', '+' and '/' need a value before them. Each
                                                // one flushes the value and then itself as separate
                                                // segments, so w=a+b gives segments 'a', '+', 'b'
                                                // and the value 'a+b'.
                                                if(this.m_script.charAt(t_i)==42 || this.m_script.charAt(t_i)==43 || this.m_script.charAt(t_i)==47){
                                                    if(!t_hasValue){
                                                        return p_SetError("unexpected operator asc='"+String.valueOf((int)this.m_script.charAt(t_i))+"' chr='"+bb_std_lang.slice(this.m_script,t_i,t_i+1)+"'",t_line,t_i-t_lineOffset+1,"");
                                                    }
                                                    t_op=String.valueOf((char)this.m_script.charAt(t_i));
                                                    t_flushAttrValue=true;
                                                    t_flushOp=true;
                                                }else{
                                                    if(this.m_script.charAt(t_i)==95 || this.m_script.charAt(t_i)==46 || this.m_script.charAt(t_i)==36 || this.m_script.charAt(t_i)>=48 && this.m_script.charAt(t_i)<=57 || this.m_script.charAt(t_i)>=65 && this.m_script.charAt(t_i)<=90 || this.m_script.charAt(t_i)>=97 && this.m_script.charAt(t_i)<=122){
                                                        t_attrValue=t_attrValue+String.valueOf((char)this.m_script.charAt(t_i));
                                                        t_hasValue=true;
                                                    }else{
                                                        return p_SetError("illegal character asc='"+String.valueOf((int)this.m_script.charAt(t_i))+"' chr='"+bb_std_lang.slice(this.m_script,t_i,t_i+1)+"'",t_line,t_i-t_lineOffset+1,"");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }else{
                                // after a value: either an operator or the next attribute
                                if(this.m_script.charAt(t_i)!=32){
                                    if(this.m_script.charAt(t_i)==10){
                                        t_line=t_line+1;
                                        t_lineOffset=t_i+1;
                                    }else{
                                        if(this.m_script.charAt(t_i)==95 || this.m_script.charAt(t_i)>=48 && this.m_script.charAt(t_i)<=57 || this.m_script.charAt(t_i)>=65 && this.m_script.charAt(t_i)<=90 || this.m_script.charAt(t_i)>=97 && this.m_script.charAt(t_i)<=122){
                                            // Stepping back lets this character be read again as
                                            // the first letter of a new name after the reset
                                            // below.
                                            t_i=t_i-1;
                                            t_attrDone=true;
                                            t_valueEnded=false;
                                        }else{
                                            if(this.m_script.charAt(t_i)==42 || this.m_script.charAt(t_i)==43 || this.m_script.charAt(t_i)==45 || this.m_script.charAt(t_i)==47){
                                                t_op=String.valueOf((char)this.m_script.charAt(t_i));
                                                t_valueEnded=false;
                                                t_flushOp=true;
                                            }else{
                                                return p_SetError("illegal character asc='"+String.valueOf((int)this.m_script.charAt(t_i))+"' chr='"+bb_std_lang.slice(this.m_script,t_i,t_i+1)+"'",t_line,t_i-t_lineOffset+1,"");
                                            }
                                        }
                                    }
                                }
                            }
                        }else{
                            // Inside quotes every character except the closing quote is kept;
                            // newlines are counted but left out of the value.
                            if(this.m_script.charAt(t_i)!=10){
                                if(this.m_script.charAt(t_i)==t_stringChar){
                                    // The closing quote flushes the value even when it is empty,
                                    // so a="" still creates the attribute.
                                    t_stringChar=0;
                                    t_inString=false;
                                    t_valueEnded=true;
                                    t_flushAttrValue=true;
                                }else{
                                    t_attrValue=t_attrValue+String.valueOf((char)this.m_script.charAt(t_i));
                                }
                            }else{
                                t_line=t_line+1;
                                t_lineOffset=t_i+1;
                            }
                        }
                    }else{
                        // After a name with no '=', a name character starts a new name and the
                        // previous one adds no attribute.
                        if(this.m_script.charAt(t_i)!=32){
                            if(this.m_script.charAt(t_i)==10){
                                t_line=t_line+1;
                                t_lineOffset=t_i+1;
                            }else{
                                if(this.m_script.charAt(t_i)==61){
                                    t_hasEquals=true;
                                }else{
                                    if(this.m_script.charAt(t_i)==95 || this.m_script.charAt(t_i)>=48 && this.m_script.charAt(t_i)<=57 || this.m_script.charAt(t_i)>=65 && this.m_script.charAt(t_i)<=90 || this.m_script.charAt(t_i)>=97 && this.m_script.charAt(t_i)<=122){
                                        t_i=t_i-1;
                                        t_attrDone=true;
                                    }else{
                                        return p_SetError("illegal character asc='"+String.valueOf((int)this.m_script.charAt(t_i))+"' chr='"+bb_std_lang.slice(this.m_script,t_i,t_i+1)+"'",t_line,t_i-t_lineOffset+1,"");
                                    }
                                }
                            }
                        }
                    }
                }
                // The last body character settles whatever is pending. An open quote, a missing
                // value after '=' and a trailing operator are errors, and a leftover value is
                // flushed. After a step back this check runs on the second visit.
                if(t_i==t_cursor-1){
                    if(t_inString){
                        return p_SetError("exepcting closing quote",t_line,t_i-t_lineOffset+1,"");
                    }
                    if(!t_nameDone){
                        if(t_attrName.length()!=0){
                            t_attrDone=true;
                            t_nameEnd=true;
                        }else{
                            t_attrDone=true;
                        }
                    }else{
                        if(t_hasEquals){
                            if(!t_hasValue && t_attrValue.compareTo("")==0){
                                return p_SetError("expecting attribute value",t_line,t_i-t_lineOffset+1,"");
                            }
                            if(t_flushOp){
                                return p_SetError("unexcpected end of attribute",t_line,t_i-t_lineOffset+1,"");
                            }
                            if(t_attrValue.compareTo("")!=0){
                                t_flushAttrValue=true;
                            }
                        }
                        t_attrDone=true;
                    }
                }
                if(t_nameEnd){
                    // the first name in a tag is the node name
                    if(!t_nodeNamed){
                        // Lowercased; t_nodeNamed stays set for the rest of the tag, so later
                        // names never rename the node.
                        t_newNode.m_name=t_attrName.toLowerCase();
                        t_nodeNamed=true;
                    }
                    t_nameDone=true;
                    t_nameEnd=false;
                }
                if(t_nameDone){
                    if(t_flushAttrValue){
                        // When p_GetConfigAttribute finds an attribute under this name, the value
                        // becomes a further segment of it; otherwise the attribute is created.
                        c_ConfigAttribute t_attr=t_newNode.p_GetConfigAttribute(t_attrName);
                        if(t_attr==null){
                            t_newNode.p_SetAttribute(t_attrName,t_attrValue);
                        }else{
                            t_attr.p_AddSegment(t_attrValue);
                        }
                        t_attrValue="";
                        t_flushAttrValue=false;
                    }
                    if(t_flushOp){
                        c_ConfigAttribute t_attr2=t_newNode.p_GetConfigAttribute(t_attrName);
                        if(t_attr2==null){
                            t_newNode.p_SetAttribute(t_attrName,t_op);
                        }else{
                            t_attr2.p_AddSegment(t_op);
                        }
                        t_op="";
                        t_flushOp=false;
                    }
                }
                // Resets all per-attribute state; t_nodeNamed is kept, so later names in this tag
                // stay attribute names.
                if(t_attrDone){
                    t_attrName="";
                    t_attrValue="";
                    t_op="";
                    t_flushAttrValue=false;
                    t_inString=false;
                    t_attrDone=false;
                    t_nameDone=false;
                    t_valueEnded=false;
                    t_hasValue=false;
                    t_nameEnd=false;
                    t_hasEquals=false;
                    t_flushOp=false;
                }
                t_i=t_i+1;
            }
            // '</name>' pops the open node, checks that the names match, and only then adds the
            // node to its parent, so a node joins its parent's children once it is closed.
            if(t_isClosingTag){
                if(t_plainBracket){
                    c_ConfigNode t_openNode=t_nodeStack.p_RemoveLast();
                    if(t_openNode==null || t_openNode==this){
                        return p_SetError("unexpected closing tag '"+t_newNode.m_name+"'",t_newNode.m_line,t_newNode.m_column,"");
                    }
                    if(t_openNode.m_name.compareTo(t_newNode.m_name)!=0){
                        return p_SetError("open tag name '"+t_openNode.m_name+"' doesn't match closing tag name '"+t_newNode.m_name+"'",t_newNode.m_line,t_newNode.m_column,"");
                    }
                    t_openNode.m_parent.p_AddChild(t_openNode);
                }else{
                    // A self-closing tag is attached to the current open node at once and is not
                    // pushed.
                    t_newNode.m_parent=t_nodeStack.p_Last();
                    t_newNode.m_parent.p_AddChild(t_newNode);
                }
            }else{
                // An opening tag is pushed so that the text and tags that follow go inside it; it
                // is added to its parent when it is closed.
                t_newNode.m_parent=t_nodeStack.p_Last();
                t_nodeStack.p_AddLast(t_newNode);
            }
            t_lastCursor=t_cursor;
            t_cursor=t_nextCursor;
        }
        // Reached when at most one character is left; any node still open besides the root is an
        // error.
        if(t_nodeStack.p_Count()>1){
            return p_SetError("unexpected end of file",t_line,t_srcLength-t_lineOffset,"");
        }
        return true;
    }
}
