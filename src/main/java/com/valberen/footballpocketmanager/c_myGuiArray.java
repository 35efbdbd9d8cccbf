/*
 * A GUI container that forwards rendering, updates and value changes to the objects added through
 * p_AddObject, in insertion order. On update it first moves every child to the container's current
 * position, so the children follow it, then reports the first non-zero child result. m__arrayEnum
 * is one cursor field reused by every loop here. m_LockEnabled suppresses rendering and updating
 * but not the value setters.
 */
package com.valberen.footballpocketmanager;

class c_myGuiArray extends c_myGuiObject {
    int m__arrayLength = 0;
    c_myGuiObject[] m__arrayObject = new c_myGuiObject[0];
    int m__arrayReturn = 0;
    int m__arrayEnum = 0;
    int m__arrayNextReturn = 0;

    c_myGuiArray() {
    }

    public final c_myGuiArray m_myGuiArray_new() {
        super.m_myGuiObject_new();
        return this;
    }

    @Override
    public final void p_AddObject(c_myGuiObject t_object) {
        if (t_object != null) {
            this.m__arrayLength++;
            this.m__arrayObject = (c_myGuiObject[]) bb_std_lang.resize(this.m__arrayObject, this.m__arrayLength, c_myGuiObject.class);
            this.m__arrayObject[this.m__arrayLength - 1] = t_object;
        }
    }

    @Override
    public final void p_OnRender3(float t_onAlpha) {
        if (this.m_LockEnabled) {
            return;
        }
        if (this.m__arrayLength <= 0) {
            return;
        }
        this.m__arrayEnum = 0;
        while (this.m__arrayEnum <= this.m__arrayLength - 1) {
            this.m__arrayObject[this.m__arrayEnum].p_OnRender3(t_onAlpha);
            this.m__arrayEnum++;
        }
    }

    @Override
    public final void p_OnRenderWithOff(int t_sX, int t_sY) {
        if (this.m_LockEnabled) {
            return;
        }
        if (this.m__arrayLength <= 0) {
            return;
        }
        this.m__arrayEnum = 0;
        while (this.m__arrayEnum <= this.m__arrayLength - 1) {
            this.m__arrayObject[this.m__arrayEnum].p_OnRenderWithOff(t_sX, t_sY);
            this.m__arrayEnum++;
        }
    }

    @Override
    public final int p_OnUpdate() {
        if (this.m_LockEnabled) {
            return 0;
        }
        if (this.m__arrayLength <= 0) {
            return 0;
        }
        this.m__arrayReturn = 0;
        this.m__arrayEnum = 0;
        while (this.m__arrayEnum <= this.m__arrayLength - 1) {
            // Children are placed at the container's current position before their own update
            // runs.
            this.m__arrayObject[this.m__arrayEnum].m_currentX = this.m_currentX;
            this.m__arrayObject[this.m__arrayEnum].m_currentY = this.m_currentY;
            this.m__arrayNextReturn = this.m__arrayObject[this.m__arrayEnum].p_OnUpdate();
            // the first non-zero result wins; a result of 1 also takes over the element's group
            if (this.m__arrayReturn == 0) {
                this.m__arrayReturn = this.m__arrayNextReturn;
                // Adopting the group makes the container report the group of the child that
                // produced the result 1.
                if (this.m__arrayReturn == 1) {
                    this.m_GuiObjectGROUP = this.m__arrayObject[this.m__arrayEnum].m_GuiObjectGROUP;
                }
            }
            this.m__arrayEnum++;
        }
        return this.m__arrayReturn;
    }

    @Override
    public final void p_SetValue3(int t_nValue) {
        if (this.m__arrayLength <= 0) {
            return;
        }
        this.m__arrayEnum = 0;
        while (this.m__arrayEnum <= this.m__arrayLength - 1) {
            this.m__arrayObject[this.m__arrayEnum].p_SetValue3(t_nValue);
            this.m__arrayEnum++;
        }
    }

    @Override
    public final void p_SetValue(String t_nValue) {
        if (this.m__arrayLength <= 0) {
            return;
        }
        this.m__arrayEnum = 0;
        while (this.m__arrayEnum <= this.m__arrayLength - 1) {
            this.m__arrayObject[this.m__arrayEnum].p_SetValue(t_nValue);
            this.m__arrayEnum++;
        }
    }

    @Override
    public final void p_SetValue2(boolean t_newValue) {
        if (this.m__arrayLength <= 0) {
            return;
        }
        this.m__arrayEnum = 0;
        while (this.m__arrayEnum <= this.m__arrayLength - 1) {
            this.m__arrayObject[this.m__arrayEnum].p_SetValue2(t_newValue);
            this.m__arrayEnum++;
        }
    }

    @Override
    public final int p_GetValue() {
        return 0;
    }

    @Override
    public final boolean p_IsGuiArray() {
        return true;
    }
}
