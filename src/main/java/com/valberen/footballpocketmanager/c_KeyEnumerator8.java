/*
 * String key enumerator, walking keys in compareTo order through node links.
 */
package com.valberen.footballpocketmanager;

class c_KeyEnumerator8 extends c_KeyEnumeratorBase<String>{
}
