/*
 * Keeps the layout and state of a paged GUI table. It holds column widths, row heights, a
 * [column][row] grid of GUI objects, an optional header and footer row, and per-row color, paint,
 * selection and return-value arrays. m_myTableStruct_new must run first: it sizes the per-row
 * arrays to whole pages and allocates the content grid. Widths, header and footer should be set
 * before cells are added, because the add methods read them at call time to size and place each
 * object. Most add methods put a new object into an empty slot, or build or extend a c_myGuiArray
 * when the slot is taken. Paging values are recomputed by p_UpdateSiteInfo whenever the current
 * site changes.
 */
package com.valberen.footballpocketmanager;

/**
 * Plain state holder; every method works on these fields directly, and callers also read fields
 * such as m_tableContent and m_tableHeader without accessors.
 */
class c_myTableStruct {
    /**
     * Number of columns; it is the length checked by p_SetCellWidth and the upper bound used by
     * p_HasCellX and p_HasCell.
     */
    int m_tableWidth = 0;
    int[] m_tableCellWidth = bb_std_lang.emptyIntArray;
    /**
     * Number of logical rows; selection scans, p_PushLine and p_GetTableHeight only look at
     * indices below this value, even though the per-row arrays may be longer.
     */
    int m_tableHeight = 0;
    int[] m_tableRowHeight = bb_std_lang.emptyIntArray;
    int m_tableHeaderHeight = 0;
    int m_tableFooterHeight = 0;
    /**
     * Index of the first row of the visible page; p_UpdateSiteInfo sets it to (site - 1) * rows
     * per site, while p_FocusRow may leave it at a row that is not a page start.
     */
    int m_tableUpdateID = 0;
    /**
     * Rows shown per page; every paging calculation divides by it, so it must be positive wherever
     * those methods are called.
     */
    int m_tableDisplayRowSum = 0;
    boolean m_tableHasHeader = false;
    int m_tableHeaderCellSum = 0;
    boolean m_tableHeaderTouchable = false;
    int[] m_tableHeaderWidth = bb_std_lang.emptyIntArray;
    /**
     * -1 here and in m_tableHeaderTouched means no header cell is touched; p_ClearHeaderTouch
     * restores -1 after a touch has been read.
     */
    int m_tableHeaderLastTouched = -1;
    int m_tableHeaderTouched = -1;
    c_myGuiObject[] m_tableHeader = new c_myGuiObject[0];
    int m_tableDefaultRowHeight = 0;
    /**
     * Stored from the constructor and not read anywhere in this class.
     */
    int m_tableSelectionMode = -1;
    boolean[] m_tableRowSelected = bb_std_lang.emptyBoolArray;
    /**
     * -1 until p_LimitSelection stores a limit; the selection methods in this class do not consult
     * it.
     */
    int m_tableMaxSelections = -1;
    int m_tableSelectedSum = 0;
    /**
     * Indexed [column][row], so m_tableContent[x][y] is the cell at column x and row y; a null
     * entry means the cell is empty.
     */
    c_myGuiObject[][] m_tableContent = new c_myGuiObject[0][];
    boolean m_tableHasFooter = false;
    int m_tableFooterCellSum = 0;
    c_myGuiObject[] m_tableFooter = new c_myGuiObject[0];
    int[] m_tableFooterWidth = bb_std_lang.emptyIntArray;
    int m_tableHeaderPAINT = -1;
    int[] m_tablePaintColorR = bb_std_lang.emptyIntArray;
    int[] m_tablePaintColorG = bb_std_lang.emptyIntArray;
    int[] m_tablePaintColorB = bb_std_lang.emptyIntArray;
    int m_tableHeaderBG = -1;
    float m_tableRenderScale = 1.0f;
    /**
     * Per-row paint color ID; each entry starts at m_tableDefaultPainted and is changed by
     * p_PaintRow or reset by p_PushLine.
     */
    int[] m_tableRowPainted = bb_std_lang.emptyIntArray;
    /**
     * Per-row color value that the constructor fills from the auto-color mode and that p_SetColor
     * and p_SetRowHeight overwrite.
     */
    int[] m_tableRowColored = bb_std_lang.emptyIntArray;
    int m_tableFooterPAINT = -1;
    int m_tableFooterBG = -1;
    /**
     * Value reported for each selected row; it defaults to the row index plus one, so row 0
     * reports 1 unless p_SetReturnValue changes it.
     */
    int[] m_tableReturnValue = bb_std_lang.emptyIntArray;
    /**
     * One-based number of the page being shown; p_SetSite, p_NextSite and p_PreviousSite clamp it
     * to 1..m_tableSiteSum.
     */
    int m_tableCurrentSite = 0;
    int m_tableSiteSum = 0;
    int[] m_tableDefaultColor = bb_std_lang.emptyIntArray;
    int m_tableDefaultPainted = -1;
    int m_tablePaintColorSum = 0;
    /**
     * Count of lines written through p_PushLine; once it reaches m_tableHeight, further pushes
     * scroll the rows up instead of growing it.
     */
    int m_tableCurrentLine = 0;

    c_myTableStruct() {
    }

    /**
     * Sums the first m_tableWidth cell widths; widths {100, 50, 60} give 210. Header and footer
     * widths are not included.
     */
    public final int p_GetTableWidth() {
        int _sum = 0;
        for (int _i_ = 0; _i_ <= this.m_tableWidth - 1; _i_++) {
            int _idx = _i_;
            _sum += this.m_tableCellWidth[_idx];
        }
        return _sum;
    }

    /**
     * Adds every row height to the header and footer heights; three rows of 40 with a 50 header
     * and a 30 footer give 200.
     */
    public final int p_GetTableHeight() {
        int _sum = 0;
        for (int _i_ = 0; _i_ <= this.m_tableHeight - 1; _i_++) {
            int _idx = _i_;
            _sum += this.m_tableRowHeight[_idx];
        }
        return (_sum + this.m_tableHeaderHeight) + this.m_tableFooterHeight;
    }

    /**
     * Returns the first row index of the last page. With 25 rows and 10 per page, the last row is
     * 24, 24 / 10 = 2, (2 + 1) * 10 = 30, and 30 - 10 = 20. p_FocusRow uses this as the largest
     * allowed m_tableUpdateID.
     */
    public final int p_GetHighestUpdateID() {
        int _lastRow = this.m_tableHeight - 1;
        int _rowsPerSite = this.m_tableDisplayRowSum;
        return ((_lastRow / _rowsPerSite) + 1) * _rowsPerSite - _rowsPerSite;
    }

    /**
     * Clears selection only for real rows below m_tableHeight and resets the counter to zero, so
     * page-padding entries keep whatever they hold.
     */
    public final void p_UnselectAll() {
        for (int _i_ = 0; _i_ <= this.m_tableHeight - 1; _i_++) {
            int _idx = _i_;
            this.m_tableRowSelected[_idx] = false;
        }
        this.m_tableSelectedSum = 0;
    }

    /**
     * Derives the page count by integer division of the last row index, then the first row of the
     * current page. With 25 rows, 10 per page and site 3: 24 / 10 + 1 = 3 sites, and
     * m_tableUpdateID = 2 * 10 = 20. Callers must set m_tableCurrentSite before calling, since
     * only m_tableUpdateID is derived from it.
     */
    public final void p_UpdateSiteInfo() {
        int _lastRow = this.m_tableHeight - 1;
        int _rowsPerSite = this.m_tableDisplayRowSum;
        this.m_tableSiteSum = (_lastRow / _rowsPerSite) + 1;
        this.m_tableUpdateID = (this.m_tableCurrentSite - 1) * _rowsPerSite;
    }

