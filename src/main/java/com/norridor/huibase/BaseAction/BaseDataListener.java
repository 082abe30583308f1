/*
 * Callback of one request: doInBackground runs on a worker thread, onSuccess and onFailure on the
 * main thread.
 */
package com.norridor.huibase.BaseAction;

import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;

public interface BaseDataListener {

    void doInBackground(int requestCode, AsyncResult result) throws HttpException;

    void onSuccess(int requestCode, Object result);

    void onFailure(int requestCode, int state, Object object);
}
