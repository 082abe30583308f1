/*
 * One page of rush-order activities with the driver's progress.
 */
package com.norridor.daidriving.workManager.model;

import java.util.List;

/**
 * Paged reply of code, msg, total and RowsBean rows, one per rush-order activity. Each row carries
 * the activity's id, name and time span, its activityFinishOrders and earnMoney, the driver's
 * orderNowGet and orderNowMoneyGet, and getTarget.
 */
public class RushOrderListModel {
    private String msg;
    private int code;
    private int total;
    private List<RowsBean> rows;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * RushOrderDetailsModel has no id field, so a row's id is the only place this key is held.
         */
        private int id;
        private String activityName;
        private String activityStartTime;
        private String activityFinishTime;
        private int activityFinishOrders;
        /**
         * earnMoney and orderNowMoneyGet are doubles; format them with rounding for display.
         */
        private double earnMoney;
        private int orderNowGet;
        private double orderNowMoneyGet;
        /**
         * An int here, as in RushOrderDetailsModel.RankVOListBean; in both classes its getter is
         * named getGetTarget.
         */
        private int getTarget;

        public int getId() {
            return id;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityStartTime() {
            return activityStartTime;
        }

        public String getActivityFinishTime() {
            return activityFinishTime;
        }

        public int getActivityFinishOrders() {
            return activityFinishOrders;
        }

        public double getEarnMoney() {
            return earnMoney;
        }

        public int getOrderNowGet() {
            return orderNowGet;
        }

        public double getOrderNowMoneyGet() {
            return orderNowMoneyGet;
        }

        public int getGetTarget() {
            return getTarget;
        }
    }
}