    /**
     * Main initializer; it returns this so a call can be chained onto the allocation. Per-row
     * arrays get m_tableSiteSum * m_tableDisplayRowSum entries, so the last page is padded to full
     * length: 25 rows at 10 per page give 30 entries. Row heights, however, are sized to
     * m_tableHeight only.
     */
    public final c_myTableStruct m_myTableStruct_new(int _tableWidth, int _tableHeight, int _defaultRowHeight, int _selectionMode, int _displayRowSum, int _autoColorRows, int[] _autoColorSteps, int _defaultPaintColor) {
        this.m_tableMaxSelections = -1;
        this.m_tableWidth = _tableWidth;
        this.m_tableHeight = _tableHeight;
        this.m_tableDisplayRowSum = _displayRowSum;
        this.m_tableCurrentSite = 1;
        // -1 for _displayRowSum means no paging, so the site count is not computed and
        // m_tableSiteSum keeps its current value.
        if (_displayRowSum != -1) {
            p_UpdateSiteInfo();
        }
        // _autoColorSteps is kept by reference and is read again below when rows are colored, so
        // it must hold at least one entry for mode 2 and two entries for mode 1 unless its first
        // entry is -1.
        this.m_tableDefaultColor = _autoColorSteps;
        this.m_tableDefaultPainted = _defaultPaintColor;
        this.m_tableSelectionMode = _selectionMode;
        this.m_tableCellWidth = (int[]) bb_std_lang.resize(this.m_tableCellWidth, _tableWidth, int.class);
        this.m_tableRowHeight = (int[]) bb_std_lang.resize(this.m_tableRowHeight, this.m_tableHeight, int.class);
        this.m_tableRowColored = (int[]) bb_std_lang.resize(this.m_tableRowColored, this.m_tableSiteSum * this.m_tableDisplayRowSum, int.class);
        this.m_tableRowPainted = (int[]) bb_std_lang.resize(this.m_tableRowPainted, this.m_tableSiteSum * this.m_tableDisplayRowSum, int.class);
        this.m_tableRowSelected = (boolean[]) bb_std_lang.resize(this.m_tableRowSelected, this.m_tableSiteSum * this.m_tableDisplayRowSum, boolean.class);
        this.m_tableReturnValue = (int[]) bb_std_lang.resize(this.m_tableReturnValue, this.m_tableSiteSum * this.m_tableDisplayRowSum, int.class);
        this.m_tableDefaultRowHeight = _defaultRowHeight;
        int _i_ = 0;
        // Walks every padded row slot, not just the real rows: each slot is unselected, gets
        // return value index + 1 and the default paint, and only real rows get the default height.
        while (_i_ <= (this.m_tableSiteSum * this.m_tableDisplayRowSum) - 1) {
            int _idx = _i_;
            this.m_tableRowSelected[_idx] = false;
            int _returnValue = _i_ + 1;
            this.m_tableReturnValue[_idx] = _returnValue;
            this.m_tableRowPainted[_idx] = this.m_tableDefaultPainted;
            int _rows = this.m_tableHeight;
            // Row heights and the content grid exist only for real rows, so this guard keeps
            // padding slots from indexing past m_tableRowHeight.
            if (_i_ < _rows) {
                this.m_tableRowHeight[_i_] = _defaultRowHeight;
                this.m_tableContent = c_myGuiObject.m_GetArray(this.m_tableWidth, _rows);
            }
            // 1 = alternate two colors, 2 = single color, otherwise uncolored
            if (_autoColorRows == 1) {
                if (_i_ % 2 == 0) {
                    if (this.m_tableDefaultColor[0] == -1) {
                        this.m_tableRowColored[_i_] = 0;
                    } else {
                        this.m_tableRowColored[_i_] = this.m_tableDefaultColor[0];
                    }
                } else if (this.m_tableDefaultColor[0] == -1) {
                    this.m_tableRowColored[_i_] = 1;
                } else {
                    this.m_tableRowColored[_i_] = this.m_tableDefaultColor[1];
                }
            } else if (_autoColorRows == 2) {
                this.m_tableRowColored[_i_] = this.m_tableDefaultColor[0];
            } else {
                this.m_tableRowColored[_i_] = -1;
            }
            _i_ = _i_ + 1;
        }
        return this;
    }

    /**
     * Replaces the widths only when the array is non-empty and has one entry per column, so a
     * mismatched array is silently ignored. The caller's array itself is stored, so later changes
     * to it change the table.
     */
    public final void p_SetCellWidth(int[] _cellWidths) {
        if (_cellWidths.length != 0 && bb_std_lang.length(_cellWidths) == this.m_tableWidth) {
            this.m_tableCellWidth = _cellWidths;
        }
    }

    /**
     * Records the header layout and resizes the header slot array to one entry per width. Header
     * height then counts toward p_GetTableHeight and p_GetTableVisibleHeight.
     */
    public final void p_AddHeader(int[] _headerWidth, int _headerHeight, int _backgroundImage, int _backgroundColor) {
        this.m_tableHasHeader = true;
        this.m_tableHeaderCellSum = bb_std_lang.length(_headerWidth);
        this.m_tableHeader = (c_myGuiObject[]) bb_std_lang.resize(this.m_tableHeader, bb_std_lang.length(_headerWidth), c_myGuiObject.class);
        this.m_tableHeaderWidth = _headerWidth;
        this.m_tableHeaderHeight = _headerHeight;
        this.m_tableHeaderBG = _backgroundImage;
        this.m_tableHeaderPAINT = _backgroundColor;
    }

    /**
     * Centers an image in header cell _headerID. An empty slot takes the image directly, an
     * existing c_myGuiArray gets it appended, and a single existing object is wrapped with the
     * image into a new array, existing object first. The header must already be set up by
     * p_AddHeader, or the index falls outside m_tableHeader.
     */
    public final void p_AddImageToHeader(int _headerID, c_Image _headerImage, int _zoomX, int _zoomY) {
        if (this.m_tableHeader[_headerID] == null) {
            this.m_tableHeader[_headerID] = new c_myGuiImage().m_myGuiImage_new("head_img_" + String.valueOf(_headerID), 0, this.m_tableHeaderWidth[_headerID] / 2, this.m_tableHeaderHeight / 2, _zoomX, _zoomY, 1.0f, _headerImage, false, 1.0f, 1.0f, 0, 0);
        } else if (this.m_tableHeader[_headerID].p_IsGuiArray()) {
            c_myGuiImage _tempImage = new c_myGuiImage().m_myGuiImage_new("head_img_" + String.valueOf(_headerID), 0, this.m_tableHeaderWidth[_headerID] / 2, this.m_tableHeaderHeight / 2, _zoomX, _zoomY, 1.0f, _headerImage, false, 1.0f, 1.0f, 0, 0);
            this.m_tableHeader[_headerID].p_AddObject(_tempImage);
        } else {
            c_myGuiObject _tempObject = this.m_tableHeader[_headerID];
            c_myGuiImage _tempImage2 = new c_myGuiImage().m_myGuiImage_new("head_img_" + String.valueOf(_headerID), 0, this.m_tableHeaderWidth[_headerID] / 2, this.m_tableHeaderHeight / 2, _zoomX, _zoomY, 1.0f, _headerImage, false, 1.0f, 1.0f, 0, 0);
            this.m_tableHeader[_headerID] = new c_myGuiArray().m_myGuiArray_new();
            this.m_tableHeader[_headerID].p_AddObject(_tempObject);
            this.m_tableHeader[_headerID].p_AddObject(_tempImage2);
        }
    }

