/*
 * Shows a list of service types, each with a picture, a name and a nearby machine count, and lets
 * the user pick one. Rows are read from the caller's List on each bind. The picked item's id is
 * kept in selectId as a string. A tap stores that id, redraws every row so only the matching one
 * is highlighted, then reports id, name and count to the registered listener.
 */
package com.telrero.jushouhuo.farmer.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.order.bean.ServiceMachineBean;
import com.telrero.jushouhuo.libbase.network.BaseContent;

import java.util.List;

public class ServiceNowMachineAdapter extends RecyclerView.Adapter<ServiceNowMachineAdapter.ServiceNowMachineViewHolder> {

    private Context context;
    private List<ServiceMachineBean> machineBeanList;
    private ServiceNowMachineAdapter.OnItemClickListener onItemClickListener;
    /**
     * Holds String.valueOf of the picked bean's id. It is null until the first tap, so no row
     * starts highlighted.
     */
    private String selectId;

    public ServiceNowMachineAdapter(Context context, List<ServiceMachineBean> machineBeanList) {
        this.context = context;
        this.machineBeanList = machineBeanList;
    }

    @NonNull
    @Override
    public ServiceNowMachineAdapter.ServiceNowMachineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_service_now, parent, false);
        return new ServiceNowMachineAdapter.ServiceNowMachineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceNowMachineAdapter.ServiceNowMachineViewHolder holder, int position) {
        // Both branches set all three views because rows are recycled; without the else branch a
        // reused row would keep an earlier highlight. Example: a bean with id 12 matches selectId
        // "12".
        if (String.valueOf(machineBeanList.get(position).getId()).equals(selectId)) {
            holder.itemView.setBackgroundResource(R.drawable.beixuanze_biankuang);
            holder.rq_youxiajiao.setVisibility(View.VISIBLE);
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.itemView.setBackgroundResource(0);
            holder.rq_youxiajiao.setVisibility(View.GONE);
            holder.view_line.setVisibility(View.VISIBLE);
        }
        //服务类型图片
        Glide.with(context).load(BaseContent.mBasePicUrl + machineBeanList.get(position).getService_image()).into(holder.iv_machine_pic);
        //服务类型名字
        if (!TextUtils.isEmpty(machineBeanList.get(position).getService_name())) {
            holder.tv_machine_name.setText(machineBeanList.get(position).getService_name());
        } else {
            // Null and empty names both show "-". On the next line an empty or null count becomes
            // "0", so "5" reads 附近有 5 台机器 and null reads 附近有 0 台机器.
            holder.tv_machine_name.setText("-");
        }
        //机器数目
        holder.tv_machine_num.setText("附近有 " + (TextUtils.isEmpty(machineBeanList.get(position).getMachine_count()) ? "0" : machineBeanList.get(position).getMachine_count()) + " 台机器");
        // The bound position is stored on the view and read back in the click handler. This runs
        // on every bind, so the tag follows the row when it is recycled.
        holder.layout_service_machine.setTag(position);
        holder.layout_service_machine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                // Only a change of selection calls notifyDataSetChanged, which rebinds all rows
                // and clears the old highlight. A tap on the already selected row skips the redraw
                // but still reaches the listener.
                if (!String.valueOf(machineBeanList.get(position).getId()).equals(selectId)){
                    selectId = String.valueOf(machineBeanList.get(position).getId());
                    notifyDataSetChanged();
                }
                if (onItemClickListener != null) {
                    // The count is passed as the bean returns it, so the listener can get null or
                    // an empty string where the row showed "0".
                    onItemClickListener.OnItemClick(selectId, machineBeanList.get(position).getService_name(), machineBeanList.get(position).getMachine_count());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return machineBeanList.size();
    }

    class ServiceNowMachineViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_machine_pic;
        TextView tv_machine_name;
        TextView tv_machine_num;
        ImageView rq_youxiajiao;
        View view_line;
        FrameLayout layout_service_machine;

        public ServiceNowMachineViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_machine_pic = itemView.findViewById(R.id.iv_machine_pic);
            tv_machine_name = itemView.findViewById(R.id.tv_machine_name);
            tv_machine_num = itemView.findViewById(R.id.tv_machine_num);
            rq_youxiajiao = itemView.findViewById(R.id.rq_youxiajiao);
            view_line = itemView.findViewById(R.id.view_line);
            layout_service_machine = itemView.findViewById(R.id.layout_service_machine);
        }
    }

    /**
     * Called on every row tap, with the id in the same string form as selectId.
     */
    public interface OnItemClickListener {
        void OnItemClick(String id, String machine_name, String machine_count);
    }

    public void setOnItemClickListener(ServiceNowMachineAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
