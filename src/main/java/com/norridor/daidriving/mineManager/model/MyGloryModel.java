/*
 * Reply of the glory request: the driver's longest trip and best-paid order.
 */
package com.norridor.daidriving.mineManager.model;

public class MyGloryModel {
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
     * The two records are read independently. Either may be missing from the reply, which leaves
     * its getter returning null, so check each before use.
     */
    public static class DataBean {
        private DriverLongMileBean driverLongMile;
        private DriverExpensivePriceBean driverExpensivePrice;

        public DriverLongMileBean getDriverLongMile() {
            return driverLongMile;
        }

        public DriverExpensivePriceBean getDriverExpensivePrice() {
            return driverExpensivePrice;
        }

        /**
         * Has the same shape as DriverExpensivePriceBean except that mileage takes the place of
         * price. The two are separate classes and cannot stand in for each other.
         */
        public static class DriverLongMileBean {
            /**
             * orderId identifies the order behind this record, so a caller can look that order up.
             */
            private int orderId;
            /**
             * A double, so displaying it may need formatting; printing the raw value shows as many
             * decimals as the number carries.
             */
            private double mileage;
            private String startName;
            private String endName;

            public int getOrderId() {
                return orderId;
            }

            public double getMileage() {
                return mileage;
            }

            public String getStartName() {
                return startName;
            }

            public String getEndName() {
                return endName;
            }
        }

        /**
         * startName and endName label the two ends of the best-paid trip in the same way as the
         * longest-trip record.
         */
        public static class DriverExpensivePriceBean {
            private int orderId;
            /**
             * A double, so money amounts need formatting before display, e.g. to two decimals.
             */
            private double price;
            private String startName;
            private String endName;

            public int getOrderId() {
                return orderId;
            }

            public double getPrice() {
                return price;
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