    /**
     * Only upper bounds are checked; a negative index still reaches the array and throws. A true
     * result means the slot holds an object, which the stacking add methods rely on before calling
     * p_IsGuiArray.
     */
    public final boolean p_HasCell(int _x, int _y) {
        if (_x >= this.m_tableWidth || _y >= this.m_tableHeight) {
            return false;
        }
        return this.m_tableContent[_x][_y] != null;
    }

    /**
     * Sizes the image area over a span of cells, then centers the image in it. With widths {100,
     * 50, 60}, _x 0 and _xSpread 2 the width is 210 and the image sits at x 105. -1 and 0 both
     * mean the single cell; a span past the last column or row throws, since nothing clips it
     * here.
     */
    public final void p_AddImageCell(int _x, int _y, c_Image _image0, int _padding, int _id, int _xSpread, int _ySpread) {
        int _width = 0;
        int _height = 0;
        if (_xSpread != -1) {
            _width = this.m_tableCellWidth[_x];
            for (int _i_ = 1; _i_ <= _xSpread; _i_++) {
                int _offset = _i_;
                _width += this.m_tableCellWidth[_x + _offset];
            }
        } else {
            _width = this.m_tableCellWidth[_x];
        }
        if (_ySpread != -1) {
            _height = this.m_tableRowHeight[_y];
            for (int _i_2 = 1; _i_2 <= _ySpread; _i_2++) {
                int _offset = _i_2;
                _height += this.m_tableRowHeight[_y + _offset];
            }
        } else {
            _height = this.m_tableRowHeight[_y];
        }
        // An occupied cell keeps its content: the new image is appended to an existing
        // c_myGuiArray, or a new array is built holding the old object first and the image second.
        if (p_HasCell(_x, _y)) {
            if (this.m_tableContent[_x][_y].p_IsGuiArray()) {
                c_myGuiImage _tmpImg = new c_myGuiImage().m_myGuiImage_new("table" + String.valueOf(_x) + String.valueOf(_y), 0, _width / 2, _height / 2, _padding, _id, 1.0f, _image0, false, 1.0f, 1.0f, 0, 0);
                this.m_tableContent[_x][_y].p_AddObject(_tmpImg);
            } else {
                c_myGuiObject _tmpObj = this.m_tableContent[_x][_y];
                c_myGuiImage _tmpImg2 = new c_myGuiImage().m_myGuiImage_new("table" + String.valueOf(_x) + String.valueOf(_y), 0, _width / 2, _height / 2, _padding, _id, 1.0f, _image0, false, 1.0f, 1.0f, 0, 0);
                this.m_tableContent[_x][_y] = null;
                c_myGuiArray _tmpArr = new c_myGuiArray().m_myGuiArray_new();
                _tmpArr.p_AddObject(_tmpObj);
                _tmpArr.p_AddObject(_tmpImg2);
                this.m_tableContent[_x][_y] = _tmpArr;
            }
        } else {
            this.m_tableContent[_x][_y] = new c_myGuiImage().m_myGuiImage_new("table" + String.valueOf(_x) + String.valueOf(_y), 0, _width / 2, _height / 2, _padding, _id, 1.0f, _image0, false, 1.0f, 1.0f, 0, 0);
        }
    }

    /**
     * Places a label in header cell _x, spanning _spanCells following header cells, which must
     * exist. Alignment 1 puts x at the left padding, 2 at the center and 3 at width minus padding;
     * other values leave x at 0. The label width is the span minus padding on both sides.
     */
    public final void p_AddTextCellToHeader(int _x, String _sample, int _color, int _yPadding, int _alignment, int _alignmentV, String _value, int _spanCells, int _xPadding) {
        int _xPos = 0;
        int _width = 0;
        int _yPos = 0;
        if (_spanCells != -1) {
            _width = this.m_tableHeaderWidth[_x];
            for (int _i_ = 1; _i_ <= _spanCells; _i_++) {
                int _offset = _i_;
                _width += this.m_tableHeaderWidth[_x + _offset];
            }
        } else {
            _width = this.m_tableHeaderWidth[_x];
        }
        // Example: width 120 with _xPadding 5 gives x 5 for alignment 1, 60 for alignment 2 and
        // 115 for alignment 3; the label width is 110 in every case.
        if (_alignment == 2) {
            _xPos = _width / 2;
        } else if (_alignment == 1) {
            _xPos = _xPadding;
        } else if (_alignment == 3) {
            _xPos = _width - _xPadding;
        }
        int _width2 = _width - _xPadding * 2;
        // Vertical alignment 1 is the top, 2 the middle and 3 the bottom edge of the header; any
        // other value keeps y at 0.
        if (_alignmentV == 3) {
            _yPos = this.m_tableHeaderHeight;
        } else if (_alignmentV == 1) {
            _yPos = 0;
        } else if (_alignmentV == 2) {
            _yPos = this.m_tableHeaderHeight / 2;
        }
        // Same stacking rule as the image cells: an empty slot takes the label, and an occupied
        // one becomes or extends a c_myGuiArray with the earlier content kept first.
        if (this.m_tableHeader[_x] == null) {
            this.m_tableHeader[_x] = new c_myGuiLabel().m_myGuiLabel_new(_sample, _xPos, _yPos, "table_header_" + String.valueOf(_x), -1, -1, _color, _yPadding, _width2, _alignment, _alignmentV, 1.0f);
            this.m_tableHeader[_x].p_SetValue(_value);
        } else if (this.m_tableHeader[_x].p_IsGuiArray()) {
            c_myGuiLabel _tmpLabel = new c_myGuiLabel().m_myGuiLabel_new(_sample, _xPos, _yPos, "table_header_" + String.valueOf(_x), -1, -1, _color, _yPadding, _width2, _alignment, _alignmentV, 1.0f);
            _tmpLabel.p_SetValue(_value);
            this.m_tableHeader[_x].p_AddObject(_tmpLabel);
        } else {
            c_myGuiObject _tmpObject = this.m_tableHeader[_x];
            c_myGuiLabel _tmpLabel2 = new c_myGuiLabel().m_myGuiLabel_new(_sample, _xPos, _yPos, "table_header_" + String.valueOf(_x), -1, -1, _color, _yPadding, _width2, _alignment, _alignmentV, 1.0f);
            _tmpLabel2.p_SetValue(_value);
            this.m_tableHeader[_x] = new c_myGuiArray().m_myGuiArray_new();
            this.m_tableHeader[_x].p_AddObject(_tmpObject);
            this.m_tableHeader[_x].p_AddObject(_tmpLabel2);
        }
    }

