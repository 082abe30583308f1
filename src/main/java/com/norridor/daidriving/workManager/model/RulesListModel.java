/*
 * Reply of the rules-list request.
 */
package com.norridor.daidriving.workManager.model;

import java.util.List;

/**
 * Reply of code, msg and a plain list of DataBean rules in data, with no total.
 */
public class RulesListModel {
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
     * Each rule carries only an id and a title; no body text is held in this reply.
     */
    public static class DataBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
