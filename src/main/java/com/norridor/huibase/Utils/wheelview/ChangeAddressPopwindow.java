/*
 * Bottom popup with three wheels for province, city and district; confirm hands the three names
 * to the listener.
 */
package com.norridor.huibase.Utils.wheelview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.norridor.huibase.BaseModel.AddressJsonBean;
import com.norridor.huibase.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The three NumberPickers hold indexes into a nested list. The province value indexes list, the
 * city value indexes that province's cities, and the area value indexes that city's area names.
 * Changing a wheel refills every wheel below it and moves each back to its first entry, so the
 * indexes always point into the current lists. setAddress fills all three wheels and then shows
 * the popup.
 */
public class ChangeAddressPopwindow extends PopupWindow {
    private final List<AddressJsonBean> list;
    private final NumberPicker province;
    private final NumberPicker city;
    private final NumberPicker area;
    private OnAddressCListener listener;

    public ChangeAddressPopwindow(Context context, List<AddressJsonBean> list) {
        // Inflated without a parent, the popup spans the screen width and wraps its height. The
        // final true makes it focusable, so it receives key input such as Back.
        super(LayoutInflater.from(context).inflate(R.layout.huibase_pop_address, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.list = list;
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        View v = getContentView();
        province = v.findViewById(R.id.huibase_province);
        city = v.findViewById(R.id.huibase_city);
        area = v.findViewById(R.id.huibase_area);
        province.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // A new province makes the old city and area indexes meaningless. Both wheels are
                // therefore rebuilt, and the null selection picks the first entry.
                showCities(null);
            }
        });
        city.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // A new city rebuilds only the area wheel; the province stays as it is.
                showAreas(null);
            }
        });
        v.findViewById(R.id.huibase_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        v.findViewById(R.id.huibase_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    // The names are read from the wheels' displayed strings. A level that had no
                    // entries yields fill's empty placeholder string.
                    listener.onClick(name(province), name(city), name(area));
                }
            }
        });
    }

    /** Shows the popup at the bottom of anchor's window with the given names selected. */
    public void setAddress(View anchor, String provinceName, String cityName, String areaName) {
        // Province names are kept in list order, so a picker index equals the index into list.
        List<String> names = new ArrayList<>();
        for (AddressJsonBean p : list) {
            names.add(p.getName());
        }
        // The province wheel is filled first because showCities and showAreas both read
        // province.getValue().
        fill(province, names, provinceName);
        // showCities already calls showAreas(null), so the area wheel is filled twice. The second
        // call, on the next line, is the one that selects areaName.
        showCities(cityName);
        showAreas(areaName);
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void setAddresskListener(OnAddressCListener listener) {
        this.listener = listener;
    }

    private void showCities(String selected) {
        List<String> names = new ArrayList<>();
        for (AddressJsonBean.CityBean c : list.get(province.getValue()).getCity()) {
            names.add(c.getName());
        }
        fill(city, names, selected);
        showAreas(null);
    }

    private void showAreas(String selected) {
        fill(area, list.get(province.getValue()).getCity().get(city.getValue()).getArea(), selected);
    }

    private static void fill(NumberPicker picker, List<String> items, String selected) {
        // An empty level becomes a single blank entry, because the wheel needs at least one value
        // for its range. Three names give min 0 and max 2.
        String[] values = items.isEmpty() ? new String[]{""} : items.toArray(new String[0]);
        // Clearing the displayed values first keeps an old, shorter array from being checked
        // against the new range while min and max change.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // indexOf returns -1 for null or for a name that is not in the list, and max(0, …) turns
        // that into the first entry. A name at index 3 selects 3.
        picker.setValue(Math.max(0, items.indexOf(selected)));
    }

    /**
     * Returns the string the wheel shows at its current index, taken from the picker rather than
     * the model list.
     */
    private static String name(NumberPicker picker) {
        return picker.getDisplayedValues()[picker.getValue()];
    }

    public interface OnAddressCListener {
        void onClick(String province, String city, String area);
    }
}
