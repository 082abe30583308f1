/*
 * Runs a listener's doInBackground on a worker thread and hands its reply to onSuccess, or the
 * failure to onFailure, posted to the main thread by the worker. The call returns once the request
 * has been built from the parameters (or doInBackground has ended), not when the reply comes.
 * cancelRequest drops the deliveries still pending; a keyed request drops the pending delivery of the
 * earlier request under the same key.
 */
package com.norridor.huibase.BaseAsyncManager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norridor.huibase.BaseAction.BaseDataListener;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncTaskManager {
    private static final int HTTP_ERROR_CODE = -200;
    private static final int REQUEST_ERROR_CODE = -999;
    private static AsyncTaskManager instance;

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final HashMap<String, Object> keys = new HashMap<>();
    private volatile int generation;

    private AsyncTaskManager() {
    }

    public static synchronized AsyncTaskManager getInstance(Context context) {
        if (instance == null) {
            instance = new AsyncTaskManager();
        }
        return instance;
    }

    public void request(int requestCode, boolean isLoad, BaseDataListener listener) {
        submit(null, requestCode, listener);
    }

    public void request(String key, int requestCode, BaseDataListener listener) {
        submit(key, requestCode, listener);
    }

    public void cancelRequest() {
        generation++;
    }

    private void submit(final String key, final int code, final BaseDataListener listener) {
        final int gen = generation;
        final Object token = new Object();
        if (key != null) {
            synchronized (keys) {
                keys.put(key, token);
            }
        }
        // The screens share one parameter map among their requests and clear it for the next one,
        // so the call waits until the request has been built from it; the reply is delivered later.
        final AsyncResult result = new AsyncResult();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Exception error = null;
                try {
                    listener.doInBackground(code, result);
                } catch (Exception e) {
                    error = e;
                } finally {
                    result.built();
                }
                deliver(gen, key, token, code, listener, result, error);
            }
        });
        try {
            result.awaitBuilt();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void deliver(final int gen, final String key, final Object token, final int code,
                         final BaseDataListener listener, final AsyncResult result, final Exception failure) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (gen != generation) {
                    return;
                }
                if (key != null) {
                    synchronized (keys) {
                        if (keys.get(key) != token) {
                            return;
                        }
                        keys.remove(key);
                    }
                }
                if (failure == null) {
                    listener.onSuccess(code, result.getResult());
                } else {
                    listener.onFailure(code, failure instanceof HttpException ? HTTP_ERROR_CODE : REQUEST_ERROR_CODE, failure);
                }
            }
        });
    }
}
