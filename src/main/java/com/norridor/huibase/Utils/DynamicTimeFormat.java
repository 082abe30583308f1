/*
 * Date format for the refresh header: the time of day today, the date this year, the full date
 * otherwise, put into a pattern such as "更新于 %s".
 */
package com.norridor.huibase.Utils;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DynamicTimeFormat extends SimpleDateFormat {
    private final String pattern;

    public DynamicTimeFormat(String pattern) {
        super("HH:mm", Locale.CHINA);
        this.pattern = pattern;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String form = "yyyy-MM-dd HH:mm";
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            form = now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR) ? "HH:mm" : "MM-dd HH:mm";
        }
        applyPattern(form);
        StringBuffer time = super.format(date, new StringBuffer(), pos);
        return toAppendTo.append(String.format(pattern, time));
    }
}
