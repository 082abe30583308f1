/*
 * Common reply of the server: a status code (200 is success) and a message.
 */
package com.norridor.huibase.BaseAction;

public class StatusMessage {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
