/*
 * Keeps a registry of GUI elements, per-layer lists of which elements are drawn, scripted scene
 * animations, a tooltip and a single pending GUI event. p_SetGuiObject appends each element and
 * maps its name to a 1-based ID, and the name-based methods turn that ID back into an array index.
 * When the constructor gets a non-empty asset, it loads elements and then calls p_InitRenderList,
 * which fixes each layer's list capacity. p_SetGuiElementToRender and
 * p_RemoveGuiElementFromRenderList keep those lists, each element's m_GuiObjectRenderPos and
 * m_RenderListNames consistent. Each frame p_OnUpdate advances the current scene, updates every
 * listed element and turns its result code into the event slot that callers read through
 * p_GetGuiEvent.
 */
package com.valberen.footballpocketmanager;

class c_myGuiManager {
    /**
     * Creates the formatter map on first use; the first formatter registered under a name is kept
     * and later ones with that name are ignored, as is a null formatter.
     */
    public final void p_AddTextFormatter(c_myTextFormatter formatter, String name) {
        if (this.m_GuiTextFormatter == null) {
            this.m_GuiTextFormatter = new c_StringMap14().m_StringMap_new();
        }
        if (!this.m_GuiTextFormatter.p_Contains2(name) && formatter != null) {
            this.m_GuiTextFormatter.p_Add19(name, formatter);
        }
    }

    // Element IDs are 1-based; the name map stores the ID, the array index is ID - 1
    public final void p_SetGuiObject(c_myGuiObject guiObject) {
        if (guiObject != null) {
            // The array grows by exactly one slot per call, so the third object added goes to
            // index 2 and gets ID 3; a null object changes nothing.
            int oldSum = this.m_ElementSum;
            int newSum = oldSum + 1;
            this.m_ElementSum = newSum;
            this.m_GuiElements = (c_myGuiObject[]) bb_std_lang.resize(this.m_GuiElements, newSum, c_myGuiObject.class);
            this.m_GuiElements[oldSum] = guiObject;
            guiObject.p_SetID(this.m_ElementSum);
            this.m_GuiElementsName.p_Set9(guiObject.m_GuiObjectNAME, this.m_ElementSum);
        }
    }

    /**
     * Builds a new scene and makes it current, so the following p_AddSceneBlendIn,
     * p_AddSceneBlendOut, p_AddSceneMovement and p_SetSceneNextAnimation calls add to this scene.
     */
    public final void p_AddGuiScene(String sceneName, boolean z) {
        this.m_currentScene = new c_myGuiScene().m_myGuiScene_new(sceneName, this, z);
    }

    /**
     * Queues fades from alpha 0 up to each element's root alpha; a non-zero group applies it to
     * every element of that group and ignores the name, while group 0 targets the single named
     * element.
     */
    public final void p_AddSceneBlendIn(String name, int i, int i2, boolean z, boolean clear, int group) {
        if (group != 0) {
            for (int index = 0; index < this.m_ElementSum; index++) {
                if (this.m_GuiElements[index].m_GuiObjectGROUP == group) {
                    // Converts the element's 1-based ID back to its array index, so an element
                    // stored at index 4 with ID 5 gives 4.
                    int elementIndex = this.m_GuiElements[index].m_GuiObjectID - 1;
                    // p_AddSceneAnimation is called before the store, and the blend is then
                    // written to the slot that m_sceneLastAnimationPointer names.
                    this.m_currentScene.p_AddSceneAnimation();
                    c_myGuiBlend blend = new c_myGuiBlend().m_myGuiBlend_new(elementIndex, 0.0f, this.m_GuiElements[elementIndex].m_rootAlpha, i, i2, z);
                    if (clear) {
                        blend.p_SetClear();
                    }
                    this.m_currentScene.m_sceneAnimation[this.m_currentScene.m_sceneLastAnimationPointer] = blend;
                }
            }
            return;
        }
        int id = this.m_GuiElementsName.p_Get(name);
        // Only a positive ID leads to an animation, so a name that is not registered adds nothing
        // to the scene.
        if (id > 0) {
            int elementIndex = id - 1;
            this.m_currentScene.p_AddSceneAnimation();
            c_myGuiBlend blend = new c_myGuiBlend().m_myGuiBlend_new(elementIndex, 0.0f, this.m_GuiElements[elementIndex].m_rootAlpha, i, i2, z);
            if (clear) {
                blend.p_SetClear();
            }
            this.m_currentScene.m_sceneAnimation[this.m_currentScene.m_sceneLastAnimationPointer] = blend;
        }
    }

    /**
     * Mirror of p_AddSceneBlendIn, fading from each element's root alpha down to 0.
     */
    public final void p_AddSceneBlendOut(String name, int i, int i2, boolean z, boolean clear, int group) {
        if (group != 0) {
            for (int index = 0; index < this.m_ElementSum; index++) {
                if (this.m_GuiElements[index].m_GuiObjectGROUP == group) {
                    int elementIndex = this.m_GuiElements[index].m_GuiObjectID - 1;
                    this.m_currentScene.p_AddSceneAnimation();
                    c_myGuiBlend blend = new c_myGuiBlend().m_myGuiBlend_new(elementIndex, this.m_GuiElements[elementIndex].m_rootAlpha, 0.0f, i, i2, z);
                    if (clear) {
                        blend.p_SetClear();
                    }
                    this.m_currentScene.m_sceneAnimation[this.m_currentScene.m_sceneLastAnimationPointer] = blend;
                }
            }
            return;
        }
        int id = this.m_GuiElementsName.p_Get(name);
        if (id > 0) {
            int elementIndex = id - 1;
            this.m_currentScene.p_AddSceneAnimation();
            c_myGuiBlend blend = new c_myGuiBlend().m_myGuiBlend_new(elementIndex, this.m_GuiElements[elementIndex].m_rootAlpha, 0.0f, i, i2, z);
            if (clear) {
                blend.p_SetClear();
            }
            this.m_currentScene.m_sceneAnimation[this.m_currentScene.m_sceneLastAnimationPointer] = blend;
        }
    }

