/*
 * Three-second countdown on the splash screen's skip label ("跳过 3s", "跳过 2s", ...); when it
 * ends it calls the finish listener.
 */
package com.norridor.daidriving.Utils.DatePickerUtil;

import android.content.Context;
import android.widget.TextView;

public class CountDown3s extends android.os.CountDownTimer {

    public interface OnCountDownFinishListener {
        void setOnFinishListener();
    }

    private final TextView textView;
    private OnCountDownFinishListener listener;

    public CountDown3s(Context context, TextView textView) {
        super(3000, 1000);
        this.textView = textView;
    }

    public void setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setText("跳过 " + (millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        listener.setOnFinishListener();
    }
}
