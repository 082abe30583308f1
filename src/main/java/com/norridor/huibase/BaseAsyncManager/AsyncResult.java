/*
 * Holder for the reply of one request, filled on the worker thread. Its latch opens once the request
 * has been built from the caller's parameters, which is as long as the caller waits.
 */
package com.norridor.huibase.BaseAsyncManager;

import java.util.concurrent.CountDownLatch;

public class AsyncResult {
    private final CountDownLatch built = new CountDownLatch(1);
    private Object result;

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public void built() {
        built.countDown();
    }

    public void awaitBuilt() throws InterruptedException {
        built.await();
    }
}
