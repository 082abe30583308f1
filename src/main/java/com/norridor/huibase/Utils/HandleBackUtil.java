/*
 * Lets Back pop the activity's fragment back stack first; returns whether it did.
 */
package com.norridor.huibase.Utils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class HandleBackUtil {

    public static boolean handleBackPress(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.isStateSaved() || fm.getBackStackEntryCount() == 0) {
            return false;
        }
        fm.popBackStack();
        return true;
    }
}
