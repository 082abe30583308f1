/*
 * Reply of the wallet request: withdrawable and not yet settled balances.
 */
package com.norridor.daidriving.wallet.model;

/**
 * Holds a top-level code and msg with a DataBean of two balances. getData() returns null until
 * data is filled, so check it before reading either balance.
 */
public class WalletInformationModel {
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
         * Both balances are doubles, so show them rounded rather than through raw toString.
         */
        private double walletBalanceGet;
        private double walletBalanceWait;

        public double getWalletBalanceGet() {
            return walletBalanceGet;
        }

        public double getWalletBalanceWait() {
            return walletBalanceWait;
        }
    }
}
