package com.telrero.jushouhuo.farmer.home.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

/**
 * One crop of api/machine/cropList; shown in the OptionPicker by its name.
 */
public class CropList implements TextProvider {

    private int id;
    /**
     * The field name is the JSON key, so renaming it stops Gson from filling it.
     */
    private String crop_name;

    public int getId() {
        return id;
    }

    public String getCrop_name() {
        return crop_name;
    }

    @Override
    public String provideText() {
        return crop_name;
    }
}
