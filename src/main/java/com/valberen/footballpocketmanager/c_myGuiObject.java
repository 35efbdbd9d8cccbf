/*
 * Abstract base for the game's GUI elements. It keeps two sets of position, alpha and scale
 * values: the root set is the baseline, and the current set is what gets changed and drawn.
 * p_Reset copies the root set back into the current set. p_CalcByRaster anchors the object once
 * inside a given area and stores the result as both root and current. It also holds lock,
 * highlight, enable and timer-animation state, plus many empty hooks that subclasses override.
 */
package com.valberen.footballpocketmanager;

abstract class c_myGuiObject {
    /**
     * Root coordinates are the baseline that p_Reset restores; current coordinates are what
     * subclasses draw at and change.
     */
    int m_rootX = 0;
    int m_currentX = 0;
    int m_rootY = 0;
    int m_currentY = 0;

    //alpha
    float m_rootAlpha = 1.0f;
    float m_currentAlpha = 1.0f;

    //scale
    float m_rootScaleX = 1.0f;
    float m_rootScaleY = 1.0f;

    float m_currentScaleX = 1.0f;
    float m_currentScaleY = 1.0f;


    String m_GuiObjectNAME = "";     //name of Object
    int m_GuiObjectGROUP = 0;		//group of members
    int m_GuiLayer = 0;				//in which layer is objekt

    /**
     * m_raster picks an anchor point (1 to 8) for p_CalcByRaster, with 0 meaning no anchoring;
     * m_rasterx and m_rastery are added as an offset after anchoring.
     */
    int m_raster = 0;
    int m_rasterx = 0;
    int m_rastery = 0;

    int m_GuiObjectID = 0;
    int m_width = 0;
    int m_height = 0;

    // --------------------------
    // sprite/images
    // ------------

    //crop images
    c_Image m_ImageLink = null;

    //no image found
    boolean m_MissingImage = false;


    //is object locked
    boolean m_isLocked = false;

    //rotation
    float m_currentRotation;

    //lock images
    c_Image m_LockImage = null;
    /**
     * When m_LockEnabled is set, these hold the lock image, its alpha and its frame, all filled in
     * by p_SetLockInfo.
     */
    float m_LockImageAlpha = 1.0f;
    int m_LockImageFrame = 0;
    boolean m_LockEnabled = false;

    //subgroups
    int m_SubGroup = 0;

    /**
     * Once true, p_CalcByRaster returns early, so the anchored position is computed only once;
     * within this class only that method sets it.
     */
    boolean m_rastercalced = false;

    boolean m_isActiv = true;


    //-----------
    //additional render parameter
    //-----------
    int m_GuiObjectRenderPos = -1;


    //---------------
    //for objects based on timers
    //---------------
    boolean m_isObjectAnimation = false;
    /**
     * Used by p_CheckAnimation: m_currentAnimation counts finished runs, m_animationRepeatTime
     * caps them (0 means no cap), and m_animationTime is passed back to the animation pointer on
     * restart.
     */
    c_myObjectAnimation m_animationPointer = null;
    int m_currentAnimation = 0;
    boolean m_animationRepeat = false;
    int m_animationRepeatTime = 1;
    int m_animationTime = 0;
    int m_animationTimer = 0;

    //highlighting
    boolean m_isHighlighted = false;

    //*********************************************************************
    //************************* base functions ****************************
    //*********************************************************************
    public final c_myGuiObject m_myGuiObject_new() {
        // Returns this so subclass constructor methods can call it and keep chaining.
        return this;
    }


    public final void p_SetID(int ID) {
        this.m_GuiObjectID = ID;
    }


    public void p_AddSliderLink2(c_myGuiObject link) {
    }


    public void p_AddObject(c_myGuiObject element) {
    }


    //*********************************************************************
    //*************************main functions ****************************
    //*********************************************************************

    //@final();
    public final void p_Reset() {
        // Rotation, lock and highlight state are not part of the root set, so a reset leaves them
        // as they are.
        this.m_currentAlpha = this.m_rootAlpha;
        this.m_currentX = this.m_rootX;
        this.m_currentY = this.m_rootY;
        this.m_currentScaleX = this.m_rootScaleX;
        this.m_currentScaleY = this.m_rootScaleY;
    }


    public void p_OnReset() {
    }


    public abstract int p_OnUpdate();


    public abstract void p_OnRender3(float alpha);


    //@final();
    public final void p_SetRaster(int raster, int x, int y) {
        this.m_raster = raster;	//Raster
        this.m_rasterx = x;
        this.m_rastery = y;
    }