    /**
     * Queues a movement for a group or a named element; the constructor receives the arguments in
     * the order i3, i5, i4, i6, i, i2, i7, f, z, not in parameter order.
     */
    public final void p_AddSceneMovement(String name, int i, int i2, int i3, int i4, int i5, int i6, int i7, boolean z, float f, boolean clear, int group) {
        if (group != 0) {
            for (int index = 0; index < this.m_ElementSum; index++) {
                if (this.m_GuiElements[index].m_GuiObjectGROUP == group) {
                    int elementIndex = this.m_GuiElements[index].m_GuiObjectID - 1;
                    this.m_currentScene.p_AddSceneAnimation();
                    c_myGuiMovement movement = new c_myGuiMovement().m_myGuiMovement_new(elementIndex, i3, i5, i4, i6, i, i2, i7, f, z);
                    if (clear) {
                        movement.p_SetClear();
                    }
                    this.m_currentScene.m_sceneAnimation[this.m_currentScene.m_sceneLastAnimationPointer] = movement;
                }
            }
            return;
        }
        int id = this.m_GuiElementsName.p_Get(name);
        if (id > 0) {
            this.m_currentScene.p_AddSceneAnimation();
            c_myGuiMovement movement = new c_myGuiMovement().m_myGuiMovement_new(id - 1, i3, i5, i4, i6, i, i2, i7, f, z);
            if (clear) {
                movement.p_SetClear();
            }
            this.m_currentScene.m_sceneAnimation[this.m_currentScene.m_sceneLastAnimationPointer] = movement;
        }
    }

    /**
     * An empty string leaves the scene's next name as it was; a null argument throws a
     * NullPointerException at compareTo.
     */
    public final void p_SetSceneNextAnimation(String next) {
        if (next.compareTo("") != 0) {
            this.m_currentScene.p_SetNext(next);
        }
    }

    // Sizes each layer's render list by the number of elements on that layer
    public final void p_InitRenderList() {
        int[] empty = bb_std_lang.emptyIntArray;
        int layers = this.m_RenderLayer;
        int[] layerCounts = (int[]) bb_std_lang.resize(empty, layers, int.class);
        for (c_myGuiObject guiObject : this.m_GuiElements) {
            if (guiObject != null) {
                layerCounts[guiObject.m_GuiLayer] = layerCounts[guiObject.m_GuiLayer] + 1;
            }
        }
        // With two layers and elements on layers 0, 1 and 1, the counts are [1, 2], so list 0 gets
        // room for one index and list 1 for two. Elements registered after this call have no room
        // reserved.
        for (int layer = 0; layer <= this.m_RenderLayer - 1; layer++) {
            int[] emptyList = bb_std_lang.emptyIntArray;
            int count = layerCounts[layer];
            int[][] renderList = this.m_RenderList;
            renderList[layer] = (int[]) bb_std_lang.resize(emptyList, count, int.class);
        }
    }

    public final c_myGuiManager m_myGuiManager_new(int renderLayer, String asset, c_myResourceList resources, int i) {
        this.m_RenderLayer = renderLayer;
        // Both per-layer arrays are sized to renderLayer here, but the inner render lists stay
        // null unless an asset is loaded and p_InitRenderList runs.
        this.m_RenderList = (int[][]) bb_std_lang.resize(this.m_RenderList, renderLayer, int[].class);
        this.m_ElementSum = 0;
        this.m_RenderListLength = (int[]) bb_std_lang.resize(this.m_RenderListLength, renderLayer, int.class);
        if (asset.compareTo("") != 0) {
            // Loading must come before p_InitRenderList so that the loaded elements are counted.
            bb_gui_asset.g_LoadGuiAsset(this, asset, resources, i);
            p_InitRenderList();
            // Clears whatever the loader left as current scene, so no scene plays until
            // p_StartScene is called.
            this.m_currentScene = null;
        }
        return this;
    }

