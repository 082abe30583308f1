/*
 * Dialog offering the customer-service phone (HuiApp.phoneNo); its call button starts a phone
 * call to that number. The callers ask for the call permission before showing it.
 */
package com.norridor.daidriving.Utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.norridor.daidriving.mainManager.controller.HuiApp;

public class DialogPhoneService {

    private final AlertDialog dialog;

    public DialogPhoneService(final Activity activity) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle("联系客服")
                .setMessage("客服电话：" + HuiApp.phoneNo)
                .setNegativeButton("取消", null)
                .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + HuiApp.phoneNo)));
                    }
                })
                .create();
    }

    public void showDialogView() {
        dialog.show();
    }
}
