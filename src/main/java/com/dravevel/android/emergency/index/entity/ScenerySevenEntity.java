/*
 * Gson model of one day's visitor count, which becomes one chart point.
 */
package com.dravevel.android.emergency.index.entity;

/**
 * 近七日接待:一天及其人数
 */
public class ScenerySevenEntity {
    private String day;
    private int num;

    public String getDay() {
        return day;
    }

    public int getNum() {
        return num;
    }
}
