/*
 * Stand-in for the CityPicker library (com.zaaach.citypicker), which no registry here serves: a small own
 * replacement written from the project's callers. A city as the picker lists and returns it.
 */
package com.zaaach.citypicker.model;

public class City {
    private final String name;
    private final String province;
    private final String code;

    public City(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "City{name=" + name + ", province=" + province + ", code=" + code + "}";
    }
}
