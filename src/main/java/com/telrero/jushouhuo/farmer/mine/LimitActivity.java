/*
 * Quota assessment screen titled "额度评测". The "记录" row (edJl) opens EdListActivity, and the back
 * button closes the screen; there is no presenter.
 */
package com.telrero.jushouhuo.farmer.mine;

import android.content.Intent;
import android.view.View;

import com.telrero.jushouhuo.farmer.databinding.ActivityEdpcLayoutBinding;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BasePresenter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class LimitActivity extends BaseActivity {
    private ActivityEdpcLayoutBinding binding;
    @Override
    protected View getViewBinding() {
        binding = ActivityEdpcLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.edpcTitle.setTitle("额度评测");
        binding.edpcTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Runs the listener's default handling before closing the screen.
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        binding.edKyNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.edJl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit intent with no extras, so EdListActivity shows its list without
                // input from this screen.
                Intent intent = new Intent(LimitActivity.this, EdListActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen makes no requests.
        return null;
    }
}
