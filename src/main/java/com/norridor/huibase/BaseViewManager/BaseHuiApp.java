/*
 * Address of the app's server, from the system property huibase.server.
 */
package com.norridor.huibase.BaseViewManager;

public class BaseHuiApp {
    public static String APP_SERVER_SUO_URL = System.getProperty("huibase.server", "http://127.0.0.1:18089");
}
