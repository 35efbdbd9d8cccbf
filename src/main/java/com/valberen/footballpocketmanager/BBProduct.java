/*
 * Plain mutable record of a product's details and flags, held in public fields and turned into one
 * line of text by toString.
 */
package com.valberen.footballpocketmanager;

class BBProduct {
    public String title;
    public String identifier;
    public String description;
    public String price;
    public int type;
    public boolean owned;
    public boolean valid;
    public boolean interrupted;

    @Override
    public String toString() {
        // The valid and interrupted flags are not included in this text.
        return "BBProduct [title=" + title + ", identifier=" + identifier + ", description="
                + description + ", price=" + price + ", type=" + type +", owned"+owned+"]";
    }

    /**
     * Gives the same text as toString under a second method name.
     */
    public String getString(){
        return toString();
    }
}
