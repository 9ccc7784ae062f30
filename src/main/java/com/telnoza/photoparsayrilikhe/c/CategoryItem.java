package com.telnoza.photoparsayrilikhe.c;

/**
 * One category card: its icon (a drawable id), its label, and the key of its quotes table.
 */
public class CategoryItem {
    int icon;
    String key;
    String label;

    public int getIcon() {
        return this.icon;
    }

    public void setIcon(int i) {
        this.icon = i;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String str) {
        this.key = str;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String str) {
        this.label = str;
    }
}
