/*
 * Map screen for adding land, built on BaseMapActivity with AddLandPresenter as its presenter. The
 * layout supplies the map view through getViewMap, and isShowMyLocation turns the my-location
 * display off. initData builds a parameter map of province and crop entries and attaches a click
 * listener to the save button.
 */
package com.telrero.jushouhuo.farmer.mine;

import android.view.View;

import com.amap.api.maps2d.MapView;
import com.telrero.jushouhuo.farmer.databinding.AddGengdiLayoutActivityBinding;
import com.telrero.jushouhuo.farmer.mine.presenter.AddLandPresenter;
import com.telrero.jushouhuo.farmer.mine.presenter.AddLandView;
import com.telrero.jushouhuo.libbase.mvp.BaseMapActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;

import java.util.HashMap;

public class AddPloughActivity extends BaseMapActivity<AddLandPresenter> implements AddLandView {
    private AddGengdiLayoutActivityBinding binding;

    @Override
    protected Boolean isShowMyLocation() {
        return false;
    }



    @Override
    protected View getViewBinding() {
        binding = AddGengdiLayoutActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Repeated puts on one key keep only the last value, so the map holds three entries:
        // province_id, province_name and crop_id, the last an Integer.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("province_id","370000");
        hashMap.put("province_name","370000");
        hashMap.put("province_id","370000");
        hashMap.put("province_id","370000");
        hashMap.put("province_id","370000");
        hashMap.put("province_id","370000");
        hashMap.put("province_id","370000");
        hashMap.put("province_id","370000");
        hashMap.put("province_id","370000");
        hashMap.put("province_id","370000");
        hashMap.put("province_id","370000");
        hashMap.put("crop_id",1);

        binding.saveLandmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }





    @Override
    protected AddLandPresenter createPresenter() {
        return new AddLandPresenter(this);
    }

    @Override
    protected MapView getViewMap() {
        // binding is assigned in getViewBinding, so this returns the layout's map only once that
        // method has run.
        return binding.addGendiMap;
    }

    @Override
    public void submitLand(BaseModel msg) {

    }
}