    public final void p_CalculateGuiScreen(boolean z) {
        int resX = c_myEngine.m_ResX;
        int resY = c_myEngine.m_ResY;
        if (c_myEngine.m_bSaveArea) {
            // Removes twice the sum of the top and bottom safe-area insets from the usable height.
            resY -= (bb_functions.g_UISafeAreaTop() + bb_functions.g_UISafeAreaBottom()) * 2;
        }
        if (c_myEngine.m_gScreenScaleX != c_myEngine.m_gScreenScaleY) {
            // Use the smaller of both screen scales for both axes
            float scaleX = c_myEngine.m_gScreenScaleX;
            float scaleY = c_myEngine.m_gScreenScaleY;
            // Because the two scales differ, exactly one of these two strict comparisons is true.
            if (scaleX < scaleY) {
                float minScaleX = c_myEngine.m_gScreenScaleX;
                this.m_GuiScaleX = minScaleX;
                this.m_GuiScaleY = minScaleX;
            }
            if (scaleY < c_myEngine.m_gScreenScaleX) {
                float minScaleY = c_myEngine.m_gScreenScaleY;
                this.m_GuiScaleX = minScaleY;
                this.m_GuiScaleY = minScaleY;
            }
            // The GUI size is the screen size divided by the common scale. For a 1080x1920 screen
            // with scales 1.5 and 2.0, the scale is 1.5 and the GUI is 720x1280.
            this.m_GuiWidth = (int) (resX / this.m_GuiScaleX);
            this.m_GuiHeight = (int) (resY / this.m_GuiScaleY);
            int scaledAppX = (int) (c_myEngine.m_AppCalcX * this.m_GuiScaleX);
            int scaledAppY = (int) (c_myEngine.m_AppCalcY * this.m_GuiScaleY);
            if (z) {
                // Here the offset only absorbs the remainder lost when the width and height were
                // truncated, which is less than half a scale unit.
                this.m_GuiOffX = (int) ((resX - (this.m_GuiWidth * this.m_GuiScaleX)) / 2.0f);
                this.m_GuiOffY = (int) ((resY - (this.m_GuiHeight * this.m_GuiScaleY)) / 2.0f);
            } else {
                // Centres the app-sized area. In the example above, with a 720x960 app area the
                // scaled size is 1080x1440, giving offsets 0 and 240.
                this.m_GuiOffX = (resX - scaledAppX) / 2;
                this.m_GuiOffY = (resY - scaledAppY) / 2;
            }
        } else {
            this.m_GuiScaleX = c_myEngine.m_gScreenScaleX;
            this.m_GuiScaleY = c_myEngine.m_gScreenScaleY;
            // With equal scales the GUI keeps the app's calculated size and has no offset.
            this.m_GuiWidth = c_myEngine.m_AppCalcX;
            this.m_GuiHeight = c_myEngine.m_AppCalcY;
            this.m_GuiOffX = 0;
            this.m_GuiOffY = 0;
        }
    }

    public final void p_ResizeGuiOptimal(int i, boolean z) {
        p_CalculateGuiScreen(z);
        if (c_myEngine.m_bSaveArea) {
            // Shifts the content down by twice the top inset, matching the doubled insets taken
            // from the height in p_CalculateGuiScreen.
            this.m_GuiOffY += bb_functions.g_UISafeAreaTop() * 2;
        }
        for (c_myGuiObject guiObject : this.m_GuiElements) {
            // Each element lays itself out against the GUI width and height computed above, so the
            // screen calculation must run first.
            guiObject.p_CalcByRaster(this.m_GuiWidth, this.m_GuiHeight);
        }
    }

    /**
     * Prepares the tooltip's colour, image and label and enables it without showing it.
     * p_EnableToolTip does nothing visible until this has run, because only this method sets
     * m_GuiToolTipEnabled.
     */
    public final void p_CreateToolTip(int red, int green, int blue, String text, int i4, int i5, float alpha) {
        this.m_GuiToolTipR = red;
        this.m_GuiToolTipG = green;
        this.m_GuiToolTipB = blue;
        this.m_GuiToolTipAlpha = alpha;
        this.m_GuiToolTipEnabled = true;
        this.m_GuiToolTipRender = false;
        this.m_GuiToolTipImage = new c_myGuiImage().m_myGuiImage_new("tooltip_img", 0, 0, 0, 32, 32, 1.0f, null, false, 1.0f, 1.0f, 0, 0);
        this.m_GuiToolTipText = new c_myGuiLabel().m_myGuiLabel_new(text, 0, 0, "tooltip_label", 0, 1, i4, i5, -1, 1, 2, 1.0f);
    }

    /**
     * Takes a 0-based array index, not an ID; it adds the element only if it is not already
     * listed, is active and has its image.
     */
    public final void p_SetGuiElementToRender(int i) {
        if (this.m_GuiElements[i].m_GuiObjectRenderPos == -1 && this.m_GuiElements[i].m_isActiv && !this.m_GuiElements[i].m_MissingImage) {
            int layer = this.m_GuiElements[i].m_GuiLayer;
            String name = this.m_GuiElements[i].m_GuiObjectNAME;
            this.m_GuiElements[i].p_Reset();
            int[] lengths = this.m_RenderListLength;
            // Appends at the end of the layer's list. If the layer holds two entries, the element
            // goes to slot 2, the length becomes 3 and its render position is 2.
            int pos = lengths[layer];
            lengths[layer] = lengths[layer] + 1;
            this.m_RenderList[layer][pos] = i;
            this.m_GuiElements[i].m_GuiObjectRenderPos = this.m_RenderListLength[layer] - 1;
            // m_RenderListNames maps the name to the array index, unlike m_GuiElementsName, which
            // stores the 1-based ID.
            this.m_RenderListNames.p_Set9(name, i);
        }
    }

