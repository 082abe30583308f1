/*
 * Failure of a request or of reading its reply.
 */
package com.norridor.huibase.BaseAsyncManager;

public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