    /**
     * Text cell for the body grid. Unlike the header version, a column at or past m_tableWidth
     * gives width 0 instead of throwing, and span columns past the table edge are skipped. The row
     * span still has no such guard, so _y plus _ySpread must stay inside m_tableRowHeight.
     */
    public final void p_AddTextCell(int _x, int _y, String _sample, int _color, int _yPadding, int _alignment, int _alignmentV, String _value, int _spanCells, int _xPadding, int _ySpread) {
        int _xPos = 0;
        int _width = 0;
        int _height = 0;
        int _yPos = 0;
        // The span is ignored when it is -1 or when the start column is outside the table; the
        // inner check then picks width 0 for the out-of-range column.
        if (_spanCells == -1 || !p_HasCellX(_x)) {
            if (p_HasCellX(_x)) {
                _width = this.m_tableCellWidth[_x];
            } else {
                _width = 0;
            }
        } else {
            _width = this.m_tableCellWidth[_x];
            for (int _i_ = 1; _i_ <= _spanCells; _i_++) {
                int _offset = _i_;
                if (p_HasCellX(_x + _offset)) {
                    _width += this.m_tableCellWidth[_x + _offset];
                }
            }
        }
        if (_ySpread != -1) {
            _height = this.m_tableRowHeight[_y];
            for (int _i_2 = 1; _i_2 <= _ySpread; _i_2++) {
                int _offset = _i_2;
                _height += this.m_tableRowHeight[_y + _offset];
            }
        } else {
            _height = this.m_tableRowHeight[_y];
        }
        if (_alignment == 2) {
            _xPos = _width / 2;
        } else if (_alignment == 1) {
            _xPos = _xPadding;
        } else if (_alignment == 3) {
            _xPos = _width - _xPadding;
        }
        int _width2 = _width - _xPadding * 2;
        // Vertical position uses the combined height of the spanned rows, so alignment 2 over two
        // 40-high rows puts y at 40.
        if (_alignmentV == 3) {
            _yPos = _height;
        } else if (_alignmentV == 1) {
            _yPos = 0;
        } else if (_alignmentV == 2) {
            _yPos = _height / 2;
        }
        // Unlike the width lookups, this placement step has no column guard; p_HasCell returns
        // false for an out-of-range column, so the final branch then indexes m_tableContent with
        // that column.
        if (p_HasCell(_x, _y)) {
            if (this.m_tableContent[_x][_y].p_IsGuiArray()) {
                c_myGuiLabel _tmpLabel = new c_myGuiLabel().m_myGuiLabel_new(_sample, _xPos, _yPos, "table" + String.valueOf(_x) + String.valueOf(_y), -1, -1, _color, _yPadding, _width2, _alignment, _alignmentV, 1.0f);
                _tmpLabel.p_SetValue(_value);
                this.m_tableContent[_x][_y].p_AddObject(_tmpLabel);
            } else {
                c_myGuiObject _tmpObject = this.m_tableContent[_x][_y];
                c_myGuiLabel _tmpLabel2 = new c_myGuiLabel().m_myGuiLabel_new(_sample, _xPos, _yPos, "table" + String.valueOf(_x) + String.valueOf(_y), -1, -1, _color, _yPadding, _width2, _alignment, _alignmentV, 1.0f);
                _tmpLabel2.p_SetValue(_value);
                this.m_tableContent[_x][_y] = null;
                c_myGuiArray _tmpArr = new c_myGuiArray().m_myGuiArray_new();
                _tmpArr.p_AddObject(_tmpObject);
                _tmpArr.p_AddObject(_tmpLabel2);
                this.m_tableContent[_x][_y] = _tmpArr;
            }
        } else {
            this.m_tableContent[_x][_y] = new c_myGuiLabel().m_myGuiLabel_new(_sample, _xPos, _yPos, "table" + String.valueOf(_x) + String.valueOf(_y), -1, -1, _color, _yPadding, _width2, _alignment, _alignmentV, 1.0f);
            this.m_tableContent[_x][_y].p_SetValue(_value);
        }
    }

    /**
     * Overwrites the color value of one row slot; padding slots past m_tableHeight are valid
     * indices because the array is page-padded.
     */
    public final void p_SetColor(int _y, int _color) {
        this.m_tableRowColored[_y] = _color;
    }

    /**
     * Builds a touch rectangle at the cell origin with the given id. Passing -1 for a size uses
     * the cell's own width or row height. The rectangle is returned, not stored, so the caller
     * decides where it goes.
     */
    public final c_myGuiButtonRect p_CreateTouchArea(int _x, int _y, int _id, int _width2, int _height2) {
        int _width = this.m_tableCellWidth[_x];
        int _height = this.m_tableRowHeight[_y];
        if (_width2 == -1) {
            _width2 = _width;
        }
        if (_height2 == -1) {
            _height2 = _height;
        }
        c_myGuiButtonRect _tempButtonRect = new c_myGuiButtonRect().m_myGuiButtonRect_new("", 0, 0, _width2, _height2, false, false, true, _id);
        return _tempButtonRect;
    }

    /**
     * Adds an already built object to a cell under the same rule as the other stacking methods: it
     * is stored directly, appended to an existing array, or combined with the old object into a
     * new array.
     */
    public final void p_AddGuiObject(int _x, int _y, c_myGuiObject _object) {
        if (p_HasCell(_x, _y)) {
            if (this.m_tableContent[_x][_y].p_IsGuiArray()) {
                this.m_tableContent[_x][_y].p_AddObject(_object);
            } else {
                c_myGuiObject _tmpObject = this.m_tableContent[_x][_y];
                this.m_tableContent[_x][_y] = new c_myGuiArray().m_myGuiArray_new();
                this.m_tableContent[_x][_y].p_AddObject(_tmpObject);
                this.m_tableContent[_x][_y].p_AddObject(_object);
            }
        } else {
            this.m_tableContent[_x][_y] = _object;
        }
    }

    /**
     * Estimates the on-screen height of one page from row 0's height alone. With 10 rows of 40, a
     * 50 header and a 30 footer it gives 480; rows with other heights are not taken into account.
     */
    public final int p_GetTableVisibleHeight() {
        return (this.m_tableDisplayRowSum * this.m_tableRowHeight[0] + this.m_tableHeaderHeight) + this.m_tableFooterHeight;
    }

    /**
     * Row count padded up to whole pages; 25 rows at 10 per page give 30, matching the length of
     * the per-row arrays built by the constructor.
     */
    public final int p_GetMaxRows() {
        int _lastRow = this.m_tableHeight - 1;
        int _rowsPerSite = this.m_tableDisplayRowSum;
        return ((_lastRow / _rowsPerSite) + 1) * _rowsPerSite;
    }

    /**
     * Footer counterpart of p_AddHeader: it records widths, height, background image and color,
     * and makes one footer slot per width.
     */
    public final void p_AddFooter(int[] _footerWidth, int _footerHeight, int _backgroundImage, int _backgroundColor) {
        this.m_tableHasFooter = true;
        this.m_tableFooterCellSum = bb_std_lang.length(_footerWidth);
        this.m_tableFooter = (c_myGuiObject[]) bb_std_lang.resize(this.m_tableFooter, bb_std_lang.length(_footerWidth), c_myGuiObject.class);
        this.m_tableFooterWidth = _footerWidth;
        this.m_tableFooterHeight = _footerHeight;
        this.m_tableFooterBG = _backgroundImage;
        this.m_tableFooterPAINT = _backgroundColor;
    }