    public final void p_EnableObjectGroup(int group, boolean activate) {
        for (int i = 0; i < this.m_ElementSum; i++) {
            c_myGuiObject guiObject = this.m_GuiElements[i];
            if (guiObject != null && guiObject.m_GuiObjectGROUP == group) {
                String name = this.m_GuiElements[i].m_GuiObjectNAME;
                // Elements already listed are skipped. With activate false, inactive elements stay
                // out, because p_SetGuiElementToRender requires m_isActiv.
                if (!this.m_RenderListNames.p_Contains2(name)) {
                    if (activate) {
                        this.m_GuiElements[i].m_isActiv = true;
                    }
                    p_SetGuiElementToRender(i);
                }
            }
        }
    }

    /**
     * Locks every element of the group, whether it is listed for rendering or not.
     */
    public final void p_LockObjectGroup(int group) {
        for (int i = 0; i < this.m_ElementSum; i++) {
            c_myGuiObject guiObject = this.m_GuiElements[i];
            if (guiObject != null && guiObject.m_GuiObjectGROUP == group) {
                this.m_GuiElements[i].p_LockObjectElement();
            }
        }
    }

    public final void p_SetObjectValue(String name, String value) {
        if (this.m_GuiElementsName.p_Contains2(name)) {
            // An unknown name is ignored; otherwise the registered ID minus one selects the
            // element.
            this.m_GuiElements[this.m_GuiElementsName.p_Get(name) - 1].p_SetValue(value);
        }
    }

    public final void p_SetObjectValue2(String name, boolean value) {
        if (this.m_GuiElementsName.p_Contains2(name)) {
            this.m_GuiElements[this.m_GuiElementsName.p_Get(name) - 1].p_SetValue2(value);
        }
    }

    public final void p_SetObjectValue3(String name, int value) {
        if (this.m_GuiElementsName.p_Contains2(name)) {
            this.m_GuiElements[this.m_GuiElementsName.p_Get(name) - 1].p_SetValue3(value);
        }
    }

    public final void p_UnlockObject(String name) {
        if (this.m_GuiElementsName.p_Contains2(name)) {
            this.m_GuiElements[this.m_GuiElementsName.p_Get(name) - 1].p_UnlockObjectElement();
        }
    }

    // Removes by moving the last entry of the layer into the freed slot
    public final void p_RemoveGuiElementFromRenderList(int i) {
        if (this.m_GuiElements[i].m_GuiObjectRenderPos > -1) {
            int layer = this.m_GuiElements[i].m_GuiLayer;
            String name = this.m_GuiElements[i].m_GuiObjectNAME;
            int renderPos = this.m_GuiElements[i].m_GuiObjectRenderPos;
            // For example, with layer list [5, 8, 2], removing element 5 at position 0 moves 2
            // into slot 0, the list becomes [2, 8] and element 2's render position becomes 0. The
            // order of the remaining entries can therefore change.
            int lastPos = this.m_RenderListLength[layer] - 1;
            if (renderPos != lastPos) {
                int[] layerList = this.m_RenderList[layer];
                int movedIndex = layerList[lastPos];
                layerList[renderPos] = movedIndex;
                this.m_GuiElements[movedIndex].m_GuiObjectRenderPos = renderPos;
            }
            int[] lengths = this.m_RenderListLength;
            lengths[layer] = lengths[layer] - 1;
            // Marking -1 lets p_SetGuiElementToRender add the element again later.
            this.m_GuiElements[i].m_GuiObjectRenderPos = -1;
            this.m_RenderListNames.p_Remove3(name);
        }
    }

    /**
     * Takes every element off the render lists but leaves m_isActiv and other element state
     * unchanged.
     */
    public final void p_DisableAll() {
        if (this.m_ElementSum > 0) {
            for (int i = 0; i < this.m_ElementSum; i++) {
                if (this.m_GuiElements[i] != null) {
                    p_RemoveGuiElementFromRenderList(i);
                }
            }
        }
    }

    /**
     * Returns null both when no formatter was ever added and when the name is absent.
     */
    public final c_myTextFormatter p_GetTextFormatter(String name) {
        c_StringMap14 formatters = this.m_GuiTextFormatter;
        if (formatters == null || !formatters.p_Contains2(name)) {
            return null;
        }
        return this.m_GuiTextFormatter.p_Get(name);
    }

    public final void p_SetObjectFormatter(String name, String formatterName) {
        if (this.m_GuiElementsName.p_Contains2(name)) {
            // An unknown formatter name passes null to the element.
            this.m_GuiElements[this.m_GuiElementsName.p_Get(name) - 1].p_SetFormatter(p_GetTextFormatter(formatterName));
        }
    }

    public final void p_SetObjectColor(String name, int red, int green, int blue, float alpha) {
        if (this.m_GuiElementsName.p_Contains2(name)) {
            this.m_GuiElements[this.m_GuiElementsName.p_Get(name) - 1].p_SetObjectColor2(red, green, blue, alpha);
        }
    }

    public final void p_SetObjectImage(String name, c_Image image, int i) {
        if (this.m_GuiElementsName.p_Contains2(name)) {
            this.m_GuiElements[this.m_GuiElementsName.p_Get(name) - 1].p_SetObjectImage4(image, i);
        }
    }

    public final void p_SetObjectImage2(String name, String imageName) {
        if (this.m_GuiElementsName.p_Contains2(name)) {
            this.m_GuiElements[this.m_GuiElementsName.p_Get(name) - 1].p_SetObjectImage3(imageName);
        }
    }

