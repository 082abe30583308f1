/*
 * Reply of the income-record request: the income sum and one page of income rows.
 */
package com.norridor.daidriving.wallet.model;

import java.util.List;

/**
 * Wraps an income reply in two layers: a top-level code and data. Inside data sits the income
 * figure beside an IncomeListVOBean that repeats the paged shape (msg, code, total, rows).
 * Reaching a row takes getData().getIncomeListVO().getRows(), and any link in that chain is null
 * until filled, since only reflection sets these fields.
 */
public class IncomeRecordModel {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A single double beside the list. Nothing here checks that it equals the sum of the rows'
         * incomeMoney.
         */
        private double income;
        private IncomeListVOBean incomeListVO;

        public double getIncome() {
            return income;
        }

        public IncomeListVOBean getIncomeListVO() {
            return incomeListVO;
        }

        public static class IncomeListVOBean {
            private String msg;
            /**
             * Separate from the outer code; the two may differ, and this class does not reconcile
             * them.
             */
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
             * One income row. incomeOccurTime is text, so sorting or comparing rows by time needs
             * parsing by the caller.
             */
            public static class RowsBean {
                private String orderStartName;
                private String incomeOccurTime;
                private double incomeMoney;

                public String getOrderStartName() {
                    return orderStartName;
                }

                public String getIncomeOccurTime() {
                    return incomeOccurTime;
                }

                public double getIncomeMoney() {
                    return incomeMoney;
                }
            }
        }
    }
}
