/*
 * Stores a schema number together with an ordered list of colour ints, which are appended with
 * addColor and read back by position with getColor.
 */
package de.ixtenor.wingwave.model;

import java.util.ArrayList;

public class ColorSchema {

    private int schema;
    private ArrayList<Integer> colors;

    public ColorSchema(int schema) {
        colors = new ArrayList<>();
        this.schema= schema;
    }

    public int getSchema() {
        return schema;
    }

    public void setSchema(int schema) {
        this.schema = schema;
    }

    /**
     * The code is the insertion index, so the first added colour is 0. An index outside 0..size-1
     * throws IndexOutOfBoundsException.
     */
    public int getColor(int farbcode) {
        return colors.get(farbcode);
    }

    public void addColor(int farbe) {
        colors.add(farbe);
    }
}