    public final void p_EnableObject(String name) {
        // Proceeds only when the looked-up ID is at least 1. Unlike p_EnableObjectGroup, it never
        // sets m_isActiv, so an inactive element stays unlisted.
        int index = this.m_GuiElementsName.p_Get(name) - 1;
        if (index >= 0) {
            p_SetGuiElementToRender(index);
        }
    }

    /**
     * Returns -1 for an unknown name, which cannot be told apart from an element whose X is really
     * -1.
     */
    public final int p_GetObjectCoordX(String name) {
        if (this.m_GuiElementsName.p_Contains2(name)) {
            return this.m_GuiElements[this.m_GuiElementsName.p_Get(name) - 1].m_currentX;
        }
        return -1;
    }

    public final int p_GetObjectCoordY(String name) {
        if (this.m_GuiElementsName.p_Contains2(name)) {
            return this.m_GuiElements[this.m_GuiElementsName.p_Get(name) - 1].m_currentY;
        }
        return -1;
    }

    // A value of -1 leaves y, width or height unchanged
    public final void p_SetObjectPosition(String name, int x, int y, int width, int height) {
        if (this.m_GuiElementsName.p_Contains2(name)) {
            int index = this.m_GuiElementsName.p_Get(name) - 1;
            // X has no sentinel: it is always written to both the current and the root position.
            this.m_GuiElements[index].m_currentX = x;
            this.m_GuiElements[index].m_rootX = x;
            if (y != -1) {
                this.m_GuiElements[index].m_rootY = y;
                this.m_GuiElements[index].m_currentY = y;
            }
            if (width != -1) {
                this.m_GuiElements[index].m_width = width;
            }
            if (height != -1) {
                this.m_GuiElements[index].m_height = height;
            }
        }
    }

    /**
     * Only removes the element from its render list; the element itself is kept.
     */
    public final void p_DisableObject(String name) {
        int index = this.m_GuiElementsName.p_Get(name) - 1;
        if (index >= 0) {
            p_RemoveGuiElementFromRenderList(index);
        }
    }

    public final void p_StartScene(String sceneName) {
        // Replaces the current scene with the registered one of that name and starts its
        // animations.
        this.m_currentScene = this.m_sceneObject.p_Get(sceneName);
        this.m_currentScene.p_StartSceneAnimation();
    }

    /**
     * Sets the value on every element in the sub-group, including the one that was just pressed,
     * so the whole radio group shows the same selection.
     */
    public final void p_SetRadioButtonState2(int subGroup, int value) {
        for (c_myGuiObject guiObject : this.m_GuiElements) {
            if (guiObject != null && guiObject.m_SubGroup == subGroup) {
                guiObject.p_SetValue3(value);
            }
        }
    }

    public final void p_OnUpdate() {
        // Reset every frame so that it reflects only this frame's element results.
        this.m_GuiTouched = false;
        if (this.m_currentScene != null) {
            // While the screen is touched, a skippable scene is stopped and chained to its next
            // scene; a scene that cannot be skipped simply does not advance until the touch ends.
            if (c_myEngine.m_EngineTouch.p_IsTouched(0)) {
                if (this.m_currentScene.m_isSceneSkipping) {
                    this.m_currentScene.p_StopScene(this);
                    if (this.m_currentScene.p_GetNext().compareTo("") == 0) {
                        this.m_currentScene = null;
                    } else {
                        p_StartScene(this.m_currentScene.p_GetNext());
                    }
                }
            } else {
                this.m_currentScene.p_UpdateScene(this);
                if (this.m_currentScene.p_isSceneReady()) {
                    // A finished scene hands over to its named successor, or leaves no current
                    // scene when the next name is empty.
                    if (this.m_currentScene.p_GetNext().compareTo("") == 0) {
                        this.m_currentScene = null;
                    } else {
                        p_StartScene(this.m_currentScene.p_GetNext());
                    }
                }
            }
        }
        // Translate element update results into GUI events
        for (int i = 0; i < this.m_RenderLayer; i++) {
            for (int i2 = 0; i2 <= this.m_RenderListLength[i] - 1; i2++) {
                // The element's own animation steps before its update, and p_CheckAnimation runs
                // only when that step returns true.
                if (this.m_GuiElements[this.m_RenderList[i][i2]].m_isObjectAnimation && this.m_GuiElements[this.m_RenderList[i][i2]].m_animationPointer.p_OnUpdate4(this.m_GuiElements[this.m_RenderList[i][i2]])) {
                    this.m_GuiElements[this.m_RenderList[i][i2]].p_CheckAnimation();
                }
                int result = this.m_GuiElements[this.m_RenderList[i][i2]].p_OnUpdate();
                // There is one event slot, so when several elements report in one frame, the last
                // one in layer and list order wins. Result 6 only marks the GUI as touched, and
                // codes without a branch do nothing.
                if (result != 0) {
                    if (result == 7) {
                        p_SetGuiEvent(6, this.m_GuiElements[this.m_RenderList[i][i2]].m_GuiObjectNAME, 0);
                        this.m_GuiTouched = true;
                    } else if (result == 8) {
                        this.m_GuiToolTipRender = false;
                        // Result 8 hides the tooltip and clears the touched flag, even if an
                        // earlier element set it this frame.
                        this.m_GuiTouched = false;
                        p_SetGuiEvent(11, "", 0);
                    } else if (result == 1) {
                        p_SetGuiEvent(1, this.m_GuiElements[this.m_RenderList[i][i2]].m_GuiObjectNAME, 0);
                        this.m_GuiTouched = true;
                    } else if (result == 2) {
                        // Codes 2 and 3 both produce event 2 and differ only in the value, 1 or 0.
                        p_SetGuiEvent(2, this.m_GuiElements[this.m_RenderList[i][i2]].m_GuiObjectNAME, 1);
                        this.m_GuiTouched = true;
                    } else if (result == 3) {
                        p_SetGuiEvent(2, this.m_GuiElements[this.m_RenderList[i][i2]].m_GuiObjectNAME, 0);
                        this.m_GuiTouched = true;
                    } else if (result == 6) {
                        this.m_GuiTouched = true;
                    } else if (result == 4) {
                        this.m_GuiTouched = true;
                        int value = this.m_GuiElements[this.m_RenderList[i][i2]].p_GetValue();
                        int subGroup = this.m_GuiElements[this.m_RenderList[i][i2]].m_SubGroup;
                        p_SetRadioButtonState2(subGroup, value);
                        // The radio event carries the sub-group number as text in place of an
                        // element name, with the selected value.
                        p_SetGuiEvent(4, String.valueOf(subGroup), value);
                    } else if (result == 9) {
                        p_SetGuiEvent(7, this.m_GuiElements[this.m_RenderList[i][i2]].m_GuiObjectNAME, this.m_GuiElements[this.m_RenderList[i][i2]].p_GetValue());
                    } else if (result == 10) {
                        p_SetGuiEvent(8, this.m_GuiElements[this.m_RenderList[i][i2]].m_GuiObjectNAME, this.m_GuiElements[this.m_RenderList[i][i2]].p_GetValue());
                    } else if (result == 11) {
                        p_SetGuiEvent(9, this.m_GuiElements[this.m_RenderList[i][i2]].m_GuiObjectNAME, this.m_GuiElements[this.m_RenderList[i][i2]].p_GetValue());
                    } else if (result == 12) {
                        p_SetGuiEvent(10, this.m_GuiElements[this.m_RenderList[i][i2]].m_GuiObjectNAME, this.m_GuiElements[this.m_RenderList[i][i2]].p_GetValue());
                    }
                }
            }
        }
    }

