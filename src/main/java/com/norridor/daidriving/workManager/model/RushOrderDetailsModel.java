/*
 * Reply of the rush-order activity details: targets, progress, reward steps and counted orders.
 * The order list goes through an Intent, so OrderListBean is Serializable.
 */
package com.norridor.daidriving.workManager.model;

import java.io.Serializable;
import java.util.List;

/**
 * Nests the activity details under code, msg and data. DataBean holds the activity's name, times
 * and region, a target order count with its reward, and the driver's current orders and money. It
 * also holds rankVOList of reward steps and orderList of counted orders. Only OrderListBean is
 * Serializable, so the order list can be serialized on its own, while DataBean and RankVOListBean
 * cannot.
 */
public class RushOrderDetailsModel {
    private String msg;
    private int code;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Every field here and in the nested beans is null or zero until filled, so guard both lists
     * before iterating.
     */
    public static class DataBean {
        private String activityName;
        private String activityStartTime;
        private String activityFinishTime;
        private String activityRegionSecondName;
        /**
         * activityFinishOrders and earnMoney appear both here and in each RankVOListBean. This
         * class does not link the top-level pair to any particular step.
         */
        private int activityFinishOrders;
        private double earnMoney;
        /**
         * Nothing here relates orderNowGet to activityFinishOrders or computes a progress figure;
         * any such comparison is done by callers.
         */
        private int orderNowGet;
        private double orderNowMoneyGet;
        private List<RankVOListBean> rankVOList;
        /**
         * Holds the only Serializable type in this file, so this list is the part that can be
         * serialized.
         */
        private List<OrderListBean> orderList;

        public String getActivityName() {
            return activityName;
        }

        public String getActivityStartTime() {
            return activityStartTime;
        }

        public String getActivityFinishTime() {
            return activityFinishTime;
        }

        public String getActivityRegionSecondName() {
            return activityRegionSecondName;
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

        public List<RankVOListBean> getRankVOList() {
            return rankVOList;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        /**
         * Declares no serialVersionUID, so Java derives one from the class shape. Adding or
         * removing fields changes that id, and both sides of a serialized copy must use the same
         * class. Its fields are only ints and Strings, which are themselves serializable.
         */
        public static class OrderListBean implements Serializable {
            private int orderId;
            private String orderStartTime;
            private String startName;
            private String endName;

            public int getOrderId() {
                return orderId;
            }

            public String getOrderStartTime() {
                return orderStartTime;
            }

            public String getStartName() {
                return startName;
            }

            public String getEndName() {
                return endName;
            }
        }

        /**
         * One reward step: getTarget, activityFinishOrders and earnMoney. The field named
         * getTarget gives its getter the doubled name getGetTarget.
         */
        public static class RankVOListBean {
            private int getTarget;
            private int activityFinishOrders;
            private double earnMoney;

            public int getGetTarget() {
                return getTarget;
            }

            public int getActivityFinishOrders() {
                return activityFinishOrders;
            }

            public double getEarnMoney() {
                return earnMoney;
            }
        }
    }
}
