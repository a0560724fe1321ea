// Stand-in for Android-PickerView (Bigkoo): one to three option wheels, linked (each column lists
// the children of the choice left of it) or not linked.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.tech.android.base.uikit.R;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items1;
    private List<? extends List<T>> linked2;
    private List<? extends List<? extends List<T>>> linked3;
    private NumberPicker w1, w2, w3;

    public OptionsPickerView(PickerOptions options) {
        super(options, R.id.optionspicker);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items, List<? extends List<? extends List<T>>> options3Items) {
        items1 = options1Items;
        linked2 = options2Items;
        linked3 = options3Items;
        wheels.removeAllViews();
        w1 = wheel(labels(items1, options.label1), options.option1, (p, o, n) -> relink(true));
        if (linked2 != null) w2 = wheel(new String[0], options.option2, (p, o, n) -> relink(false));
        if (linked3 != null) w3 = wheel(new String[0], options.option3, (p, o, n) -> changed());
        relink(false);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        items1 = options1Items;
        linked2 = null;
        linked3 = null;
        wheels.removeAllViews();
        w1 = wheel(labels(options1Items, options.label1), options.option1, (p, o, n) -> changed());
        w2 = options2Items == null ? null : wheel(labels(options2Items, options.label2), options.option2, (p, o, n) -> changed());
        w3 = options3Items == null ? null : wheel(labels(options3Items, options.label3), options.option3, (p, o, n) -> changed());
    }

    private void relink(boolean resetSecond) {
        int i1 = w1.getValue();
        if (w2 != null && linked2 != null) {
            if (resetSecond) w2.setValue(0);
            setValues(w2, labels(at(linked2, i1), options.label2), w2.getValue());
        }
        if (w3 != null && linked3 != null) {
            setValues(w3, labels(at(at(linked3, i1), w2 == null ? 0 : w2.getValue()), options.label3), w3.getValue());
        }
        changed();
    }

    private void changed() {
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(value(w1), value(w2), value(w3));
        }
    }

    private static List<?> at(List<?> lists, int index) {
        return lists == null || index >= lists.size() ? Collections.emptyList() : (List<?>) lists.get(index);
    }

    /**
     * Each item is shown as its toString plus the label; the library shows getPickerViewText for
     * items that implement its IPickerViewData.
     */
    private static String[] labels(List<?> items, String label) {
        String[] out = new String[items == null ? 0 : items.size()];
        for (int i = 0; i < out.length; i++) out[i] = items.get(i) + (label == null ? "" : label);
        return out;
    }

    private static int value(NumberPicker p) {
        return p == null ? 0 : p.getValue();
    }

    @Override
    public void returnData(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(value(w1), value(w2), value(w3), v);
        }
    }
}
