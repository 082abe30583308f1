/*
 * One page of settled income records.
 */
package com.norridor.daidriving.wallet.model;

import java.util.List;

/**
 * rows holds one page, and total is the separate count to compare loaded rows against when
 * deciding whether to load more.
 */
public class BalanceJiesuanModel {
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

    /**
     * incomeOccurTime stays the server's string and is not parsed; incomeMoney is a double needing
     * display formatting; incomeType is a raw int.
     */
    public static class RowsBean {
        private int incomeType;
        private String incomeOccurTime;
        private double incomeMoney;

        public int getIncomeType() {
            return incomeType;
        }

        public String getIncomeOccurTime() {
            return incomeOccurTime;
        }

        public double getIncomeMoney() {
            return incomeMoney;
        }
    }
}
