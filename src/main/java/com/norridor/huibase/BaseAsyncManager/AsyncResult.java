/*
 * Holder for the reply of one request, filled on the worker thread.
 */
package com.norridor.huibase.BaseAsyncManager;

public class AsyncResult {
    private Object result;

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
