/*
 * Shows short toasts with the given text on the app's context (HuiApp.appContext, set in
 * HuiApp.onCreate). The three kinds differ only in name: each is a plain Toast.
 */
package com.norridor.daidriving.Utils;

import android.widget.Toast;

import com.norridor.daidriving.mainManager.controller.HuiApp;

public class ToastUtils {

    public static void showAnimToast(String text) {
        Toast.makeText(HuiApp.appContext, text, Toast.LENGTH_SHORT).show();
    }

    public static void showAnimErrorToast(String text) {
        showAnimToast(text);
    }

    public static void showAnimSuccessToast(String text) {
        showAnimToast(text);
    }
}
