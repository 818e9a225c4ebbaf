/*
 * Holds one checklist entry's id, title and text; checked starts false because the constructor
 * leaves it unset.
 */
package com.zenvevia.jizhang.jizhang.module.bean;

/**
 * One row of the punch checklist.
 */
public class CheckItem {
    public String id;
    public String title;
    public String content;
    public boolean checked;

    public CheckItem(String id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }
}