    public final void p_OnRender3(float f) {
        // Layers are drawn from 0 upward, and within a layer in list order, so higher layers are
        // drawn later.
        for (int i = 0; i <= this.m_RenderLayer - 1; i++) {
            if (this.m_RenderListLength[i] > 0) {
                for (int i2 = 0; i2 <= this.m_RenderListLength[i] - 1; i2++) {
                    this.m_GuiElements[this.m_RenderList[i][i2]].p_OnRender3(f);
                }
            }
        }
    }

    public final void p_SetProgressRange(String name, int range) {
        if (this.m_GuiElementsName.p_Contains2(name)) {
            this.m_GuiElements[this.m_GuiElementsName.p_Get(name) - 1].p_SetRange(range);
        }
    }

    public final void p_LockObject(String name) {
        if (this.m_GuiElementsName.p_Contains2(name)) {
            this.m_GuiElements[this.m_GuiElementsName.p_Get(name) - 1].p_LockObjectElement();
        }
    }

    /**
     * Only unlists the group's elements; m_isActiv is not changed.
     */
    public final void p_DisableObjectGroup(int group) {
        for (int i = 0; i < this.m_ElementSum; i++) {
            c_myGuiObject guiObject = this.m_GuiElements[i];
            if (guiObject != null && guiObject.m_GuiObjectGROUP == group) {
                p_RemoveGuiElementFromRenderList(i);
            }
        }
    }

    public final void p_SetObjectRotation(String name, float rotation) {
        if (this.m_GuiElementsName.p_Contains2(name)) {
            this.m_GuiElements[this.m_GuiElementsName.p_Get(name) - 1].p_SetRotation2(rotation);
        }
    }

    public final void p_SetSlider(String name, int i, int i2, int i3, int i4, int i5) {
        if (this.m_GuiElementsName.p_Contains2(name)) {
            this.m_GuiElements[this.m_GuiElementsName.p_Get(name) - 1].p_SetSlider2(i, i2, i3, i4, i5);
        }
    }

    /**
     * Takes a 0-based index and returns the stored entry, which may be null; an index outside the
     * array throws.
     */
    public final c_myGuiObject p_GetGuiElement(int i) {
        c_myGuiObject guiObject = this.m_GuiElements[i];
        if (guiObject != null) {
            return guiObject;
        }
        return null;
    }

    public final c_myGuiObject p_GetGuiElementByName(String name) {
        if (this.m_GuiElementsName.p_Contains2(name)) {
            return p_GetGuiElement(this.m_GuiElementsName.p_Get(name) - 1);
        }
        return null;
    }

    public final void p_AddSliderLink(String name, c_myGuiObject guiObject) {
        if (this.m_GuiElementsName.p_Contains2(name)) {
            this.m_GuiElements[this.m_GuiElementsName.p_Get(name) - 1].p_AddSliderLink2(guiObject);
        }
    }

