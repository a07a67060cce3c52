/*
 * Stand-in for the CityPicker library (com.zaaach.citypicker), which no registry here serves: a small own
 * replacement written from the project's callers. It shows a dialog listing the located city (with a
 * "locate again" button) and the hot cities it was given, and reports a pick, a cancel or a locate request
 * to the OnPickListener.
 */
package com.zaaach.citypicker;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    private final FragmentActivity activity;
    private LocatedCity locatedCity;
    private final List<HotCity> hotCities = new ArrayList<>();
    private OnPickListener onPickListener;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker setLocatedCity(LocatedCity locatedCity) {
        this.locatedCity = locatedCity;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> hotCities) {
        this.hotCities.clear();
        if (hotCities != null) {
            this.hotCities.addAll(hotCities);
        }
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener onPickListener) {
        this.onPickListener = onPickListener;
        return this;
    }

    /**
     * Unlike the library, which opens a full-screen picker over its own list of every city, with a
     * search box and a letter index, this dialog lists only the located city and the hot cities it
     * was given. There is also no locateComplete here, so after onLocate the located row keeps
     * showing the city set before show().
     */
    public void show() {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(16);
        list.setPadding(pad, dp(8), pad, dp(8));

        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("选择城市")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (onPickListener != null) {
                            onPickListener.onCancel();
                        }
                    }
                })
                .create();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (onPickListener != null) {
                    onPickListener.onCancel();
                }
            }
        });

        int position = 0;
        if (locatedCity != null) {
            list.addView(sectionTitle("当前定位城市"));
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView located = cityRow(dialog, position++, locatedCity);
            row.addView(located, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            Button locate = new Button(activity);
            locate.setText("重新定位");
            locate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPickListener != null) {
                        onPickListener.onLocate();
                    }
                }
            });
            row.addView(locate);
            list.addView(row);
        }
        if (!hotCities.isEmpty()) {
            list.addView(sectionTitle("热门城市"));
            for (HotCity city : hotCities) {
                list.addView(cityRow(dialog, position++, city));
            }
        }

        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        dialog.setView(scroll);
        dialog.show();
    }

    private TextView sectionTitle(String text) {
        TextView title = new TextView(activity);
        title.setText(text);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        title.setTextColor(Color.GRAY);
        title.setPadding(0, dp(12), 0, dp(4));
        return title;
    }

    private TextView cityRow(final AlertDialog dialog, final int position, final City city) {
        TextView row = new TextView(activity);
        row.setText(city.getName());
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(Color.BLACK);
        row.setPadding(0, dp(10), 0, dp(10));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onPickListener != null) {
                    onPickListener.onPick(position, city);
                }
            }
        });
        return row;
    }

    private int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }
}
