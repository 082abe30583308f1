/*
 * Phone calls: startCalling dials at once, getPermission first asks for the call permission,
 * makePhoneCall first asks the user in a dialog.
 */
package com.norridor.huibase.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import com.norridor.huibase.Utils.DialogToast.SelfTwoButtonDialog;

public class PhoneUtils {

    /**
     * ACTION_CALL places the call without the dialer asking the user first. It needs CALL_PHONE,
     * which is why getPermission checks that permission before calling this method.
     */
    public static void startCalling(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    public static void getPermission(Activity activity, String phone) {
        if (PermissionsUtils.hasPermissions(activity, Manifest.permission.CALL_PHONE)) {
            startCalling(activity, phone);
        } else {
            // This only asks for the permission and never dials afterwards. Request code 1025
            // identifies this request in the activity's permission result callback.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1025);
        }
    }

    public static void makePhoneCall(final Activity activity, String title, final String phone) {
        final SelfTwoButtonDialog dialog = new SelfTwoButtonDialog(activity);
        // The message shows the title and the number on two lines.
        dialog.setMessage(title + "\n" + phone);
        dialog.setNoOnclickListener("取消", new SelfTwoButtonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.setYesOnclickListener("呼叫", new SelfTwoButtonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The dialog closes first; after that, getPermission either dials at once or asks
                // for the permission.
                dialog.dismiss();
                getPermission(activity, phone);
            }
        });
        dialog.show();
    }
}
