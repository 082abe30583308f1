/*
 * Reply of an image upload: the stored path (url) to send back in later requests and the full
 * address (baseUrl) to show the picture from.
 */
package com.norridor.daidriving.loginManager.model;

public class ImageUploadModel {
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
        private String url;
        private String baseUrl;

        public String getUrl() {
            return url;
        }

        public String getBaseUrl() {
            return baseUrl;
        }
    }
}
