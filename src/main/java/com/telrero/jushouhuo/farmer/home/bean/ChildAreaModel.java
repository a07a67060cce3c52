package com.telrero.jushouhuo.farmer.home.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

/**
 * One area of the next level (api/login/getChildArea); shown in the OptionPicker by its name.
 */
public class ChildAreaModel implements TextProvider {

    /**
     * Area codes of the lower levels are longer than an int holds, so the id is a long.
     */
    private long id;
    /**
     * The same name is what the picker shows. Gson fills both fields, since there are no setters.
     */
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String provideText() {
        return name;
    }
}