    /**
     * Footer labels have no padding or span; alignment 3 puts x at the full cell width, and the
     * label width is the whole footer cell.
     */
    public final void p_AddTextCellToFooter(int _x, String _sample, int _color, int _yPadding, int _alignment, int _alignmentV, String _value) {
        int _xPos = 0;
        int _yPos = 0;
        if (_alignment == 2) {
            _xPos = this.m_tableFooterWidth[_x] / 2;
        } else if (_alignment == 1) {
            _xPos = 0;
        } else if (_alignment == 3) {
            _xPos = this.m_tableFooterWidth[_x];
        }
        if (_alignmentV == 3) {
            _yPos = this.m_tableFooterHeight;
        } else if (_alignmentV == 1) {
            _yPos = 0;
        } else if (_alignmentV == 2) {
            _yPos = this.m_tableFooterHeight / 2;
        }
        if (this.m_tableFooter[_x] == null) {
            this.m_tableFooter[_x] = new c_myGuiLabel().m_myGuiLabel_new(_sample, _xPos, _yPos, "table_foot_" + String.valueOf(_x), -1, -1, _color, _yPadding, this.m_tableFooterWidth[_x], _alignment, _alignmentV, 1.0f);
            this.m_tableFooter[_x].p_SetValue(_value);
        } else if (this.m_tableFooter[_x].p_IsGuiArray()) {
            c_myGuiLabel _tmpLabel = new c_myGuiLabel().m_myGuiLabel_new(_sample, _xPos, _yPos, "table_footer_" + String.valueOf(_x), -1, -1, _color, _yPadding, this.m_tableFooterWidth[_x], _alignment, _alignmentV, 1.0f);
            _tmpLabel.p_SetValue(_value);
            this.m_tableFooter[_x].p_AddObject(_tmpLabel);
        } else {
            c_myGuiObject _tmpObject = this.m_tableFooter[_x];
            c_myGuiLabel _tmpLabel2 = new c_myGuiLabel().m_myGuiLabel_new(_sample, _xPos, _yPos, "table_footer_" + String.valueOf(_x), -1, -1, _color, _yPadding, this.m_tableFooterWidth[_x], _alignment, _alignmentV, 1.0f);
            _tmpLabel2.p_SetValue(_value);
            this.m_tableFooter[_x] = new c_myGuiArray().m_myGuiArray_new();
            this.m_tableFooter[_x].p_AddObject(_tmpObject);
            this.m_tableFooter[_x].p_AddObject(_tmpLabel2);
        }
    }

    /**
     * Builds an input field as a c_myGuiArray in an empty cell; it returns without change when the
     * default image is null or the cell is taken. The field is stretched across the cell span
     * minus padding on both sides and centered vertically. It also gets an optional second image
     * and an optional touch area whose id is _colorText.
     */
    public final void p_AddEditField(int _x, int _y, c_Image _fieldImageDefault, c_Image _fieldImageOn, int _colorText, int _touchEdge, int _touchID, int _xSpread, int _xPadding) {
        if (_fieldImageDefault == null) {
            return;
        }
        if (p_HasCell(_x, _y)) {
            return;
        }
        c_myGuiArray _tempArray = new c_myGuiArray().m_myGuiArray_new();
        int _xSize = 0;
        int _yPad = 0;
        if (_xSpread != -1) {
            _xSize = this.m_tableCellWidth[_x];
            for (int _i_ = 1; _i_ <= _xSpread; _i_++) {
                int _offset = _i_;
                _xSize += this.m_tableCellWidth[_x + _offset];
            }
        } else {
            _xSize = this.m_tableCellWidth[_x];
        }
        if (_xPadding != 0) {
            _xSize -= _xPadding * 2;
        } else {
            _xPadding = 0;
        }
        // Centers the field image vertically only when it is shorter than the row: a 40-high row
        // with a 30-high image gives _yPad 5, while a taller image stays at 0.
        if (_fieldImageDefault.p_Height() < this.m_tableRowHeight[_y]) {
            _yPad = (this.m_tableRowHeight[_y] - _fieldImageDefault.p_Height()) / 2;
        }
        c_myGuiStretchImage _tempFieldIMG = new c_myGuiStretchImage().m_myGuiStretchImage_new("", 0, _xPadding, _yPad, _xSize, _fieldImageDefault.p_Height(), 1.0f, _fieldImageDefault, 0, 0);
        _tempArray.p_AddObject(_tempFieldIMG);
        if (_fieldImageOn != null) {
            // The second image is placed near the right end of the field, inset by half of
            // _touchID plus _touchEdge, and _touchID also serves as both of its size arguments.
            // Cell width 200, padding 4, _touchID 24 and edge 2 give x = 4 + 192 - 12 - 2 = 182.
            c_myGuiImage _tempOnIMG = new c_myGuiImage().m_myGuiImage_new("", 0, (_xPadding + _xSize) - _touchID / 2 - _touchEdge, this.m_tableRowHeight[_y] / 2, _touchID, _touchID, 1.0f, _fieldImageOn, false, 1.0f, 1.0f, 0, 0);
            _tempArray.p_AddObject(_tempOnIMG);
        }
        if (_colorText != -1) {
            // The touch area spans the padded field width and the full row height, because -1
            // makes p_CreateTouchArea use the row height.
            c_myGuiButtonRect _tempAREA = p_CreateTouchArea(_x, _y, _colorText, _xSize, -1);
            _tempArray.p_AddObject(_tempAREA);
        }
        this.m_tableContent[_x][_y] = _tempArray;
    }

    /**
     * Sets the value p_GetSelectedRows and p_SelectRowWithReturnValue use for row _y, replacing
     * the default of row index plus one.
     */
    public final void p_SetReturnValue(int _y, int _value) {
        this.m_tableReturnValue[_y] = _value;
    }

    /**
     * Shares, not copies, a header object from another table, and only when the source slot is
     * filled, so an empty source slot leaves this table's slot unchanged.
     */
    public final void p_CopyFromTableHeader(c_myTableStruct _tempTable, int _x) {
        if (_tempTable == null) {
            return;
        }
        if (_tempTable.m_tableHeader[_x] != null) {
            this.m_tableHeader[_x] = _tempTable.m_tableHeader[_x];
        }
    }

    /**
     * An occupied header slot makes this a no-op, so header buttons never stack with other
     * content. The button is centered in the cell, and its collision box starts at minus half the
     * width and height from that center, so it covers exactly the header cell.
     */
    public final void p_AddButtonCellToHeader(int _header_id, c_Image _normal, int _fade, int _touch_id, int _touch_xpadding, float _xRot, c_Image _activeFlashImage, int _flashSpeed, int _sound) {
        if (this.m_tableHeader[_header_id] != null) {
            return;
        }
        c_myGuiButton _tempButton = new c_myGuiButton().m_myGuiButton_new("table_headbtn_" + String.valueOf(_header_id), -1, _normal, this.m_tableHeaderWidth[_header_id] / 2, this.m_tableHeaderHeight / 2, 1.0f, 1.0f, _sound, _fade);
        _tempButton.p_SetCollision(-this.m_tableHeaderWidth[_header_id] / 2, -this.m_tableHeaderHeight / 2, this.m_tableHeaderWidth[_header_id], this.m_tableHeaderHeight);
        _tempButton.p_SetMaxWidthAndHeight(_touch_id, _touch_xpadding);
        if (_xRot != 0.0f) {
            _tempButton.p_SetRotation2(_xRot);
        }
        if (_activeFlashImage != null) {
            _tempButton.p_SetFlashAnimation(_activeFlashImage, _flashSpeed, false);
        }
        this.m_tableHeader[_header_id] = _tempButton;
    }

    /**
     * Selects only the first real row whose return value matches and reports whether one was
     * found. The counter is increased on every match, including a row that was already selected.
     */
    public final boolean p_SelectRowWithReturnValue(int _value) {
        for (int _i_ = 0; _i_ <= this.m_tableHeight - 1; _i_++) {
            int _idx = _i_;
            if (this.m_tableReturnValue[_idx] == _value) {
                this.m_tableRowSelected[_idx] = true;
                this.m_tableSelectedSum++;
                return true;
            }
        }
        return false;
    }

