/*
 * Reply of the order-centre request: month and total counts and one page of orders.
 */
package com.norridor.daidriving.orderManager.model;

import java.util.List;

/**
 * Rows sit three levels deep: getData().getOrderList().getRows(). Each step may be null if the
 * reply lacks that part, so check each level before reaching the list.
 */
public class OrderListModel {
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

    public static class DataBean {
        /**
         * monthCnt and totalCnt are counts carried next to the page. They are separate from
         * orderList.total, which belongs to the paged list itself.
         */
        private int monthCnt;
        private int totalCnt;
        private OrderListBean orderList;

        public int getMonthCnt() {
            return monthCnt;
        }

        public int getTotalCnt() {
            return totalCnt;
        }

        public OrderListBean getOrderList() {
            return orderList;
        }

        public static class OrderListBean {
            /**
             * Compare the rows loaded so far with this total to tell whether another page should
             * be requested.
             */
            private int total;
            private List<RowsBean> rows;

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
                 * Price is a double, so it needs formatting for display. orderStatus is a raw int
                 * whose values are not interpreted here.
                 */
                private double price;
                private int orderStatus;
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
    }
}
