/*
 * Read-only record for one cultural venue: name, contact, address, level and a lat/lng position.
 * It has getters but no setters or constructor, so its fields are only read here.
 */
package com.dravevel.android.emergency.more.cultural.entity;

/**
 * 文化场馆
 */
public class CulturalListEntity {
    private String name;
    private String contact;
    private String address;
    private String level;
    private double lat;
    private double lng;

    public String getName() {
        return name;
    }

    public String getContact() {
        return contact;
    }

    public String getAddress() {
        return address;
    }

    public String getLevel() {
        return level;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