    /**
     * Derives the zero-based page holding the first visible row, which as a one-based site number
     * is the previous page. With 10 rows per page, m_tableUpdateID 20 gives site 2 and 13 gives
     * site 1; a result below 1 is clamped to 1.
     */
    public final void p_PreviousSite() {
        this.m_tableCurrentSite = this.m_tableUpdateID / this.m_tableDisplayRowSum;
        if (this.m_tableCurrentSite < 1) {
            this.m_tableCurrentSite = 1;
        }
        p_UpdateSiteInfo();
    }

    /**
     * Zero-based page of the first visible row plus 2 gives the next one-based site. With
     * m_tableUpdateID 20, 10 per page and 3 sites, 20 / 10 + 2 = 4 is clamped to 3, so the last
     * page stays put.
     */
    public final void p_NextSite() {
        this.m_tableCurrentSite = (this.m_tableUpdateID / this.m_tableDisplayRowSum) + 2;
        if (this.m_tableCurrentSite > this.m_tableSiteSum) {
            this.m_tableCurrentSite = this.m_tableSiteSum;
        }
        p_UpdateSiteInfo();
    }

    /**
     * Updates a cell's value only when the cell is filled and inside the table; otherwise nothing
     * happens.
     */
    public final void p_SetCellValue(int _x, int _y, String _value) {
        if (p_HasCell(_x, _y)) {
            this.m_tableContent[_x][_y].p_SetValue(_value);
        }
    }

    /**
     * Appends one RGB color to three parallel arrays grown by one slot each, so the new color's
     * index is the count minus one; the first color added has index 0.
     */
    public final void p_AddPaintColor(int _r, int _g, int _b) {
        this.m_tablePaintColorSum++;
        this.m_tablePaintColorR = (int[]) bb_std_lang.resize(this.m_tablePaintColorR, this.m_tablePaintColorSum, int.class);
        this.m_tablePaintColorG = (int[]) bb_std_lang.resize(this.m_tablePaintColorG, this.m_tablePaintColorSum, int.class);
        this.m_tablePaintColorB = (int[]) bb_std_lang.resize(this.m_tablePaintColorB, this.m_tablePaintColorSum, int.class);
        this.m_tablePaintColorR[this.m_tablePaintColorSum - 1] = _r;
        this.m_tablePaintColorG[this.m_tablePaintColorSum - 1] = _g;
        this.m_tablePaintColorB[this.m_tablePaintColorSum - 1] = _b;
    }

    /**
     * Stores a paint color ID for one row slot; no range check is made against the number of paint
     * colors added.
     */
    public final void p_PaintRow(int _y, int _colorID) {
        this.m_tableRowPainted[_y] = _colorID;
    }

    /**
     * Unlike header images added with p_AddImageToHeader, a footer image replaces whatever the
     * slot held instead of stacking with it.
     */
    public final void p_AddImageToFooter(int _footID, c_Image _image) {
        this.m_tableFooter[_footID] = new c_myGuiImage().m_myGuiImage_new("foot_img_" + String.valueOf(_footID), 0, this.m_tableFooterWidth[_footID] / 2, this.m_tableFooterHeight / 2, -1, -1, 1.0f, _image, false, 1.0f, 1.0f, 0, 0);
    }

    /**
     * Places a button centered over a span of cells, with a collision box covering the whole span;
     * it does nothing when the start cell is already filled. With widths {100, 50}, _xSpread 1 and
     * a 40-high row, the button sits at 75, 20 and collides over 150 by 40.
     */
    public final void p_AddButtonCell(int _x, int _y, c_Image _normal, int _fade, int _touch_id, int _touch_xpadding, float _xRot, c_Image _activeFlashImage, int _flashSpeed, int _sound, int _xSpread, int _ySpread) {
        int _width = 0;
        int _height = 0;
        if (p_HasCell(_x, _y)) {
            return;
        }
        if (_xSpread != -1) {
            _width = this.m_tableCellWidth[_x];
            for (int _i_ = 1; _i_ <= _xSpread; _i_++) {
                int _offset = _i_;
                _width += this.m_tableCellWidth[_x + _offset];
            }
        } else {
            _width = this.m_tableCellWidth[_x];
        }
        if (_ySpread != -1) {
            _height = this.m_tableRowHeight[_y];
            for (int _i_2 = 1; _i_2 <= _ySpread; _i_2++) {
                int _offset = _i_2;
                _height += this.m_tableRowHeight[_y + _offset];
            }
        } else {
            _height = this.m_tableRowHeight[_y];
        }
        c_myGuiButton _tempButton = new c_myGuiButton().m_myGuiButton_new("tablebtn" + String.valueOf(_x) + "_" + String.valueOf(_y), -1, _normal, _width / 2, _height / 2, 1.0f, 1.0f, _sound, _fade);
        _tempButton.p_SetCollision(-_width / 2, -_height / 2, _width, _height);
        _tempButton.p_SetMaxWidthAndHeight(_touch_id, _touch_xpadding);
        if (_xRot != 0.0f) {
            _tempButton.p_SetRotation2(_xRot);
        }
        if (_activeFlashImage != null) {
            _tempButton.p_SetFlashAnimation(_activeFlashImage, _flashSpeed, false);
        }
        this.m_tableContent[_x][_y] = _tempButton;
    }

    /**
     * Footer version of the header button: a filled slot blocks it, and the collision box covers
     * exactly one footer cell around its center.
     */
    public final void p_AddButtonCellToFooter(int _footer_id, c_Image _normal, int _fade, int _touch_id, int _touch_xpadding, float _xRot, c_Image _activeFlashImage, int _flashSpeed, int _sound) {
        if (this.m_tableFooter[_footer_id] != null) {
            return;
        }
        c_myGuiButton _tempButton = new c_myGuiButton().m_myGuiButton_new("table_footbtn_" + String.valueOf(_footer_id), -1, _normal, this.m_tableFooterWidth[_footer_id] / 2, this.m_tableFooterHeight / 2, 1.0f, 1.0f, _sound, _fade);
        _tempButton.p_SetCollision(-this.m_tableFooterWidth[_footer_id] / 2, -this.m_tableFooterHeight / 2, this.m_tableFooterWidth[_footer_id], this.m_tableFooterHeight);
        _tempButton.p_SetMaxWidthAndHeight(_touch_id, _touch_xpadding);
        if (_xRot != 0.0f) {
            _tempButton.p_SetRotation2(_xRot);
        }
        if (_activeFlashImage != null) {
            _tempButton.p_SetFlashAnimation(_activeFlashImage, _flashSpeed, false);
        }
        this.m_tableFooter[_footer_id] = _tempButton;
    }

    /**
     * Changes one row's height and color together. Objects already placed in that row keep the
     * positions computed from the old height.
     */
    public final void p_SetRowHeight(int _rowID, int _newHeight, int _newColor) {
        this.m_tableRowHeight[_rowID] = _newHeight;
        p_SetColor(_rowID, _newColor);
    }

