/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry here serves: a small own
 * replacement written from this project's callers. The tags of a FlowTagLayout: each item gets a
 * view inflated from getLayoutId(), a holder made from it, and convert() to fill it.
 */
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTagAdapter<T, H> extends BaseAdapter {
    private final Context context;
    private final List<T> data = new ArrayList<>();

    public BaseTagAdapter(Context context) {
        this.context = context;
    }

    protected abstract H newViewHolder(View convertView);

    protected abstract int getLayoutId();

    protected abstract void convert(H holder, T item, int position);

    /** Appends the tags and redraws the layout that shows them. */
    public void addTags(List<T> tags) {
        data.addAll(tags);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        convert(newViewHolder(view), data.get(position), position);
        return view;
    }
}
