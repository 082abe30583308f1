/*
 * One page of balance changes (withdrawals, top-ups, incomes).
 */
package com.norridor.daidriving.wallet.model;

import java.util.List;

/**
 * Carries a status code and message, a total and one list of RowsBean rows. Nothing here computes
 * or checks these values. With no setters or constructor, each field keeps its Java default (0,
 * 0.0 or null) unless it is set by reflection, such as a JSON parser binding keys to field names.
 */
public class BalanceTixianModel {
    private String msg;
    private int code;
    private int total;
    /**
     * Stays null until filled, so check it before iterating.
     */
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

    /**
     * One balance change. changeType and changeStatus are plain int codes that nothing here
     * interprets. changeMoney is a double, so sums of it carry binary rounding.
     */
    public static class RowsBean {
        private int changeType;
        private int changeStatus;
        private String occurTime;
        private double changeMoney;

        public int getChangeType() {
            return changeType;
        }

        public int getChangeStatus() {
            return changeStatus;
        }

        public String getOccurTime() {
            return occurTime;
        }

        public double getChangeMoney() {
            return changeMoney;
        }
    }
}
