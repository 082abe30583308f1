/*
 * One page of classroom courses.
 */
package com.norridor.daidriving.workManager.model;

import java.util.List;

/**
 * Paged reply of code, msg, total and RowsBean courses. Each row has an id, title, content,
 * introduction and a picture address.
 */
public class CourseListModel {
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

    public static class RowsBean {
        private int id;
        private String title;
        /**
         * content and introduction are separate strings; nothing here shortens or formats either.
         */
        private String content;
        private String introduction;
        /**
         * Held as text only and not checked to be a well-formed address, so loading code must
         * handle null or bad values.
         */
        private String pictureUrl;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }
    }
}