    /**
     * Replaces the cell content outright rather than stacking, so any earlier objects in the cell
     * are dropped. The object is given the spanned width and the row height, with y at the middle
     * of the row.
     */
    public final void p_AddImageTextCell(int _x, int _y, int _contentID, int _colorText, int _alignmentAX, int _alignmentAY, String _sample, int _gap, int _alignmentBX, String _value, c_Image _imgTextImg, int _spread, boolean _headingUpscaleLimit) {
        int _yPos = this.m_tableRowHeight[_y] / 2;
        int _xSize = 0;
        if (_spread != -1) {
            _xSize = this.m_tableCellWidth[_x];
            for (int _i_ = 1; _i_ <= _spread; _i_++) {
                int _offset = _i_;
                _xSize += this.m_tableCellWidth[_x + _offset];
            }
        } else {
            _xSize = this.m_tableCellWidth[_x];
        }
        this.m_tableContent[_x][_y] = new c_myGuiImageText().m_myGuiImageText_new("t" + String.valueOf(_x) + String.valueOf(_y), 0, _imgTextImg, _sample, 0, _yPos, _contentID, _colorText, _xSize, this.m_tableRowHeight[_y], _alignmentAX, _alignmentAY, _gap, _alignmentBX, _headingUpscaleLimit, 0);
        this.m_tableContent[_x][_y].p_SetValue(_value);
    }

    /**
     * Returns the row index to write the next line into. With a height of 3, the first three calls
     * return 0, 1 and 2; the fourth shifts rows up and returns 2 again, so the table behaves like
     * a scrolling log.
     */
    public final int p_PushLine() {
        this.m_tableCurrentLine++;
        // once the table is full, shift all rows up by one and clear the last row
        if (this.m_tableCurrentLine > this.m_tableHeight) {
            // Each row i moves to i - 1 together with its color, selection, paint and cell
            // objects; on the last pass that row is then cleared for the new line.
            for (int _i_ = 1; _i_ <= this.m_tableHeight - 1; _i_++) {
                int _row = _i_;
                this.m_tableRowColored[_row - 1] = this.m_tableRowColored[_i_];
                this.m_tableRowSelected[_row - 1] = this.m_tableRowSelected[_i_];
                this.m_tableRowPainted[_row - 1] = this.m_tableRowPainted[_i_];
                if (_i_ == this.m_tableHeight - 1) {
                    // The freed last row takes the color now in row 0, which came from row 1; with
                    // three rows colored A, B, A the result is B, A, B.
                    this.m_tableRowColored[_i_] = this.m_tableRowColored[0];
                    this.m_tableRowSelected[_i_] = false;
                    this.m_tableRowPainted[_i_] = this.m_tableDefaultPainted;
                }
                for (int _j_ = 0; _j_ <= this.m_tableWidth - 1; _j_++) {
                    int _col = _j_;
                    this.m_tableContent[_col][_row - 1] = this.m_tableContent[_col][_i_];
                    if (_i_ == this.m_tableHeight - 1) {
                        this.m_tableContent[_col][_i_] = null;
                    }
                }
            }
            // Clamping keeps the count at m_tableHeight, so every later push scrolls once and
            // returns the last row.
            this.m_tableCurrentLine = this.m_tableHeight;
        }
        return this.m_tableCurrentLine - 1;
    }

    /**
     * Collects the return values of selected real rows in row order into a temporary array of
     * m_tableHeight entries, then shrinks it. If rows 0 and 2 are selected with default values the
     * result is {1, 3}. With no selection it returns {-1}, so callers must check for that value.
     */
    public final int[] p_GetSelectedRows() {
        int[] _rows = (int[]) bb_std_lang.resize(bb_std_lang.emptyIntArray, this.m_tableHeight, int.class);
        int _rowSum = 0;
        for (int _i_ = 0; _i_ <= this.m_tableHeight - 1; _i_++) {
            int _idx = _i_;
            if (this.m_tableRowSelected[_idx]) {
                _rows[_rowSum] = this.m_tableReturnValue[_idx];
                _rowSum++;
            }
        }
        int[] _result = (int[]) bb_std_lang.resize(_rows, _rowSum, int.class);
        if (_rowSum == 0) {
            return new int[]{-1};
        }
        return _result;
    }

    /**
     * Builds a tappable image cell in an empty cell; it returns without change when the image is
     * null or the cell is taken. The image is centered within the padded width, measured from the
     * cell's left edge. A touch area spanning that width and the full row height is added only
     * when _touchID is not -1.
     */
    public final void p_AddOneTouchField(int _x, int _y, c_Image _fieldImage, int _touchID, int _xSpread, int _xPadding) {
        if (_fieldImage == null) {
            return;
        }
        if (p_HasCell(_x, _y)) {
            return;
        }
        c_myGuiArray _tempArray = new c_myGuiArray().m_myGuiArray_new();
        int _xSize = 0;
        if (_xSpread != -1) {
            _xSize = this.m_tableCellWidth[_x];
            for (int _i_ = 1; _i_ <= _xSpread; _i_++) {
                int _offset = _i_;
                _xSize += this.m_tableCellWidth[_x + _offset];
            }
        } else {
            _xSize = this.m_tableCellWidth[_x];
        }
        if (_xPadding != 0) {
            _xSize -= _xPadding * 2;
        }
        c_myGuiImage _tempFieldIMG = new c_myGuiImage().m_myGuiImage_new("", 0, _xSize / 2, this.m_tableRowHeight[_y] / 2, -1, -1, 1.0f, _fieldImage, true, 1.0f, 1.0f, 0, 0);
        _tempArray.p_AddObject(_tempFieldIMG);
        if (_touchID != -1) {
            c_myGuiButtonRect _tempAREA = p_CreateTouchArea(_x, _y, _touchID, _xSize, -1);
            _tempArray.p_AddObject(_tempAREA);
        }
        this.m_tableContent[_x][_y] = _tempArray;
    }

    /**
     * Header counterpart of p_CreateTouchArea: width -1 means the header cell's width, and the
     * height is always the header height.
     */
    public final c_myGuiButtonRect p_CreateTouchAreaToHeader(int _x, int _id, int _width) {
        int _width2 = this.m_tableHeaderWidth[_x];
        if (_width != -1) {
            _width2 = _width;
        }
        c_myGuiButtonRect _tempButtonRect = new c_myGuiButtonRect().m_myGuiButtonRect_new("", 0, 0, _width2, this.m_tableHeaderHeight, false, false, true, _id);
        return _tempButtonRect;
    }

    /**
     * Header version of p_AddEditField. Here _width is the number of following header cells to
     * span, and -1 means one cell. Vertical centering and the right-side image use the header
     * height instead of a row height.
     */
    public final void p_AddEditFieldToHeader(int _x, c_Image _fieldImageDefault, c_Image _fieldImageOn, int _colorText, int _touchEdge, int _touchID, int _width, int _xPadding) {
        if (_fieldImageDefault == null) {
            return;
        }
        if (this.m_tableHeader[_x] != null) {
            return;
        }
        c_myGuiArray _tempArray = new c_myGuiArray().m_myGuiArray_new();
        int _xSize = 0;
        int _yPad = 0;
        if (_width != -1) {
            _xSize = this.m_tableHeaderWidth[_x];
            for (int _i_ = 1; _i_ <= _width; _i_++) {
                int _offset = _i_;
                _xSize += this.m_tableHeaderWidth[_x + _offset];
            }
        } else {
            _xSize = this.m_tableHeaderWidth[_x];
        }
        if (_xPadding != 0) {
            _xSize -= _xPadding * 2;
        } else {
            _xPadding = 0;
        }
        if (_fieldImageDefault.p_Height() < this.m_tableHeaderHeight) {
            _yPad = (this.m_tableHeaderHeight - _fieldImageDefault.p_Height()) / 2;
        }
        c_myGuiStretchImage _tempFieldIMG = new c_myGuiStretchImage().m_myGuiStretchImage_new("", 0, _xPadding, _yPad, _xSize, _fieldImageDefault.p_Height(), 1.0f, _fieldImageDefault, 0, 0);
        _tempArray.p_AddObject(_tempFieldIMG);
        if (_fieldImageOn != null) {
            c_myGuiImage _tempOnIMG = new c_myGuiImage().m_myGuiImage_new("", 0, (_xPadding + _xSize) - _touchID / 2 - _touchEdge, this.m_tableHeaderHeight / 2, _touchID, _touchID, 1.0f, _fieldImageOn, false, 1.0f, 1.0f, 0, 0);
            _tempArray.p_AddObject(_tempOnIMG);
        }
        if (_colorText != -1) {
            c_myGuiButtonRect _tempAREA = p_CreateTouchAreaToHeader(_x, _colorText, _xSize);
            _tempArray.p_AddObject(_tempAREA);
        }
        this.m_tableHeader[_x] = _tempArray;
    }

