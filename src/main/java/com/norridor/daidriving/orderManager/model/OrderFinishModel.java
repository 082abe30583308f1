/*
 * Reply of the finish-order request; only the code is read.
 */
package com.norridor.daidriving.orderManager.model;

public class OrderFinishModel {
    private int code;

    public int getCode() {
        return code;
    }
}
