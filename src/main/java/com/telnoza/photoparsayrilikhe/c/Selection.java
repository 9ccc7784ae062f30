/*
 * Mutable holder for a single integer index, read and written directly.
 */
package com.telnoza.photoparsayrilikhe.c;

public class Selection {
    int index;

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int i) {
        this.index = i;
    }
}
