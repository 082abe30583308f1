/*
 * One page of the driver's cancelled orders.
 */
package com.norridor.daidriving.workManager.model;

import java.util.List;

/**
 * Paged reply of code, msg, total and RowsBean rows, each a cancelled order with its start time,
 * price, status and two place names.
 */
public class CancelOrderListModel {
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
        private int id;
        private String orderStartTime;
        /**
         * A double; display it rounded, since values such as 0.1 have no exact binary form.
         */
        private double price;
        /**
         * An int status code kept as sent; this class maps none of its values.
         */
        private int orderStatus;
        /**
         * startName and endName are separate strings that may be null until filled, so guard them
         * before joining them into one route text.
         */
        private String startName;
        private String endName;

        public int getId() {
            return id;
        }

        public String getOrderStartTime() {
            return orderStartTime;
        }

        public double getPrice() {
            return price;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getStartName() {
            return startName;
        }

        public String getEndName() {
            return endName;
        }
    }
}
