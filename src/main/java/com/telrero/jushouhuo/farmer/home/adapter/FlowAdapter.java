/*
 * Backs a flow-layout tag list with plain strings: the base adapter inflates the layout from
 * getLayoutId, newViewHolder takes its nonzuowu TextView as the holder, and convert writes each
 * string into it.
 */
package com.telrero.jushouhuo.farmer.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telrero.jushouhuo.farmer.R;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

public class FlowAdapter extends BaseTagAdapter<String,TextView> {
    public FlowAdapter(Context context) {
        super(context);
    }

    @Override
    protected TextView newViewHolder(View view) {
        return view.findViewById(R.id.nonzuowu);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.flow_adpater_textview;
    }

    @Override
    protected void convert(TextView tv_child, String s, int i) {
        tv_child.setText(s);
    }
}
