/*
 * Profile tab built on BaseMapFragment, which is given the perMap view and told not to show the
 * user's location. initData asks the presenter for the user's profile and wires the entry rows:
 * settings, quota assessment, farmland, and two order rows that only show a toast. The presenter
 * answers through getPersnolMesage, which fills the avatar, name and phone number. submitService
 * and submitServiceError take the presenter's other callbacks and do nothing with them.
 */
package com.telrero.jushouhuo.farmer.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps2d.MapView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.databinding.FragmentMineLayoutBinding;
import com.telrero.jushouhuo.farmer.home.AddFarmlandActivity;
import com.telrero.jushouhuo.farmer.home.bean.PeasantFirstModel;
import com.telrero.jushouhuo.farmer.mine.bean.PersonalMessageModel;
import com.telrero.jushouhuo.farmer.mine.presenter.MineFragmnetPresenter;
import com.telrero.jushouhuo.farmer.mine.presenter.MineFragmnetView;
import com.telrero.jushouhuo.libbase.mvp.BaseMapFragment;

public class MineFragment extends BaseMapFragment<MineFragmnetPresenter> implements View.OnClickListener, MineFragmnetView {
    private FragmentMineLayoutBinding binding;

    @Override
    protected MineFragmnetPresenter createPresenter() {
        return new MineFragmnetPresenter(this);
    }

    @Override
    protected MapView getViewMap() {
        // Reads binding, so it is only valid after initViewBinding has inflated the layout.
        return binding.perMap;
    }

    @Override
    protected Boolean isShowMyLocation() {
        // Keeps the map from showing the user's own location on this tab.
        return false;
    }

    @Override
    protected View initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentMineLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // The request is fired first; its answer arrives later through getPersnolMesage.
        mPresenter.subPersnalMessage();
        binding.tvSet.setOnClickListener(this);

        binding.mineEdpc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //额度评测
                Intent intent = new Intent(mContext, LimitActivity.class);
                startActivity(intent);
            }
        });

        binding.mineGdgl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The farmland row opens AddFarmlandActivity with no extras.
                Intent intent = new Intent(mContext, AddFarmlandActivity.class);
                startActivity(intent);
            }
        });

        binding.mineNjdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both order rows only show their name as a toast.
                ToastUtils.showShort("农机订单");
            }
        });

        binding.mineScdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("商场订单");
            }
        });

        binding.perHzButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the settings text uses this listener; the other rows have their own anonymous ones.
        if (v == binding.tvSet) {
            startActivity(new Intent(mContext, SettingActivity.class));
        }
    }


    @Override
    public void getPersnolMesage(PersonalMessageModel personalMessageModel) {
        // Glide bound to this fragment stops the load with its lifecycle; txzwt shows until the
        // avatar loads or if it fails.
        Glide.with(this)
                .load(personalMessageModel.getAvatar())
                .placeholder(R.mipmap.txzwt)
                .into(binding.perTouxiang);
        binding.perName.setText(personalMessageModel.getUsername());
        // The mobile number is shown as the account name.
        binding.perZhanghao.setText(personalMessageModel.getMobile());

    }

    @Override
    public void submitService(PeasantFirstModel applyFirstmodel) {

    }

    @Override
    public void submitServiceError() {

    }
}
