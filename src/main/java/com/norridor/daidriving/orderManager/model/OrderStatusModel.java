/*
 * Reply of the listen-status request: data is 1 while the driver listens for orders, 0 otherwise.
 */
package com.norridor.daidriving.orderManager.model;

public class OrderStatusModel {
    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
