/*
 * Plain holder for a notice's title, id and body, all set through setters; only the body can be
 * read back.
 */
package com.telnoza.photoparsayrilikhe.c;

public class Notice {
    String body;
    String id;
    String title;

    public void setTitle(String str) {
        this.title = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setBody(String str) {
        this.body = str;
    }

    public String getBody() {
        return this.body;
    }
}
