/*
 * Holds the server's reply for the driver's daily summary as a plain bean for JSON mapping. The
 * outer object carries the status msg and code. DataBean holds today's figures, the
 * document-expiry warning flags and the audit status. Every field is set only through its setter,
 * so a key missing from the JSON leaves that field at its Java default (0, 0.0 or null).
 */
package com.norridor.daidriving.workManager.model;

import java.io.Serializable;

public class TodayDataModel implements Serializable {

    /**
     * msg : 操作成功
     * code : 200
     * data : {"orderCnt":0,"income":0,"todayOnline":0,"idcardDateNotice":0,"licenceDateNotice":0,"idcardValidEnd":null,"licenceValidClosingDate":null,"pvsAuditStatus":0}
     */

    private String msg;
    /**
     * The sample reply pairs code 200 with a success message.
     */
    private int code;
    /**
     * Stays null when the reply has no data object, because nothing here creates one.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so a JSON mapper can create it without an enclosing TodayDataModel instance.
     */
    public static class DataBean {
        /**
         * orderCnt : 0  本日完成订单数量
         * income : 0    本日完成收益
         * todayOnline : 0    上线时长
         * idcardDateNotice : 0    身份证到期预警状态
         * licenceDateNotice : 0    驾驶证到期预警状态
         * idcardValidEnd : null   身份证到期的日期
         * licenceValidClosingDate : null   驾驶证关闭的日期
         * pvsAuditStatus : 0   审核状态
         */

        private int orderCnt;
        /**
         * A double, so income can hold fractional amounts, unlike the int counters.
         */
        private double income;
        private int todayOnline;
        private int idcardDateNotice;
        private int licenceDateNotice;
        /**
         * Strings rather than numbers, and null in the sample reply, so callers must handle a
         * missing date.
         */
        private String idcardValidEnd;
        private String licenceValidClosingDate;
        /**
         * Kept as a raw int; its meaning is not defined here.
         */
        private int pvsAuditStatus;

        public int getOrderCnt() {
            return orderCnt;
        }

        public void setOrderCnt(int orderCnt) {
            this.orderCnt = orderCnt;
        }

        public double getIncome() {
            return income;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public int getTodayOnline() {
            return todayOnline;
        }

        public void setTodayOnline(int todayOnline) {
            this.todayOnline = todayOnline;
        }

        public int getIdcardDateNotice() {
            return idcardDateNotice;
        }

        public void setIdcardDateNotice(int idcardDateNotice) {
            this.idcardDateNotice = idcardDateNotice;
        }

        public int getLicenceDateNotice() {
            return licenceDateNotice;
        }

        public void setLicenceDateNotice(int licenceDateNotice) {
            this.licenceDateNotice = licenceDateNotice;
        }

        public String getIdcardValidEnd() {
            return idcardValidEnd;
        }

        public void setIdcardValidEnd(String idcardValidEnd) {
            this.idcardValidEnd = idcardValidEnd;
        }

        public String getLicenceValidClosingDate() {
            return licenceValidClosingDate;
        }

        public void setLicenceValidClosingDate(String licenceValidClosingDate) {
            this.licenceValidClosingDate = licenceValidClosingDate;
        }

        public int getPvsAuditStatus() {
            return pvsAuditStatus;
        }

        public void setPvsAuditStatus(int pvsAuditStatus) {
            this.pvsAuditStatus = pvsAuditStatus;
        }
    }
}
