/*
 * EditText whose cursor always stays at the end of the text.
 */
package com.norridor.huibase.Utils.EditUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CursorEndEditText extends EditText {

    public CursorEndEditText(Context context) {
        super(context);
    }

    public CursorEndEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The cursor cannot be placed anywhere but after the last character, so taps and selected
     * ranges inside the text are undone.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        int end = length();
        // Any other selection is moved to the end. For example, a tap at position 1 in "abc"
        // becomes setSelection(3). setSelection calls back into this method with (3, 3), and the
        // check stops that call from repeating.
        if (selStart != end || selEnd != end) {
            setSelection(end);
        }
    }
}