    /**
     * Skipped silently when the source cell is empty or out of range, so the destination keeps its
     * old content.
     */
    public final void p_CopyFromTable(c_myTableStruct _tempTable, int _x, int _y) {
        if (_tempTable == null) {
            return;
        }
        // Copies only cells that are occupied in the source table, and it copies the reference,
        // so both tables then share one object.
        if (_tempTable.p_HasCell(_x, _y)) {
            this.m_tableContent[_x][_y] = _tempTable.m_tableContent[_x][_y];
        }
    }

    /**
     * Like p_CopyFromTableHeader, this shares the source footer object by reference and ignores
     * empty source slots.
     */
    public final void p_CopyFromTableFooter(c_myTableStruct _tempTable, int _x) {
        if (_tempTable == null) {
            return;
        }
        if (_tempTable.m_tableFooter[_x] != null) {
            this.m_tableFooter[_x] = _tempTable.m_tableFooter[_x];
        }
    }

    /**
     * Footer version of the edit field. It builds its touch rectangle directly with the footer
     * height, because p_CreateTouchArea reads body row heights.
     */
    public final void p_AddEditFieldToFooter(int _x, c_Image _fieldImageDefault, c_Image _fieldImageOn, int _colorText, int _touchEdge, int _touchID, int _width, int _xPadding) {
        if (_fieldImageDefault == null) {
            return;
        }
        if (this.m_tableFooter[_x] != null) {
            return;
        }
        c_myGuiArray _tempArray = new c_myGuiArray().m_myGuiArray_new();
        int _xSize = 0;
        int _yPad = 0;
        if (_width != -1) {
            _xSize = this.m_tableFooterWidth[_x];
            for (int _i_ = 1; _i_ <= _width; _i_++) {
                int _offset = _i_;
                _xSize += this.m_tableFooterWidth[_x + _offset];
            }
        } else {
            _xSize = this.m_tableFooterWidth[_x];
        }
        if (_xPadding != 0) {
            _xSize -= _xPadding * 2;
        } else {
            _xPadding = 0;
        }
        if (_fieldImageDefault.p_Height() < this.m_tableFooterHeight) {
            _yPad = (this.m_tableFooterHeight - _fieldImageDefault.p_Height()) / 2;
        }
        c_myGuiStretchImage _tempFieldIMG = new c_myGuiStretchImage().m_myGuiStretchImage_new("", 0, _xPadding, _yPad, _xSize, _fieldImageDefault.p_Height(), 1.0f, _fieldImageDefault, 0, 0);
        _tempArray.p_AddObject(_tempFieldIMG);
        if (_fieldImageOn != null) {
            c_myGuiImage _tempOnIMG = new c_myGuiImage().m_myGuiImage_new("", 0, (_xPadding + _xSize) - _touchID / 2 - _touchEdge, this.m_tableFooterHeight / 2, _touchID, _touchID, 1.0f, _fieldImageOn, false, 1.0f, 1.0f, 0, 0);
            _tempArray.p_AddObject(_tempOnIMG);
        }
        if (_colorText != -1) {
            c_myGuiButtonRect _tempAREA = new c_myGuiButtonRect().m_myGuiButtonRect_new("", 0, 0, _xSize, this.m_tableFooterHeight, false, false, true, _colorText);
            _tempArray.p_AddObject(_tempAREA);
        }
        this.m_tableFooter[_x] = _tempArray;
    }

    /**
     * Empties a cell; out-of-range upper indices and already empty cells are ignored because of
     * the p_HasCell check.
     */
    public final void p_ClearCellContent(int _x, int _y) {
        if (p_HasCell(_x, _y)) {
            this.m_tableContent[_x][_y] = null;
        }
    }

    /**
     * Returns null both for an empty cell and for a column or row past the table edge, so callers
     * cannot tell those cases apart.
     */
    public final c_myGuiObject p_GetGuiObject(int _x, int _y) {
        if (!p_HasCell(_x, _y)) {
            return null;
        }
        return this.m_tableContent[_x][_y];
    }

    /**
     * Scrolls so the row sits near the middle of the view, clamped between 0 and the last page
     * start. With 10 per page and 25 rows: row 17 gives 12, row 24 gives 19 and row 2 gives 0.
     * m_tableCurrentSite is not updated here.
     */
    public final void p_FocusRow(int _row) {
        this.m_tableUpdateID = _row - (this.m_tableDisplayRowSum / 2);
        if (this.m_tableUpdateID < 0) {
            this.m_tableUpdateID = 0;
        }
        if (this.m_tableUpdateID > p_GetHighestUpdateID()) {
            this.m_tableUpdateID = p_GetHighestUpdateID();
        }
    }

    /**
     * Clamps the requested site to 1..m_tableSiteSum, then recomputes m_tableUpdateID. Asking for
     * site 5 of 3 with 10 per page yields site 3 and m_tableUpdateID 20.
     */
    public final void p_SetSite(int _site) {
        this.m_tableCurrentSite = _site;
        if (this.m_tableCurrentSite < 1) {
            this.m_tableCurrentSite = 1;
        }
        if (this.m_tableCurrentSite > this.m_tableSiteSum) {
            this.m_tableCurrentSite = this.m_tableSiteSum;
        }
        p_UpdateSiteInfo();
    }

    /**
     * Marks one row slot as selected and raises the counter even if the row was already selected;
     * m_tableMaxSelections is not checked.
     */
    public final void p_SelectRow(int _y) {
        this.m_tableRowSelected[_y] = true;
        this.m_tableSelectedSum++;
    }

    /**
     * Alternate initializer that leaves every field at its declared default, so no grid or per-row
     * arrays exist until other setup runs.
     */
    public final c_myTableStruct m_myTableStruct_new2() {
        return this;
    }

    public final void p_ClearHeaderTouch() {
        this.m_tableHeaderTouched = -1;
    }

    public final void p_EnableHeaderTouch() {
        this.m_tableHeaderTouchable = true;
    }

    public final int p_GetHeaderTouch() {
        return this.m_tableHeaderTouched;
    }

    public final int p_GetSelectedRowSum() {
        return this.m_tableSelectedSum;
    }

    /**
     * Checks only the upper bound of a column index; p_AddTextCell uses it to drop span columns
     * past the table edge.
     */
    public final boolean p_HasCellX(int _x) {
        if (_x >= this.m_tableWidth) {
            return false;
        }
        return true;
    }

    public final void p_LimitSelection(int _maxRows) {
        this.m_tableMaxSelections = _maxRows;
    }
}
