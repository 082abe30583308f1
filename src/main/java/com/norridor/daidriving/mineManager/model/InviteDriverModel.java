/*
 * One page of driver-invites-driver activities.
 */
package com.norridor.daidriving.mineManager.model;

import java.util.List;

/**
 * rows holds one page only, while total is a separate count from the reply. Comparing the rows
 * loaded so far with total tells a caller whether more pages remain.
 */
public class InviteDriverModel {
    private int code;
    private int total;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * activityFinishTime stays the string the server sends; it is not parsed into a date here.
     * timeStatus is kept as a raw int.
     */
    public static class RowsBean {
        private int id;
        private String activityName;
        private String activityDescription;
        private String activityFinishTime;
        private int timeStatus;

        public int getId() {
            return id;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityDescription() {
            return activityDescription;
        }

        public String getActivityFinishTime() {
            return activityFinishTime;
        }

        public int getTimeStatus() {
            return timeStatus;
        }
    }
}
