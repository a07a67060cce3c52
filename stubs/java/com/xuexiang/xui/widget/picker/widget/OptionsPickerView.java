/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry here serves: a small own
 * replacement written from this project's callers. Three linked wheels: the second lists the
 * children of the first's choice, the third those of the second's.
 */
package com.xuexiang.xui.widget.picker.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final boolean restoreItem;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private final int[] confirmed = new int[3];
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    /**
     * @param restoreItem when cancelled, the wheels go back to the last confirmed positions
     * @param textSize    the wheels' text size, in sp
     */
    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int dividerColor,
                             boolean restoreItem, int textColorCenter, int textSize, boolean isDialog) {
        super(context, title, isDialog, dividerColor);
        this.listener = listener;
        this.restoreItem = restoreItem;
        float textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                context.getResources().getDisplayMetrics());
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        for (NumberPicker wheel : new NumberPicker[]{wheel1, wheel2, wheel3}) {
            wheel.setTextColor(textColorCenter);
            wheel.setTextSize(textSizePx);
        }
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(wheel2, options2Items.get(newVal));
            fill(wheel3, options3Items.get(newVal).get(0));
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) ->
                fill(wheel3, options3Items.get(wheel1.getValue()).get(newVal)));
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(wheel1, options1Items);
        select(0, 0, 0);
    }

    private void select(int option1, int option2, int option3) {
        wheel1.setValue(option1);
        fill(wheel2, options2Items.get(option1));
        wheel2.setValue(option2);
        fill(wheel3, options3Items.get(option1).get(option2));
        wheel3.setValue(option3);
    }

    private void fill(NumberPicker wheel, List<?> items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewItem ? ((IPickerViewItem) item).getPickerViewText() : String.valueOf(item);
        }
        // The old labels go first, so a shorter or longer list always fits the new range.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }

    @Override
    boolean onConfirm(View confirmView) {
        confirmed[0] = wheel1.getValue();
        confirmed[1] = wheel2.getValue();
        confirmed[2] = wheel3.getValue();
        return listener.onOptionsSelect(confirmView, confirmed[0], confirmed[1], confirmed[2]);
    }

    @Override
    void onCancel() {
        if (restoreItem) {
            select(confirmed[0], confirmed[1], confirmed[2]);
        }
    }
}
