/*
 * Stand-in for the CityPicker library (com.zaaach.citypicker), which no registry here serves: a small own
 * replacement written from the project's callers. A city shown in the picker's hot-cities section.
 */
package com.zaaach.citypicker.model;

public class HotCity extends City {

    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
