/*
 * A message-centre entry; the screen declares a list of them and reads nothing yet.
 */
package com.norridor.daidriving.workManager.model;

public class NewsListModel {

    public static class DataBean {
    }
}
