/*
 * The battery-optimisation dialog (layout open_battel_dialogt); works like OpenBattelDialog.
 */
package com.norridor.daidriving.Utils;

import android.app.Activity;

import com.norridor.daidriving.R;

public class OpenBattelDialogT extends OpenBattelDialog {

    /**
     * Adds no methods. Because it extends the parent's interface, its implementations can be
     * passed to setmConfirmOnClick.
     */
    public interface confirmOnClick extends OpenBattelDialog.confirmOnClick {
    }

    public OpenBattelDialogT(Activity activity) {
        // The layout must contain close_gps and open_gps, because the parent constructor looks
        // both up.
        super(activity, R.layout.open_battel_dialogt);
    }
}
