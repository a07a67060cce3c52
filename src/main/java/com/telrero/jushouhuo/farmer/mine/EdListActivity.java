/*
 * Shows the "额度记录" list in a vertical RecyclerView backed by Edadapter, with a back button that
 * closes the screen. The adapter gets only this activity as context; no data is passed to it here,
 * and there is no presenter.
 */
package com.telrero.jushouhuo.farmer.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrero.jushouhuo.farmer.databinding.ActivityLayoutEdlistBinding;
import com.telrero.jushouhuo.farmer.mine.adapter.Edadapter;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BasePresenter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class EdListActivity extends BaseActivity {
    private ActivityLayoutEdlistBinding binding;

    @Override
    protected View getViewBinding() {
        binding = ActivityLayoutEdlistBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.edListTitle.setTitle("额度记录");
        binding.edListTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Runs the listener's default handling before closing the screen.
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        // A RecyclerView shows no items without a layout manager, so it is set before the adapter.
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        binding.listList.setLayoutManager(linearLayout);
        Edadapter edadapter = new Edadapter(this);
        binding.listList.setAdapter(edadapter);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen makes no requests.
        return null;
    }
}
