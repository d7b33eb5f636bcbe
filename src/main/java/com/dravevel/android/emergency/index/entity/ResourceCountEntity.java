/*
 * Gson model of one resource category: its type code, display name and count, each filled from the
 * JSON key of the same name.
 */
package com.dravevel.android.emergency.index.entity;

/**
 * 资源统计:type 为 scenery、hotel、travel、guide 或 cultureVenues
 */
public class ResourceCountEntity {
    private String type;
    private String name;
    private int total;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getTotal() {
        return total;
    }
}
