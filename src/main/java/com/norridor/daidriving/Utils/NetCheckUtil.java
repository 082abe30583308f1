/*
 * Checks that the app's own server (BaseHuiApp.APP_SERVER_SUO_URL) can be reached: ping opens a
 * TCP connection to its host and port on a worker thread and waits for the answer.
 */
package com.norridor.daidriving.Utils;

import com.norridor.huibase.BaseViewManager.BaseHuiApp;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

public class NetCheckUtil {

    public static boolean ping() {
        final boolean[] ok = {false};
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try (Socket socket = new Socket()) {
                    URI uri = URI.create(BaseHuiApp.APP_SERVER_SUO_URL);
                    socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : 80), 3000);
                    ok[0] = true;
                } catch (Exception ignored) {
                    // unreachable: ok stays false
                }
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return ok[0];
    }
}
