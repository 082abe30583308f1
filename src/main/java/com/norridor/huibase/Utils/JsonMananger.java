/*
 * Gson conversion of reply text into the model classes.
 */
package com.norridor.huibase.Utils;

import com.google.gson.Gson;
import com.norridor.huibase.BaseAsyncManager.HttpException;

public class JsonMananger {
    private static final Gson gson = new Gson();

    /**
     * Gson's runtime parse errors, such as malformed JSON, are rethrown as HttpException. Callers
     * can then treat unreadable reply text the same way they treat a failed request.
     */
    public static <T> T jsonToBean(String json, Class<T> cls) throws HttpException {
        try {
            return gson.fromJson(json, cls);
        } catch (RuntimeException e) {
            throw new HttpException(e);
        }
    }
}
