/*
 * One row of a level count: the level label, its count and the request value, plus a focus flag.
 * Of these fields, only focus can be changed, through setFocus.
 */
package com.dravevel.android.emergency.more.scenic.entity;

/**
 * 等级统计:value 为请求所用的等级,"all" 表示全部
 */
public class SceneryCountEntity {
    private String level;
    private int num;
    private String value;
    private boolean focus;

    public String getLevel() {
        return level;
    }

    public int getNum() {
        return num;
    }

    public String getValue() {
        return value;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }
}
