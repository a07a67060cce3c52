/*
 * Supplies a RecyclerView with rows inflated from ed_list_item_layout, each wrapped in an
 * EdViewHodler. The row count comes from getItemCount and does not depend on any data held by the
 * adapter.
 */
package com.telrero.jushouhuo.farmer.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrero.jushouhuo.farmer.R;

public class Edadapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;

    public Edadapter(Context context){
        mContext = context;
        // The inflater is built once from the constructor's context and reused for every row the
        // RecyclerView asks for.
        inflater= LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to the RecyclerView itself.
        View itemview = inflater.inflate(R.layout.ed_list_item_layout,parent,false);
        return new EdViewHodler(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EdViewHodler){

        }
    }

    @Override
    public int getItemCount() {
        // A fixed count, so the list always reports ten rows.
        return 10;
    }

    /**
     * As an inner, non-static class, each holder keeps a reference to its enclosing adapter.
     */
    class EdViewHodler extends RecyclerView.ViewHolder{

        public EdViewHodler(@NonNull View itemView) {
            super(itemView);
        }
    }
}