    public final void p_SetObjectTable(String name, c_myTableStruct table) {
        if (this.m_GuiElementsName.p_Contains2(name)) {
            this.m_GuiElements[this.m_GuiElementsName.p_Get(name) - 1].p_SetTableStruct(table);
        } else {
            // Unlike the other name-based setters, an unknown name is reported on the console.
            bb_std_lang.print("NOT FOUND");
        }
    }

    public final void p_EnableToolTip(String text, c_Image image) {
        // The touch position is always recorded, even when the tooltip has not been created.
        this.m_GuiToolTipX = c_myEngine.m_EngineTouch.p_GetTouchCoordX(0);
        this.m_GuiToolTipY = c_myEngine.m_EngineTouch.p_GetTouchCoordY(0);
        bb_std_lang.print("GuiToolTip: " + String.valueOf(this.m_GuiToolTipX) + "-" + String.valueOf(this.m_GuiToolTipY));
        if (this.m_GuiToolTipEnabled) {
            this.m_GuiToolTipRender = true;
            this.m_GuiToolTipOffY = 0;
            this.m_GuiToolTipOffX = 0;
            this.m_GuiToolTipWidth = 0;
            this.m_GuiToolTipHeight = 36;
            if (image != null) {
                this.m_GuiToolTipImage.p_Enable();
                this.m_GuiToolTipImage.p_SetObjectImage4(image, -1);
                // The width is 40 for an image plus the label width plus 4. A 100-wide label with
                // an image gives 144.
                this.m_GuiToolTipWidth += 40;
            } else {
                this.m_GuiToolTipImage.p_Disable();
            }
            this.m_GuiToolTipText.p_SetValue(text);
            this.m_GuiToolTipWidth += this.m_GuiToolTipText.m_width + 4;
            // Place the tooltip away from the touch point, towards the screen centre
            if (this.m_GuiToolTipX > this.m_GuiWidth / 2) {
                // On the right half, the box moves left by its width plus 64, scaled: with scale
                // 1.5 and width 144 the offset is -312. Both offsets use the X screen scale.
                this.m_GuiToolTipOffX = (int) (this.m_GuiToolTipOffX - ((this.m_GuiToolTipWidth + 64) * c_myEngine.m_gScreenScaleX));
            } else {
                this.m_GuiToolTipOffX = (int) (this.m_GuiToolTipOffX + (c_myEngine.m_gScreenScaleX * 64.0f));
            }
            if (this.m_GuiToolTipY < c_myEngine.m_ResY / 2) {
                this.m_GuiToolTipOffY = (int) (this.m_GuiToolTipOffY + (c_myEngine.m_gScreenScaleX * 64.0f));
            } else {
                this.m_GuiToolTipOffY = (int) (this.m_GuiToolTipOffY - (c_myEngine.m_gScreenScaleX * 64.0f));
            }
            bb_std_lang.print("GuiToolTipOff: " + String.valueOf(this.m_GuiToolTipOffX) + "-" + String.valueOf(this.m_GuiToolTipOffY));
            // The image sits 20 and the label 40 to the right of the box's left edge, both 18
            // below its top.
            this.m_GuiToolTipImage.m_currentX = this.m_GuiToolTipX + 20 + this.m_GuiToolTipOffX;
            this.m_GuiToolTipImage.m_currentY = this.m_GuiToolTipY + 18 + this.m_GuiToolTipOffY;
            this.m_GuiToolTipText.m_currentX = this.m_GuiToolTipX + 40 + this.m_GuiToolTipOffX;
            this.m_GuiToolTipText.m_currentY = this.m_GuiToolTipY + 18 + this.m_GuiToolTipOffY;
            bb_std_lang.print("GuiToolTip Current: " + String.valueOf(this.m_GuiToolTipText.m_currentX) + "-" + String.valueOf(this.m_GuiToolTipText.m_currentY));
        }
    }

    public final void p_SetRadioButtonAnimation(String name, int i) {
        if (this.m_GuiElementsName.p_Contains2(name)) {
            this.m_GuiElements[this.m_GuiElementsName.p_Get(name) - 1].p_EnableBlinkAnimation(i);
        }
    }

    /**
     * Clears highlighting on every registered element, whether it is listed for rendering or not.
     */
    public final void p_DisableHighlight() {
        if (this.m_ElementSum > 0) {
            for (int i = 0; i < this.m_ElementSum; i++) {
                c_myGuiObject guiObject = this.m_GuiElements[i];
                if (guiObject != null) {
                    guiObject.p_DisableHighlight();
                }
            }
        }
    }

    public final void p_HighlightElement(String name) {
        c_myGuiObject element;
        // Only registered names whose array entry is non-null are highlighted.
        if (this.m_GuiElementsName.p_Contains2(name) && (element = p_GetGuiElement(this.m_GuiElementsName.p_Get(name) - 1)) != null) {
            element.p_EnableHighlight();
        }
    }

    public final void p_ResetObject(String name) {
        if (this.m_GuiElementsName.p_Contains2(name)) {
            this.m_GuiElements[this.m_GuiElementsName.p_Get(name) - 1].p_OnReset();
        }
    }

    public final void p_SetRadioButtonNotice(String name, boolean noticed) {
        if (this.m_GuiElementsName.p_Contains2(name)) {
            int index = this.m_GuiElementsName.p_Get(name) - 1;
            if (noticed) {
                this.m_GuiElements[index].p_EnableNoticed();
            } else {
                this.m_GuiElements[index].p_DisableNoticed();
            }
        }
    }

