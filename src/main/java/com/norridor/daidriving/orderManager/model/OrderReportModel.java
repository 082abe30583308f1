/*
 * The report categories the app builds itself, each with its options; a category is passed to
 * the details screen through an Intent, so both beans are Serializable.
 */
package com.norridor.daidriving.orderManager.model;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class holds no data; it only groups ReportListBean.
 */
public class OrderReportModel {

    /**
     * Unlike the reply models, this bean has setters because the app fills it itself. The list
     * given to setRows must itself be serializable, such as an ArrayList, or putting the bean into
     * an Intent fails.
     */
    public static class ReportListBean implements Serializable {
        private int icon;
        private String title;
        private String content;
        private List<RowsBean> rows;

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Has a setter for status, so a chosen option can be recorded on the bean itself. Because
         * of that, the copy sent through the Intent carries its current status.
         */
        public static class RowsBean implements Serializable {
            private String name;
            private int status;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
