/*
 * Stand-in for the AndroidPicker library (com.github.gzuliyujiang.wheelpicker), which no registry here
 * serves: a small own replacement written from the project's callers. Told the confirmed option.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {

    void onOptionPicked(int position, Object item);
}
