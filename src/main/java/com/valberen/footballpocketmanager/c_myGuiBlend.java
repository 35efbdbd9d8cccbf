/*
 * Animates the alpha of one element in c_myGuiManager.m_GuiElements, looked up by its index, from
 * a start value to an end value over a time span.
 */
package com.valberen.footballpocketmanager;

class c_myGuiBlend extends c_myAnimation {
    float m_alphaStart = 0.0f;
    float m_alphaEnd = 0.0f;
    float m_alphaDifference = 0.0f;

    c_myGuiBlend() {
    }

    public final c_myGuiBlend m_myGuiBlend_new(int t_guiObjectId, float t_start, float t_end, int t_animationStartTime, int t_animationCompletedTime, boolean t_StartPosition) {
        super.m_myAnimation_new();
        this.m_AnimatedGuiObjectID = t_guiObjectId;
        this.m_alphaStart = t_start;
        this.m_alphaEnd = t_end;
        this.m_AnimationStartPoint = t_animationStartTime;
        this.m_AnimationTime = t_animationCompletedTime;
        this.m_alphaDifference = this.m_alphaEnd - this.m_alphaStart;
        this.m_overwriteDATA = t_StartPosition;
        return this;
    }

    public final c_myGuiBlend m_myGuiBlend_new2() {
        super.m_myAnimation_new();
        return this;
    }

    @Override
    public final boolean p_OnUpdate3(c_myGuiManager t_guiManager, int t_currentValue) {
        // Time is measured from m_AnimationStartPoint; before that point nothing changes and false
        // is returned.
        int t_AnimationTime = t_currentValue - this.m_AnimationStartPoint;
        if (t_AnimationTime < 0) {
            return false;
        }
        // Reaching the duration snaps to the end alpha and returns true to report completion; a
        // zero duration ends here, before any division.
        if (t_AnimationTime >= this.m_AnimationTime) {
            t_guiManager.m_GuiElements[this.m_AnimatedGuiObjectID].m_currentAlpha = this.m_alphaEnd;
            return true;
        }
        // linear interpolation between start and end alpha
        float t_faktor = (this.m_alphaDifference * ((float) t_AnimationTime)) / ((float) this.m_AnimationTime);
        // Example: start 0.0, end 1.0, start point 1000, duration 500; at time 1250 the factor is
        // 1.0 * 250 / 500 = 0.5, so the alpha becomes 0.5.
        t_guiManager.m_GuiElements[this.m_AnimatedGuiObjectID].m_currentAlpha = this.m_alphaStart + t_faktor;
        return false;
    }

    @Override
    public final void p_Start3(c_myGuiManager t_guiManager) {
        // The start alpha is applied only when the animation was created with t_StartPosition
        // true; otherwise the element keeps its current alpha until p_OnUpdate3 sets one.
        if (this.m_overwriteDATA) {
            t_guiManager.m_GuiElements[this.m_AnimatedGuiObjectID].m_currentAlpha = this.m_alphaStart;
        }
    }

    @Override
    public final void p_Stop(c_myGuiManager t_guiManager) {
        // Stopping jumps straight to the end alpha.
        t_guiManager.m_GuiElements[this.m_AnimatedGuiObjectID].m_currentAlpha = this.m_alphaEnd;
    }
}
