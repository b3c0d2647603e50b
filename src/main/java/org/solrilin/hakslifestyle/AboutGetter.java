/*
 * Wraps one boxed drawable id, set once in the constructor; a null id would fail when PhotoAdpter
 * unboxes it.
 */
package org.solrilin.hakslifestyle;

/**
 * One photo row: the drawable resource id that PhotoAdpter shows.
 */
public class AboutGetter {

    private Integer image;

    public AboutGetter(Integer image) {
        this.image = image;
    }

    public Integer getImage() {
        return image;
    }
}
