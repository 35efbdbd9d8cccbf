/*
 * Maps touch points on a grid of equal cells, centred on a given point, to integer position IDs,
 * and draws images at the cell a position ID encodes. The constructor derives the top-left corner
 * from the centre and the total size. p_GetPositionID encodes as coordX*(cellSumX-1) +
 * (cellSumY-1-coordY), counting rows from the bottom. The three render methods decode with
 * cellSumX-1 as the divisor and also use cellSumX-1 for the vertical flip. p_RenderSelected draws
 * at the ID held in m_selected.
 */
package com.valberen.footballpocketmanager;

class c_TFormationTouchField {
    int m_cellWidth = 0;
    int m_cellHeight = 0;
    int m_cellSumX = 0;
    int m_cellSumY = 0;
    int m_selected = -1;
    int m_width = 0;
    int m_height = 0;
    int m_x = 0;
    int m_y = 0;

    public final c_TFormationTouchField m_TFormationTouchField_new(int l_centerX, int l_centerY, int l_cellsX, int l_cellsY, int l_cellWith, int l_cellHeight) {
        this.m_cellWidth = l_cellWith;
        this.m_cellHeight = l_cellHeight;
        this.m_cellSumX = l_cellsX;
        this.m_cellSumY = l_cellsY;
        // For example, 5 cells of 40 give a width of 200. With centre x 160, m_x is 60.
        this.m_width = (int)((float)l_cellsX * (float)l_cellWith);
        this.m_height = (int)((float)l_cellsY * (float)l_cellHeight);
        this.m_x = l_centerX - this.m_width / 2;
        this.m_y = l_centerY - this.m_height / 2;
        return this;
    }

    public final c_TFormationTouchField m_TFormationTouchField_new2() {
        return this;
    }

    public final int p_GetCoordX(int l_x) {
        // Integer division picks the column, then the result is clamped into 0..cellSumX-1. A
        // point exactly on the right edge gives cellSumX and is clamped to the last column.
        int l_coordinate = (l_x - this.m_x) / this.m_cellWidth;
        if (l_coordinate > this.m_cellSumX - 1) {
            l_coordinate = this.m_cellSumX - 1;
        }
        if (l_coordinate < 0) {
            l_coordinate = 0;
        }
        return l_coordinate;
    }

    public final int p_GetCoordY(int l_y) {
        int l_coordinate = (l_y - this.m_y) / this.m_cellHeight;
        if (l_coordinate > this.m_cellSumY - 1) {
            l_coordinate = this.m_cellSumY - 1;
        }
        if (l_coordinate < 0) {
            l_coordinate = 0;
        }
        return l_coordinate;
    }

    public final int p_GetPositionID(int l_x, int l_y) {
        if (!this.p_IsOnField(l_x, l_y)) {
            return -1;
        }
        int l_coordX = this.p_GetCoordX(l_x);
        int l_coordY = this.p_GetCoordY(l_y);
        // Example with cellSumX = cellSumY = 5: a touch in column 2, row 1 from the top gives 2*4
        // + (4-1) = 11.
        return l_coordX * (this.m_cellSumX - 1) + (this.m_cellSumY - 1 - l_coordY);
    }

    public final boolean p_IsOnField(int l_x, int l_y) {
        // All four edges count as inside the field.
        return l_x >= this.m_x && l_x <= this.m_x + this.m_width && l_y >= this.m_y && l_y <= this.m_y + this.m_height;
    }

    public final void p_RenderImageOnPosition(int l_playerID, c_Image l_frame, int l_addWidth, int l_addHeight, float l_angle) {
        // Decoding ID 11 with cellSumX 5 gives coordX = 11/4 = 2 and coordY = 11 - 8 = 3, so the
        // drawn row is 4-3 = 1. With m_y 100 and cellHeight 40, the y position is 100 - 20 + 40 =
        // 120. l_addWidth and l_addHeight are pixel offsets.
        int l_coordX = l_playerID / (this.m_cellSumX - 1);
        int l_coordY = l_playerID - (this.m_cellSumX - 1) * l_coordX;
        float l_centerX = (float)(this.m_x + this.m_cellWidth / 2 + l_coordX * this.m_cellWidth + l_addWidth);
        float l_centery = (float)(this.m_y - this.m_cellHeight / 2 + (this.m_cellSumX - 1 - l_coordY) * this.m_cellHeight + l_addHeight);
        bb_graphics.g_DrawImage2(l_frame, l_centerX, l_centery, l_angle, 1.0f, 1.0f, 0);
    }

    public final void p_RenderImageWithRect(int l_playerID, c_Image l_frame, int l_cellWidth, int l_cellHeight, int l_width, int l_height) {
        int l_coordX = l_playerID / (this.m_cellSumX - 1);
        int l_coordY = l_playerID - (this.m_cellSumX - 1) * l_coordX;
        l_coordY = this.m_cellSumX - 1 - l_coordY;
        // Nothing is drawn unless both rect sizes are positive. The source rect always starts at
        // 0,0, and l_cellWidth and l_cellHeight act as pixel offsets added to the centre.
        if (l_width > 0 && l_height > 0) {
            float l_centerX = (float)(this.m_x + this.m_cellWidth / 2 + l_coordX * this.m_cellWidth + l_cellWidth);
            float l_centery = (float)(this.m_y - this.m_cellHeight / 2 + l_coordY * this.m_cellHeight + l_cellHeight);
            bb_graphics.g_DrawImageRect2(l_frame, l_centerX, l_centery, 0, 0, l_width, l_height, 0.0f, 1.0f, 1.0f, 0);
        }
    }

    public final void p_RenderSelected(c_Image l_frame) {
        int l_coordX = this.m_selected / (this.m_cellSumX - 1);
        int l_coordY = this.m_selected - (this.m_cellSumX - 1) * l_coordX;
        float l_centerX = (float)(this.m_x + this.m_cellWidth / 2 + l_coordX * this.m_cellWidth);
        float l_centery = (float)(this.m_y - this.m_cellHeight / 2 + (this.m_cellSumX - 1 - l_coordY) * this.m_cellHeight);
        bb_graphics.g_DrawImage(l_frame, l_centerX, l_centery, 0);
    }
}
