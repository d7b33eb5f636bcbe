/*
 * Gson model of the day's figures: a reception part with total and real-time visitor counts, and a
 * tour part with group and people counts.
 */
package com.dravevel.android.emergency.index.entity;

/**
 * 今日接待与旅游团队
 */
public class EntryDayEntity {
    /**
     * Stays null when the JSON lacks the key; the int fields inside default to 0.
     */
    private Reception reception;
    private Tour tour;

    public Reception getReception() {
        return reception;
    }

    public Tour getTour() {
        return tour;
    }

    public static class Reception {
        private int total;
        private int realTimeNum;

        public int getTotal() {
            return total;
        }

        public int getRealTimeNum() {
            return realTimeNum;
        }
    }

    public static class Tour {
        private int tourNum;
        private int peopleNum;

        public int getTourNum() {
            return tourNum;
        }

        public int getPeopleNum() {
            return peopleNum;
        }
    }
}
