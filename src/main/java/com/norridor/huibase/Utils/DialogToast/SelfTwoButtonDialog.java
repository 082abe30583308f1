/*
 * Dialog with a message, a confirm button and a cancel button.
 */
package com.norridor.huibase.Utils.DialogToast;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norridor.huibase.R;

/**
 * Uses the same layout as the one-button dialog but keeps both buttons. Each button forwards its
 * click to its own listener, and neither button dismisses the dialog, so each listener decides
 * whether it closes, as both listeners in makePhoneCall do.
 */
public class SelfTwoButtonDialog extends Dialog {
    private final TextView message;
    private final TextView yes;
    private final TextView no;
    private onYesOnclickListener yesListener;
    private onNoOnclickListener noListener;

    public SelfTwoButtonDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.huibase_dialog_buttons);
        message = findViewById(R.id.huibase_message);
        yes = findViewById(R.id.huibase_yes);
        no = findViewById(R.id.huibase_no);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before the matching setter has run does nothing; the same holds for the
                // no button below.
                if (yesListener != null) {
                    yesListener.onYesClick();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noListener != null) {
                    noListener.onNoClick();
                }
            }
        });
    }

    public void setMessage(String msg) {
        message.setText(msg);
    }

    /**
     * Same effect as setMessage: both write to the one message view.
     */
    public void setMessageStr(String msg) {
        message.setText(msg);
    }

    /**
     * Changes only the label; the yes listener set earlier stays in place.
     */
    public void setYesStr(String text) {
        yes.setText(text);
    }

    public void setYesOnclickListener(String text, onYesOnclickListener listener) {
        yes.setText(text);
        yesListener = listener;
    }

    /**
     * Sets the label and the listener together; a null listener leaves a labelled button that does
     * nothing when clicked.
     */
    public void setNoOnclickListener(String text, onNoOnclickListener listener) {
        no.setText(text);
        noListener = listener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
