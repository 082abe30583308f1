/*
 * Reply of the activity-list request shown on the workbench.
 */
package com.norridor.daidriving.workManager.model;

import java.util.List;

/**
 * Reply with a code and a bare list of DataBean activities in data. Unlike the paged replies, it
 * has no msg or total.
 */
public class ActionListModel {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id and activityType are ints. The type codes are not decoded here, so any branching on
         * them lives with the caller.
         */
        private int id;
        private int activityType;
        private String activityName;
        private String activityDescription;
        /**
         * Only a finish time is kept; this reply holds no start time.
         */
        private String activityFinishTime;

        public int getId() {
            return id;
        }

        public int getActivityType() {
            return activityType;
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
    }
}
