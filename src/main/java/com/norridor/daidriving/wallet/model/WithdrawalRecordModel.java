/*
 * One page of withdrawal records.
 */
package com.norridor.daidriving.wallet.model;

import java.util.List;

/**
 * Same paged shape as the other list replies: code, msg, total and rows of RowsBean, each a brief
 * withdrawal.
 */
public class WithdrawalRecordModel {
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
         * The only identifying field of a row; the detail reply carries no id of its own.
         */
        private int id;
        private double withdrawMoney;
        private int withdrawSuccess;
        /**
         * Kept as text. withdrawSuccess beside it is an int code whose values are not interpreted
         * here.
         */
        private String withdrawCommitTime;

        public int getId() {
            return id;
        }

        public double getWithdrawMoney() {
            return withdrawMoney;
        }

        public int getWithdrawSuccess() {
            return withdrawSuccess;
        }

        public String getWithdrawCommitTime() {
            return withdrawCommitTime;
        }
    }
}
