/*
 * Reply of the notice-list request.
 */
package com.norridor.daidriving.workManager.model;

import java.util.List;

/**
 * Reply of code, msg and a plain list of DataBean notices in data. It has no total, so it carries
 * no paging count.
 */
public class NoticeListModel {
    private String msg;
    private int code;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One notice: its id, title, body text and creation time, read through getters only.
     */
    public static class DataBean {
        private int id;
        private String bulletinTitle;
        private String bulletinContent;
        /**
         * Text as sent; ordering notices by it needs parsing by the caller.
         */
        private String createTime;

        public int getId() {
            return id;
        }

        public String getBulletinTitle() {
            return bulletinTitle;
        }

        public String getBulletinContent() {
            return bulletinContent;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
