/*
 * Keeps two name-indexed registries of images, one for plain graphics and one for atlases. Each
 * registry pairs a string map from name to slot index with an array that holds the image at that
 * slot. Adding a new name grows the array by one and records the new last index in the map, so
 * indices follow insertion order and stay stable. Lookups by name go through the map first and
 * then the array. Re-adding a name that already exists either refuses or replaces that slot,
 * depending on the reset flag.
 */
package com.valberen.footballpocketmanager;

class c_myResourceList {
    c_StringMap8 m_ImageList = new c_StringMap8().m_StringMap_new();
    c_Image[] m_gfxImage = new c_Image[0];
    int m_nImageCount = 0;
    c_StringMap8 m_AtlasList = new c_StringMap8().m_StringMap_new();
    c_Image[] m_gfxAtlas = new c_Image[0];
    int m_nAtlasCount = 0;

    /**
     * Returns the slot index of the image. It returns -1 when the name is empty, the image is
     * null, or the name already exists and reset is false. With reset true the existing slot is
     * overwritten in place and its index returned, so the count does not grow. Example: on an
     * empty list, adding "a" and then "b" returns 0 and then 1.
     */
    public final int p_AddImage(final String bool_np_name, final c_Image bool_np_image, boolean bool_np_reset) {
        if (bool_np_name.compareTo("") != 0 && bool_np_image != null) {
            //IF EXISTS AN IMAGE EXIT
            if (this.m_ImageList.p_Contains2(bool_np_name)) {
                //do a RESET to another image
                if (!bool_np_reset) {
                    return -1;
                }
                int f_id = this.m_ImageList.p_Get(bool_np_name);
                this.m_gfxImage[f_id] = bool_np_image;
                return f_id;
            }
            // Growth is one element per new name, so the array length stays equal to m_nImageCount
            // and the new entry always lands at index count - 1.
            int i_2 = this.m_nImageCount + 1;
            this.m_nImageCount = i_2;
            this.m_gfxImage = (c_Image[]) bb_std_lang.resize(this.m_gfxImage, i_2, c_Image.class);

            //DO ASSIGN
            this.m_gfxImage[this.m_nImageCount - 1] = bool_np_image;
            this.m_ImageList.p_Add10(bool_np_name, this.m_nImageCount - 1);
            return this.m_nImageCount - 1;
        }
        return -1;
    }

    public final c_Image p_GetGraphic(final String bool_f_name) {
        if (this.m_ImageList.p_Contains2(bool_f_name)) {
            return this.m_gfxImage[this.m_ImageList.p_Get(bool_f_name)];
        }
        return null;
    }

    public final int p_AddAtlas(final String bool_np_name, final c_Image bool_np_atlas, boolean bool_np_reset) {
        if (bool_np_name.compareTo("") != 0 && bool_np_atlas != null) {
            //IF EXISTS AN IMAGE EXIT
            if (this.m_AtlasList.p_Contains2(bool_np_name)) {
                //do a RESET to another atlas
                if (!bool_np_reset) {
                    return -1;
                }
                int f_id_2 = this.m_AtlasList.p_Get(bool_np_name);

                // Unlike the image registry, a replaced atlas has p_Discard called on it before
                // its slot is reused, so callers must not keep using the old atlas after a reset.
                c_Image f_las_2 = this.m_gfxAtlas[f_id_2];
                if (f_las_2 != null) {
                    f_las_2.p_Discard();
                }
                this.m_gfxAtlas[f_id_2] = bool_np_atlas;
                return f_id_2;
            }
            int i_3 = this.m_nAtlasCount + 1;
            this.m_nAtlasCount = i_3;
            this.m_gfxAtlas = (c_Image[]) bb_std_lang.resize(this.m_gfxAtlas, i_3, c_Image.class);

            //DO ASSIGN
            this.m_gfxAtlas[this.m_nAtlasCount - 1] = bool_np_atlas;
            this.m_AtlasList.p_Add10(bool_np_name, this.m_nAtlasCount - 1);
            return this.m_nAtlasCount - 1;
        }
        return -1;
    }

    /**
     * Returns the same index that p_AddImage handed out for the name, or -1 when the name is
     * unknown.
     */
    public final int p_GetGraphicID(final String bool_f_name) {
        if (this.m_ImageList.p_Contains2(bool_f_name)) {
            return this.m_ImageList.p_Get(bool_f_name);
        }
        return -1;
    }

    /**
     * Only replaces an existing entry. Unknown names and null images are ignored, so this never
     * adds a slot or changes the count.
     */
    public final void p_OverwriteImage(final String bool_np_name, final c_Image bool_np_img) {
        if (bool_np_img == null) {
            return;
        }
        if (this.m_ImageList.p_Contains2(bool_np_name)) {
            this.m_gfxImage[this.m_ImageList.p_Get(bool_np_name)] = bool_np_img;
        }
    }

    public final c_myResourceList m_myResourceList_new() {
        return this;
    }
}
