package com.telrero.jushouhuo.farmer.home.bean;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;

/**
 * 首页数据缓存
 */
public class SpLandMessageUtil {

    /**
     * Returns null when nothing has been cached under "shouye", since the stored string is then
     * empty.
     */
    public static PeasantFirstModel getPersonalModel(){
        String  account = SPStaticUtils.getString("shouye");
        return GsonUtils.fromJson(account,PeasantFirstModel.class);
    }

    public static void setPersonalModel(PeasantFirstModel account){
        String json = GsonUtils.toJson(account);
        // Overwrites the earlier cache under the same key that getPersonalModel reads.
        SPStaticUtils.put("shouye",json);
    }
}
