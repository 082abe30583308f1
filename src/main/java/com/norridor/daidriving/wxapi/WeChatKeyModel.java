/*
 * The signed WeChat pay order the server prepares; WeiXinPayManager copies it into a PayReq.
 */
package com.norridor.daidriving.wxapi;

import com.google.gson.annotations.SerializedName;

/**
 * The outer class has no fields of its own and only nests DataBean, whose seven strings are the
 * fields of a signed pay order.
 */
public class WeChatKeyModel {

    public static class DataBean {
        private String appId;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the field is named package1, and Gson's SerializedName
         * maps the JSON key package onto it. Changing the annotation value breaks that mapping.
         */
        @SerializedName("package")
        private String package1;
        private String noncestr;
        /**
         * timestamp and sign stay strings exactly as received, so changing any value would no
         * longer match the server's signature.
         */
        private String timestamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackage1() {
            return package1;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
