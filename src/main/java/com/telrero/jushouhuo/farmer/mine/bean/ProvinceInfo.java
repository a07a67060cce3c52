package com.telrero.jushouhuo.farmer.mine.bean;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;

import java.util.List;

/**
 * A province of the asset province.json ([{name, city: [{name, area: [...]}]}]), shown by name in
 * the area picker.
 */
public class ProvinceInfo implements IPickerViewItem {

    private String name;
    /**
     * Gson matches the field name to the JSON key "city"; the getter's different name does not
     * matter to it.
     */
    private List<City> city;

    public List<City> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class City {

        private String name;
        /**
         * Plain strings, one per district; null if the asset leaves the key out.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
