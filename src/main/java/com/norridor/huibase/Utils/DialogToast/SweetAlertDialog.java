/*
 * Waiting dialog: a spinner over a title text.
 */
package com.norridor.huibase.Utils.DialogToast;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.norridor.huibase.R;

/**
 * A loading dialog with no title bar and no listeners or dismiss logic of its own. Callers show
 * and dismiss it, and they change only the text under the spinner, through setTitleText.
 */
public class SweetAlertDialog extends Dialog {
    private final TextView title;

    public SweetAlertDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.huibase_dialog_loading);
        title = findViewById(R.id.huibase_title);
    }

    public void setTitleText(String text) {
        title.setText(text);
    }
}
