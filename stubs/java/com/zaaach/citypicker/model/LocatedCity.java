/*
 * Stand-in for the CityPicker library (com.zaaach.citypicker), which no registry here serves: a small own
 * replacement written from the project's callers. The city the app has located, shown first in the picker.
 */
package com.zaaach.citypicker.model;

public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