    //@final();
    public final void p_CalcByRaster(int x, int y) {
        // With no raster, or one already applied, the passed size is ignored and the position
        // stays unchanged.
        if (this.m_raster == 0 || this.m_rastercalced) {
            return;
        }


        // x and y act as the width and height of the area, and each case reduces them to an anchor
        // point; the object's own size is not subtracted. Example: raster 2 with x=480, y=320 and
        // offsets (10,5) gives x=240, y=0 and a current position of (250,5).
        switch (this.m_raster) {
            //oben links
            case 1:
                x = 0;
                y = 0;
                break;
            //top center
            case 2:
                x = (int) (x * 0.5f);
                y = 0;
                break;
            //oben rechts
            case 3:
                y = 0;
                break;
            //center right
            case 4:
                y = (int) (y * 0.5f);
                break;
            //lower right
            case 5:
                break;
            //bottom center
            case 6:
                x = (int) (x * 0.5f);
                break;
            //lowerleft
            case 7:
                x = 0;
                break;
            //center left
            case 8:
                y = (int) (y * 0.5f);
                x = 0;
                break;
            // Any raster value outside 1 to 8 anchors at the top left, the same as case 1.
            default:
                x = 0;
                y = 0;
                break;
        }


        //apply values
        this.m_currentX =  x  + this.m_rasterx;
        this.m_currentY = y + this.m_rastery;


        // backup root values
        this.m_rootX = this.m_currentX;
        this.m_rootY = this.m_currentY;

        this.m_rastercalced = true;
    }


    public void p_SetObjectImage3(String ImageName) {
        // If the name is not found, both the image link and the missing flag keep their previous
        // values.
        if (c_myEngine.m_GFX.p_Contains2(ImageName)) {
            this.m_ImageLink = c_myEngine.m_GFX.p_Get(ImageName);
            this.m_MissingImage = false;
        }
    }


    public void p_SetObjectColor2(int red, int green, int blue, float alpha) {
    }


    public void p_SetObjectImage4(c_Image image, int subid) {
        // The subid argument is not used in this base version.
        this.m_ImageLink = image;
        this.m_MissingImage = false;
    }


    //@final();
    public final void p_SetRotation2(float rotation) {
        this.m_currentRotation = rotation;
    }


    public void p_SetTableStruct(c_myTableStruct structure) {
    }


    public void p_SetTableImage(c_Image image, String message) {
    }


    public void p_PlayAnimation(c_bAnimator pObjectAnimation) {
    }


    public abstract void p_SetValue(String message);


    public abstract void p_SetValue2(boolean message);


    public abstract void p_SetValue3(int message);


    public abstract int p_GetValue();


    //*********************************************************************
    //*************************info	functions****************************
    //*********************************************************************
    public void p_SetSlider2(int MinRange, int MaxRange, int StartValue, int LevelValue, int Skip) {
    }


    //@final();
    public final void p_Disable() {
        this.m_isActiv = false;
    }


    //@final();
    public final void p_Enable() {
        this.m_isActiv = true;
    }


    public void p_SetRange(int Range) {

    }


    public void p_LockObjectElement() { // lock elements
        this.m_isLocked = true;
    }


    //@final();
    public final void p_UnlockObjectElement() { // unlock elements
        this.m_isLocked = false;
    }


    //*********************************************************************
    //************************animation  functions*************************
    //*********************************************************************

    //@final();
    public final void p_CheckAnimation() {
        // Called once per finished animation run, so the counter counts runs.
        this.m_currentAnimation++;

        if (this.m_animationRepeat) {
            // A repeat time of 0 repeats with no limit; otherwise, with repeat time 3, the third
            // call reaches 3 >= 3, resets the counter and stops the animation. When repeat is off,
            // only the counter advances.
            if ((this.m_animationRepeatTime != 0) && (this.m_animationRepeatTime <= this.m_currentAnimation)) {
                //stop
                this.m_currentAnimation = 0;
                this.m_isObjectAnimation = false;
            } else {
                // Restarts the same animation with the stored time; this needs m_animationPointer
                // to be set.
                this.m_animationPointer.p_Start(this.m_animationTime);
            }
        }
    }


    public void p_SetSubValue(int value) {
    }


    public void p_SetFormatter(c_myTextFormatter mFormatter) {
    }


    public void p_DisableNoticed() {
    }


    public void p_EnableNoticed() {
    }


    public void p_SetMaxWidthAndHeight(int mwidth, int mheight) {
    }


    public void p_EnableBlinkAnimation(int mTimer) {
    }


    //@final();
    public final void p_EnableHighlight() {
        this.m_isHighlighted = true;
    }


    //@final();
    public final void p_DisableHighlight() {
        this.m_isHighlighted = false;
    }


    public void p_OnRenderWithOff(int xoff, int yoff) {
    }


    //@final();
    public final void p_SetLockInfo(c_Image FileNAME, int FrameCount, float imagealpha) {
        this.m_LockImage = FileNAME;
        this.m_LockImageAlpha = imagealpha;
        this.m_LockImageFrame = FrameCount;

        // A lock image or any alpha other than 1.0 turns the lock on; this method never turns it
        // back off.
        if ((this.m_LockImage != null) || (this.m_LockImageAlpha != 1.0f)) {
            this.m_LockEnabled = true;
        }
    }


    public boolean p_IsGuiArray() {
        return false;
    }


    public static c_myGuiObject[][] m_GetArray(int dimensionA, int dimensionB) {
        // Builds a jagged array in which each of the dimensionA rows has length dimensionB and
        // every slot is null.
        c_myGuiObject[][] newArray = new c_myGuiObject[dimensionA][];

        for (int arrayDimension = 0; arrayDimension < dimensionA; arrayDimension++) {
            newArray[arrayDimension] = new c_myGuiObject[dimensionB];
        }

        return newArray;
    }
}
