package com.lantavel.model;

/**
 * One key background: its drawable id and whether it is the chosen one.
 */
public class ImageSetmodel {

    /**
     * A drawable resource id, also the value saved as the chosen key background.
     */
    int image;
    boolean select;

    public ImageSetmodel(int image, boolean select) {
        this.image = image;
        this.select = select;
    }

    public int getImage() {
        return image;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
