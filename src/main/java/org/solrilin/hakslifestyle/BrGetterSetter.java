/*
 * Same shape as AboutGetter: one boxed drawable id, fixed at construction and only read back
 * through getImage.
 */
package org.solrilin.hakslifestyle;

/**
 * One image of the home screen strip: the drawable resource id that BottomRvAdpter shows.
 */
public class BrGetterSetter {

    private Integer image;

    public BrGetterSetter(Integer image) {
        this.image = image;
    }

    public Integer getImage() {
        return image;
    }
}
