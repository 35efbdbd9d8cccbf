/*
 * Walks a chain of c_Node23 nodes from a start node and hands back each node's value in order,
 * until the next node is null.
 */
package com.valberen.footballpocketmanager;

class c_ValueEnumerator3 {
	c_Node23 m_node = null;

	/**
	 * Call only after p_HasNext returns true; the cursor moves on before the current value is
	 * returned.
	 */
	public final c_myParticleLib p_NextObject() {
		c_Node23 t_t = this.m_node;
		this.m_node = t_t.p_NextNode();
		return t_t.m_value;
	}

	public final c_ValueEnumerator3 m_ValueEnumerator_new(c_Node23 t_node) {
		this.m_node = t_node;
		return this;
	}

	public final c_ValueEnumerator3 m_ValueEnumerator_new2() {
		return this;
	}

	public final boolean p_HasNext() {
		return this.m_node != null;
	}
}
