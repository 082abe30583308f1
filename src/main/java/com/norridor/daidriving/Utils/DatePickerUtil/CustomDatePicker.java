/*
 * Dialog with year, month and day wheels between a start and an end time ("yyyy-MM-dd HH:mm").
 * show(time) opens it at that time; the confirm button hands "yyyy-MM-dd 00:00" to the
 * ResultHandler. showYearMonthOnly hides the day wheel.
 */
package com.norridor.daidriving.Utils.DatePickerUtil;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    private final Dialog dialog;
    private final TextView title;
    /**
     * Values are the calendar year, the month as 1 to 12 (Calendar.MONTH plus 1) and the day of
     * the month.
     */
    private final NumberPicker year, month, day;
    private final Calendar start, end;
    /**
     * Applied as the wrap flag of all three wheels only inside updateRanges, so a setIsLoop call
     * takes effect at the next show or wheel change.
     */
    private boolean isLoop = true;

    public CustomDatePicker(Context context, final ResultHandler handler, String startDate, String endDate) {
        // parse falls back to the current time when a string does not match "yyyy-MM-dd HH:mm".
        start = parse(startDate);
        end = parse(endDate);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        title = new TextView(context);
        root.addView(title);
        LinearLayout wheels = new LinearLayout(context);
        root.addView(wheels);
        year = addWheel(wheels);
        month = addWheel(wheels);
        day = addWheel(wheels);
        // The year range is fixed here from the start and end years. The month and day ranges are
        // recomputed by updateRanges.
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        Button confirm = new Button(context);
        confirm.setText("确定");
        root.addView(confirm);
        dialog = new Dialog(context);
        dialog.setContentView(root);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Year, month and day are zero-padded to 4, 2 and 2 digits. The time is always
                // 00:00, and the day is included even when its wheel is hidden.
                handler.handle(String.format(Locale.CHINA, "%04d-%02d-%02d 00:00",
                        year.getValue(), month.getValue(), day.getValue()));
            }
        });
    }

    private NumberPicker addWheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(parent.getContext());
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                // Each wheel change recomputes the ranges. A shorter month then clamps the day
                // wheel, for example a 31 drops to 30.
                updateRanges();
            }
        });
        parent.addView(picker);
        return picker;
    }

    private static Calendar parse(String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            // On a ParseException the calendar keeps the time it was created with, which is now.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    // Limits month and day to the start/end bounds of the chosen year and month.
    private void updateRanges() {
        int y = year.getValue();
        // The minimum month is raised only in the start year. For example, a start in March
        // (Calendar.MONTH 2) gives a minimum of 3.
        month.setMinValue(y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1);
        month.setMaxValue(y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12);
        boolean firstMonth = y == start.get(Calendar.YEAR) && month.getValue() == start.get(Calendar.MONTH) + 1;
        boolean lastMonth = y == end.get(Calendar.YEAR) && month.getValue() == end.get(Calendar.MONTH) + 1;
        Calendar days = Calendar.getInstance();
        // The day is set to 1 so the calendar cannot roll into the next month. getActualMaximum
        // then gives the chosen month's length, such as 29 for February of a leap year.
        days.set(y, month.getValue() - 1, 1);
        day.setMinValue(firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1);
        day.setMaxValue(lastMonth ? end.get(Calendar.DAY_OF_MONTH) : days.getActualMaximum(Calendar.DAY_OF_MONTH));
        for (NumberPicker picker : new NumberPicker[]{year, month, day}) {
            picker.setWrapSelectorWheel(isLoop);
        }
    }

    public void show(String time) {
        Calendar calendar = parse(time);
        year.setValue(calendar.get(Calendar.YEAR));
        // NumberPicker.setValue does not notify the change listener, so the ranges are updated by
        // hand. Year comes first, then month, then day, each after the ranges that hold it are
        // set, so no value is clamped to an older range.
        updateRanges();
        month.setValue(calendar.get(Calendar.MONTH) + 1);
        updateRanges();
        day.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    public void setTittle(String text) {
        title.setText(text);
    }

    public void showYearMonthOnly() {
        // Only hides the wheel. The day value still goes into the result.
        day.setVisibility(View.GONE);
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }
}
