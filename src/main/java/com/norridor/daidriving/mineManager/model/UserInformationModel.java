/*
 * Reply of the mine-page request: name, points, withdrawable balance and order count.
 */
package com.norridor.daidriving.mineManager.model;

public class UserInformationModel {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * walletBalanceGet is a double, so the balance should be formatted before display. The other
     * values arrive as whole counts.
     */
    public static class DataBean {
        private String driverName;
        private int recordCnt;
        private double walletBalanceGet;
        private int orderCnt;

        public String getDriverName() {
            return driverName;
        }

        public int getRecordCnt() {
            return recordCnt;
        }

        public double getWalletBalanceGet() {
            return walletBalanceGet;
        }

        public int getOrderCnt() {
            return orderCnt;
        }
    }
}
