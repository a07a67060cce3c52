/*
 * Stand-in for the CityPicker library (com.zaaach.citypicker), which no registry here serves: a small own
 * replacement written from the project's callers. What the picker tells its caller.
 */
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {

    /** A city was tapped; position is its row in the picker (0 is the located city, then the hot cities). */
    void onPick(int position, City data);

    /** The "locate again" button of the located-city row was tapped. */
    void onLocate();

    /** The picker was closed without a pick. */
    void onCancel();
}
