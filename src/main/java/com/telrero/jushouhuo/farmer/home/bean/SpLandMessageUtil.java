/*
 * Caches a PeasantFirstModel as JSON in SharedPreferences under the key "shouye": setPersonalModel
 * writes it with Gson, and getPersonalModel reads it back and parses it.
 */
package com.telrero.jushouhuo.farmer.home.bean;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;

/**
 * 首页数据缓存
 */
public class SpLandMessageUtil {

    public static PeasantFirstModel getPersonalModel(){
        String  json = SPStaticUtils.getString("shouye");
        return GsonUtils.fromJson(json,PeasantFirstModel.class);
    }

    public static void setPersonalModel(PeasantFirstModel model){
        String json = GsonUtils.toJson(model);
        SPStaticUtils.put("shouye",json);
    }
}
