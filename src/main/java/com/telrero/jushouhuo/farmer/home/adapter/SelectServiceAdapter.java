/*
 * Shows ten image items in a RecyclerView. onCreateViewHolder inflates one item layout per holder,
 * and onBindViewHolder picks one of three mipmap images by looking up the position in the type
 * table.
 */
package com.telrero.jushouhuo.farmer.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrero.jushouhuo.farmer.R;

public class SelectServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Ten codes, one per item position; "1", "2" and "3" each map to one image in
     * onBindViewHolder, e.g. position 2 holds "3" and gets dkj.
     */
    private String[] type={"1","2","3","3","2","1","2","3","1","1"};

    public SelectServiceAdapter(Context context)
    {
        this.context=context;
        inflater=LayoutInflater.from(context);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v=inflater.inflate(R.layout.service_item_order_layout,parent,false);
        return new SelectViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof SelectViewHolder)
        {
            // Each pass tests the same type[position] entry, so the image set is the same as after
            // a single pass.
            for(int i=0;i<type.length;i++)
            {
                if(type[position].equals("1"))
                {
                    ((SelectViewHolder) holder).imageView.setImageResource(R.mipmap.sgj);
                }
                else if(type[position].equals("2"))
                {
                    ((SelectViewHolder) holder).imageView.setImageResource(R.mipmap.tlj);
                }
                else if(type[position].equals("3"))
                {
                    ((SelectViewHolder) holder).imageView.setImageResource(R.mipmap.dkj);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at 10, the length of type; a higher count would make onBindViewHolder index past
        // the end of the array.
        return 10;
    }

    public class SelectViewHolder extends RecyclerView.ViewHolder{
        private ImageView imageView;

        public SelectViewHolder(View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.image_item);
        }
    }
}
