/*
 * Collects a rating for one finished order and submits it through the presenter. The user must
 * pick an overall good or bad impression and give nonzero scores on three rating bars before a
 * submit tap builds the request. A reply with code 1 closes the screen.
 */
package com.telrero.jushouhuo.farmer.order;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.databinding.ActivityOrderRateBinding;
import com.telrero.jushouhuo.farmer.order.presenter.OrderRatePresenter;
import com.telrero.jushouhuo.farmer.order.view.OrderRateView;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.Toaster;

import java.util.HashMap;

public class OrderRateActivity extends BaseActivity<OrderRatePresenter> implements OrderRateView,View.OnClickListener {

    ActivityOrderRateBinding rateBinding;
    private String order_id,order_no;
    /**
     * Stays false until either impression area is tapped. Submit refuses to proceed while it is
     * false.
     */
    private boolean hasClickBadOrGood;
    /**
     * 1 for the good impression, 0 for the bad one; it only carries meaning once hasClickBadOrGood
     * is true.
     */
    private int is_satisfy;
    @Override
    protected OrderRatePresenter createPresenter() {
        return new OrderRatePresenter(this);
    }

    @Override
    protected View getViewBinding() {
        rateBinding = ActivityOrderRateBinding.inflate(getLayoutInflater());
        return rateBinding.getRoot();
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(mActivity)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();
    }

    @Override
    protected void initData() {
        // The status bar is transparent, so viewTop is sized to the bar's height to keep the
        // content below it. The cast needs viewTop to have a LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rateBinding.viewTop.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext);
        rateBinding.viewTop.setLayoutParams(layoutParams);
        rateBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        rateBinding.layoutScoreBad.setOnClickListener(this);
        rateBinding.layoutScoreGood.setOnClickListener(this);
        rateBinding.layoutRateSubmit.setOnClickListener(this);
        order_id = getIntent().getStringExtra("order_id");
        order_no = getIntent().getStringExtra("order_no");
    }

    @Override
    public void onClick(View view) {
        // Tapping either impression swaps both icons and both text colours, so only one option
        // looks selected. Tapping the same one again just reapplies the same state.
        if (view == rateBinding.layoutScoreBad){//不满意
            rateBinding.ivScoreBad.setImageResource(R.mipmap.icon_score_bad_pre);
            rateBinding.tvScoreBad.setTextColor(Color.parseColor("#e0000000"));
            rateBinding.ivScoreGood.setImageResource(R.mipmap.icon_score_good_nor);
            rateBinding.tvScoreGood.setTextColor(Color.parseColor("#7a000000"));
            hasClickBadOrGood = true;
            is_satisfy = 0;
        }else if (view == rateBinding.layoutScoreGood){//满意
            rateBinding.ivScoreBad.setImageResource(R.mipmap.icon_score_bad_nor);
            rateBinding.tvScoreBad.setTextColor(Color.parseColor("#7a000000"));
            rateBinding.ivScoreGood.setImageResource(R.mipmap.icon_score_good_pre);
            rateBinding.tvScoreGood.setTextColor(Color.parseColor("#e0000000"));
            hasClickBadOrGood = true;
            is_satisfy = 1;
        }else if (view == rateBinding.layoutRateSubmit){//提交评价
            if (!hasClickBadOrGood){
                Toaster.show("请选择本次服务整体印象");
                return;
            }
            // A bar still at 0 blocks submission; all three ratings must be above 0.
            if (rateBinding.barScoreDdsd.getRating() == 0 || rateBinding.barScoreFftd.getRating() == 0 || rateBinding.barScoreFfzl.getRating() == 0){
                Toaster.show("请进行评价打分");
                return;
            }
            HashMap<String,Object> map = new HashMap<>();
            map.put("order_id",order_id);
            // Values are sent as strings. Ratings are floats, so a 4-star bar sends "4.0", and
            // is_satisfy sends "0" or "1".
            map.put("is_satisfy",is_satisfy + "");
            map.put("sped",rateBinding.barScoreDdsd.getRating() + "");
            map.put("attitude",rateBinding.barScoreFftd.getRating() + "");
            map.put("quality",rateBinding.barScoreFfzl.getRating() + "");
            mPresenter.submitScoreResult(map);
        }
    }

    @Override
    public void submitScoreResultSuccess(BaseModel<Object> objectBaseModel) {
        // Code 1 closes the screen. Any other code shows the server message and keeps the user's
        // choices for another try.
        if (objectBaseModel.getCode() == 1){
            Toaster.show("已完成评价");
            finish();
        }else {
            Toaster.show(objectBaseModel.getMsg());
        }
    }
}
