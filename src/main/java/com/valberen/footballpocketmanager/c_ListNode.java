package com.valberen.footballpocketmanager;

/**
 * Link of a c_ListBase. m_pred is null once the node is removed; m_succ is kept so that an
 * enumerator standing on it goes on.
 */
class c_ListNode<T>{
	T m_value;
	c_ListNode<T> m_succ;
	c_ListNode<T> m_pred;
}
