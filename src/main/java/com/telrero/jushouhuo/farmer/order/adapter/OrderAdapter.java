/*
 * Binds ServiceMachineBean rows into a RecyclerView. Each row loads its image from
 * BaseContent.mBasePicUrl plus the item's image path, shows the service name and a count sentence,
 * and reports taps through OnitemLis with the row position. The owner supplies rows with setData
 * and the highlight with setSelectedPosition. Neither method notifies the RecyclerView, so the
 * caller must trigger a refresh for the change to appear.
 */
package com.telrero.jushouhuo.farmer.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.order.bean.ServiceMachineBean;
import com.telrero.jushouhuo.libbase.network.BaseContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists service types with their nearby machine count, highlighting the selected item.
 */
public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list, so getItemCount is 0 until setData runs. setData keeps the caller's
     * list itself, so later edits to that list appear after a refresh.
     */
    private List<ServiceMachineBean> data = new ArrayList<>();
    private Context mContext;
    private OnitemLis onitemLis;
    /**
     * -1 means no row is selected; any other value marks that index as the selected row.
     */
    private int selectedPosition = -1;
    private LayoutInflater inflater;

    public OrderAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<ServiceMachineBean> data) {
        this.data = data;
    }

    public void setOnitemLis(OnitemLis onitemLis) {
        this.onitemLis = onitemLis;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Set by the owner; onItemClick receives the position the row had when it was bound.
     */
    public interface OnitemLis {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.service_item_order_layout, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderViewHolder && data.size() > 0) {
            // While the image loads, the sgj placeholder shows. The URL is the base address with
            // the service_image value appended directly.
            Glide.with(mContext).load(BaseContent.mBasePicUrl + data.get(position).getService_image()).placeholder(R.mipmap.sgj).into(((OrderViewHolder) holder).image_item);
            ((OrderViewHolder) holder).textView.setText(data.get(position).getService_name());
            // The format puts the count between "附近有" and "台机器", for example "附近有12台机器", where the
            // span below covers "12".
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(String.format("附近有%s台机器", data.get(position).getMachine_count()));
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#1ECC94"));
            // Colours the whole count, from index 3 right after "附近有" up to "台机器"; with no count,
            // the one character at index 3, as an exclusive span may not be empty.
            spannableStringBuilder.setSpan(blueSpan, 3, Math.max(4, spannableStringBuilder.length() - 3), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((OrderViewHolder) holder).textView2.setText(spannableStringBuilder);
            // A new listener is attached on every bind and captures that bind's position, so a
            // recycled view reports the row it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onitemLis != null) {
                        onitemLis.onItemClick(position);
                    }
                }
            });

            // When selectedPosition is -1 no background is set, so a recycled view keeps the selection styling
            // of its previous item.
            switch (selectedPosition) {
                case -1:
                    break;
                default:
                    // The selected row gets the highlight frame and the corner mark without the
                    // bottom line. Every other row gets the plain frame and the bottom line.
                    if (selectedPosition == position) {
                        holder.itemView.setBackgroundResource(R.drawable.beixuanze_biankuang);
                        ((OrderViewHolder) holder).youxiaojiao.setVisibility(View.VISIBLE);
                        ((OrderViewHolder) holder).dixian.setVisibility(View.GONE);
                    } else {
                        holder.itemView.setBackgroundResource(R.drawable.wbeixuanze_biankuang);
                        ((OrderViewHolder) holder).youxiaojiao.setVisibility(View.GONE);
                        ((OrderViewHolder) holder).dixian.setVisibility(View.VISIBLE);
                    }
                    break;
            }


        }

    }


    @Override
    public int getItemCount() {
        // A null list passed to setData throws here.
        return data.size();
    }


    /**
     * Looks up the row's views once per holder so binds avoid repeated findViewById calls.
     * youxiaojiao is the rq_youxiajiao view.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {

        private ImageView youxiaojiao;
        private ImageView image_item;
        private TextView textView;
        private TextView textView2;
        private View dixian;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            textView2 = itemView.findViewById(R.id.textView2);
            image_item = itemView.findViewById(R.id.image_item);
            youxiaojiao = itemView.findViewById(R.id.rq_youxiajiao);
            dixian = itemView.findViewById(R.id.dixian);
        }
    }

}
