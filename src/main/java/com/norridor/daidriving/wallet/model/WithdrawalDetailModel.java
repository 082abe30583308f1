/*
 * Reply of the withdrawal-details request.
 */
package com.norridor.daidriving.wallet.model;

/**
 * Details of one withdrawal under the usual code, msg and data layers. Beyond the amount, success
 * code and commit time that the record rows also carry, it adds the received time and a serial
 * number.
 */
public class WithdrawalDetailModel {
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
        private double withdrawMoney;
        /**
         * An int code, not a boolean; which values count as success is decided outside this class.
         */
        private int withdrawSuccess;
        private String withdrawCommitTime;
        /**
         * Both times are plain strings, passed through without parsing or time-zone handling.
         */
        private String withdrawGetTime;
        private String serialNumber;

        public double getWithdrawMoney() {
            return withdrawMoney;
        }

        public int getWithdrawSuccess() {
            return withdrawSuccess;
        }

        public String getWithdrawCommitTime() {
            return withdrawCommitTime;
        }

        public String getWithdrawGetTime() {
            return withdrawGetTime;
        }

        public String getSerialNumber() {
            return serialNumber;
        }
    }
}
