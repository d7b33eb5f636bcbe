/*
 * Gson model of connected and unconnected video counts; a missing key reads as 0.
 */
package com.dravevel.android.emergency.index.entity;

/**
 * 视频接入统计
 */
public class VideoCountEntity {
    private int joinNum;
    private int noJoinNum;

    public int getJoinNum() {
        return joinNum;
    }

    public int getNoJoinNum() {
        return noJoinNum;
    }
}