    public final void p_OnRenderToolTip() {
        if (this.m_GuiToolTipEnabled && this.m_GuiToolTipRender) {
            // The box is drawn with the tooltip colour and alpha, then colour and alpha are reset
            // to white and 1 so the label and image are not tinted.
            bb_graphics.g_SetAlpha(this.m_GuiToolTipAlpha);
            bb_graphics.g_SetColor(this.m_GuiToolTipR, this.m_GuiToolTipG, this.m_GuiToolTipB);
            bb_graphics.g_DrawRect(this.m_GuiToolTipX + this.m_GuiToolTipOffX, this.m_GuiToolTipY + this.m_GuiToolTipOffY, this.m_GuiToolTipWidth, this.m_GuiToolTipHeight);
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
            bb_graphics.g_SetAlpha(1.0f);
            this.m_GuiToolTipText.p_OnRender3(1.0f);
            this.m_GuiToolTipImage.p_OnRender3(1.0f);
        }
    }

    public final void p_OnRenderHighlights(float f) {
        // Draws only the highlighted elements that are currently listed, in the same layer order
        // as p_OnRender3.
        for (int i = 0; i <= this.m_RenderLayer - 1; i++) {
            if (this.m_RenderListLength[i] > 0) {
                for (int i2 = 0; i2 <= this.m_RenderListLength[i] - 1; i2++) {
                    if (this.m_GuiElements[this.m_RenderList[i][i2]].m_isHighlighted) {
                        this.m_GuiElements[this.m_RenderList[i][i2]].p_OnRender3(f);
                    }
                }
            }
        }
    }

    /**
     * Sets nothing, so the layer count stays 0 and no render lists exist.
     */
    public final c_myGuiManager m_myGuiManager_new2() {
        return this;
    }

    /**
     * Number of render layers; it fixes the size of both per-layer arrays.
     */
    int m_RenderLayer = 0;
    /**
     * For each layer, the 0-based element indices to draw; only the first m_RenderListLength
     * entries are valid.
     */
    int[][] m_RenderList = new int[0][];
    int m_ElementSum = 0;
    /**
     * Number of valid entries in each layer's render list.
     */
    int[] m_RenderListLength = bb_std_lang.emptyIntArray;
    c_StringMap14 m_GuiTextFormatter = null;
    /**
     * Registered elements; the element with ID n is at index n - 1.
     */
    c_myGuiObject[] m_GuiElements = new c_myGuiObject[0];
    /**
     * Element name to 1-based ID.
     */
    c_StringMap8 m_GuiElementsName = new c_StringMap8().m_StringMap_new();
    /**
     * Scenes by name, looked up by p_StartScene.
     */
    c_StringMap17 m_sceneObject = new c_StringMap17().m_StringMap_new();
    c_myGuiScene m_currentScene = null;
    float m_GuiScaleX = 0.0f;
    float m_GuiScaleY = 0.0f;
    int m_GuiWidth = 0;
    int m_GuiHeight = 0;
    int m_GuiOffX = 0;
    int m_GuiOffY = 0;
    int m_GuiToolTipR = 0;
    int m_GuiToolTipG = 0;
    int m_GuiToolTipB = 0;
    float m_GuiToolTipAlpha = 0.0f;
    boolean m_GuiToolTipEnabled = false;
    boolean m_GuiToolTipRender = false;
    c_myGuiImage m_GuiToolTipImage = null;
    c_myGuiLabel m_GuiToolTipText = null;
    /**
     * Names of the listed elements, mapped to their array index; used to skip elements that are
     * already listed.
     */
    c_StringMap8 m_RenderListNames = new c_StringMap8().m_StringMap_new();
    boolean m_GuiTouched = false;
    /**
     * -1 means no pending event.
     */
    int m_GuiEvent = -1;
    /**
     * Not cleared when the event is read, so it keeps the last event's object name.
     */
    String m_GuiEventObject = "";
    int m_GuiEventValue = 0;
    int m_GuiToolTipX = 0;
    int m_GuiToolTipY = 0;
    int m_GuiToolTipOffY = 0;
    int m_GuiToolTipOffX = 0;
    int m_GuiToolTipWidth = 0;
    int m_GuiToolTipHeight = 0;
    static int m_PhoneXOffY = 0;

    public final void p_ClearToolTip() {
        this.m_GuiToolTipRender = false;
        this.m_GuiTouched = false;
    }

    // Returns the pending event once and clears it
    public final int p_GetGuiEvent() {
        // An event code is delivered to one caller only, after which the slot reads -1 again.
        int event = this.m_GuiEvent;
        if (event != -1) {
            this.m_GuiEvent = -1;
            return event;
        }
        return -1;
    }

    /**
     * Works like p_GetGuiEvent, but independently: reading one does not clear the other, and a
     * real value of -1 looks the same as no value.
     */
    public final int p_GetGuiEventValue() {
        int value = this.m_GuiEventValue;
        if (value != -1) {
            this.m_GuiEventValue = -1;
            return value;
        }
        return -1;
    }

    /**
     * Overwrites any event not yet read.
     */
    public final void p_SetGuiEvent(int event, String eventObject, int value) {
        this.m_GuiEvent = event;
        this.m_GuiEventObject = eventObject;
        this.m_GuiEventValue = value;
    }
}
