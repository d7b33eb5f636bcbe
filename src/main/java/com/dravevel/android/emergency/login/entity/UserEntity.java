/*
 * Gson model of the logged-in user. LoginActivity stores each of these five strings in SPUtils
 * under the same name, and appKey also goes with every request.
 */
package com.dravevel.android.emergency.login.entity;

/**
 * 登录用户
 */
public class UserEntity {
    private String appKey;
    private String region;
    private String area;
    private String phone;
    private String auth;

    public String getAppKey() {
        return appKey;
    }

    public String getRegion() {
        return region;
    }

    public String getArea() {
        return area;
    }

    public String getPhone() {
        return phone;
    }

    public String getAuth() {
        return auth;
    }
}
