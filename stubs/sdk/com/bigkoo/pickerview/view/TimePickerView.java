// Stand-in for Android-PickerView (Bigkoo): date/time wheels for the fields switched on by type
// (year, month, day, hour, minute, second).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.tech.android.base.uikit.R;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Calendar date;
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options, R.id.timepicker);
        date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            final int field = FIELDS[i];
            // Each switched-on field is shown on an Android NumberPicker in this stub, whereas
            // Android-PickerView draws its own WheelView widget.
            pickers[i] = wheel(new String[0], 0, (p, o, n) -> {
                date.set(field, p.getValue() + min(field));
                refresh();
                if (options.timeSelectChangeListener != null) {
                    options.timeSelectChangeListener.onTimeSelectChanged(date.getTime());
                }
            });
        }
        refresh();
    }

    private int min(int field) {
        return field == Calendar.YEAR ? 1900 : field == Calendar.DAY_OF_MONTH ? 1 : 0;
    }

    private void refresh() {
        for (int i = 0; i < 6; i++) {
            if (pickers[i] == null) continue;
            int field = FIELDS[i];
            int lo = min(field);
            int hi = field == Calendar.YEAR ? 2100 : date.getActualMaximum(field);
            date.set(field, Math.min(date.get(field), hi));
            String[] values = new String[hi - lo + 1];
            for (int v = lo; v <= hi; v++) {
                values[v - lo] = (field == Calendar.MONTH ? v + 1 : v) + options.timeLabels[i];
            }
            setValues(pickers[i], values, date.get(field) - lo);
        }
    }

    @Override
    public void returnData(View v) {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(date.getTime(), v);
    }
}
