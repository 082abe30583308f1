/*
 * Makes the HTTP calls of the screens on the worker thread: a GET with the parameters in the query
 * or a POST with a JSON body, to the server address plus the path (a full http address is used as
 * is). Once the address and body are built it opens the AsyncResult's latch, so the caller may reuse its
 * parameters; the reply text goes into the AsyncResult; an HTTP or IO failure throws HttpException.
 */
package com.norridor.huibase.BaseAction;

import android.content.Context;

import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.BaseViewManager.BaseHuiApp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class BasePresenter {

    public BasePresenter(Context context) {
    }

    public void requestGetHttpData(AsyncResult result, HashMap<String, String> params, String path) throws HttpException {
        String address = RequestParamsModel.attachHttpGetParams(url(path), params);
        result.built();
        result.setResult(send("GET", address, null));
    }

    public void requestPostHttpData(AsyncResult result, String json, String path) throws HttpException {
        String address = url(path);
        result.built();
        result.setResult(send("POST", address, json));
    }

    private static String url(String path) {
        return path.startsWith("http") ? path : BaseHuiApp.APP_SERVER_SUO_URL + path;
    }

    private static String send(String method, String address, String body) throws HttpException {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(address).openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                OutputStream out = conn.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            int status = conn.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new HttpException("HTTP " + status + " " + address);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            in.close();
            return buf.toString("UTF-8");
        } catch (IOException e) {
            throw new HttpException(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
