/*
 * Dialog that asks the driver to let the app run in the background (layout open_battel_dialog):
 * close_gps just closes it, open_gps closes it and calls the confirm listener.
 */
package com.norridor.daidriving.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.norridor.daidriving.R;

public class OpenBattelDialog extends Dialog {

    public interface confirmOnClick {
        void onConfirmClick();
    }

    private confirmOnClick mConfirmOnClick;

    public OpenBattelDialog(Activity activity) {
        this(activity, R.layout.open_battel_dialog);
    }

    OpenBattelDialog(Activity activity, int layout) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);
        findViewById(R.id.close_gps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.open_gps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mConfirmOnClick.onConfirmClick();
            }
        });
    }

    public void setmConfirmOnClick(confirmOnClick confirmOnClick) {
        mConfirmOnClick = confirmOnClick;
    }
}
