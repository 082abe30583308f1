/*
 * Sixty-second resend countdown for the SMS code: the label shows the seconds left and is
 * disabled; onFinish (also called directly to end it early) stops it and offers a resend again.
 */
package com.norridor.daidriving.Utils.DatePickerUtil;

import android.content.Context;
import android.widget.TextView;

public class CountDownTimer extends android.os.CountDownTimer {

    private final TextView textView;

    public CountDownTimer(Context context, TextView textView) {
        super(60000, 1000);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setText((millisUntilFinished + 999) / 1000 + "s后重新发送");
    }

    @Override
    public void onFinish() {
        cancel();
        textView.setEnabled(true);
        textView.setText("重新发送验证码");
    }
}
