/*
 * Dialog with a message and one button.
 */
package com.norridor.huibase.Utils.DialogToast;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norridor.huibase.R;

/**
 * A dialog built on the shared button layout with the second button hidden. The message and the
 * button text are set after construction. The button does nothing until setYesOnclickListener
 * gives it a listener.
 */
public class SelfOneButtonDialog extends Dialog {
    private final TextView message;
    private final TextView yes;
    private onYesOnclickListener yesListener;

    public SelfOneButtonDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.huibase_dialog_buttons);
        message = findViewById(R.id.huibase_message);
        yes = findViewById(R.id.huibase_yes);
        // The layout also holds a second button; GONE hides it and frees its space, which leaves
        // the yes button as the only control.
        findViewById(R.id.huibase_no).setVisibility(View.GONE);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before any listener is set does nothing instead of failing. The click
                // never closes the dialog by itself, so the listener has to call dismiss if the
                // dialog should close.
                if (yesListener != null) {
                    yesListener.onYesClick();
                }
            }
        });
    }

    public void setMessage(String msg) {
        message.setText(msg);
    }

    public void setYesOnclickListener(String text, onYesOnclickListener listener) {
        yes.setText(text);
        yesListener = listener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }
}
