/*
 * Turns a list of order records into RecyclerView rows. Each row shows a status badge, the service
 * name, a land, crop and amount summary, and an optional appointment line. Orders with status
 * above 5 also get a collapsible rating panel. When evaluation_status is not 1 the panel is
 * editable: a good or bad tap, or a change to any of the three rating bars, is written into the
 * row's evaluation object, and checkScoreFinished then tells the registered listener once every
 * input is filled. Row taps open an activity chosen by order type and status. Every handler finds
 * its bean through the position stored in the view's tag at bind time.
 */
package com.telrero.jushouhuo.farmer.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.order.OrderPayActivity;
import com.telrero.jushouhuo.farmer.order.ServiceNowProcessActivity;
import com.telrero.jushouhuo.farmer.order.SubOrderActivity;
import com.telrero.jushouhuo.farmer.order.bean.OrderRlvBean;
import com.lihang.ShadowLayout;
import com.xuexiang.xui.widget.progress.ratingbar.RatingBar;

import java.util.List;

/**
 * Holds no per-row UI state of its own: the collapsed flag, the good or bad choice and the ratings
 * all live in the beans, so a recycled holder can be redrawn from data alone on every bind.
 */
public class OrderRlvAdapter extends RecyclerView.Adapter<OrderRlvAdapter.OrderRlvViewHolder> {

    /**
     * The caller's list is kept by reference, not copied. Evaluation and contract changes are
     * written straight into its beans, so the caller sees a user's input without any callback.
     */
    private List<OrderRlvBean> orderRlvBeanList;
    /**
     * Used to start activities from row taps. No new-task flag is added to the intents, so this
     * must be a context that can start activities directly, such as an Activity.
     */
    private Context context;
    /**
     * Optional. While it is null, completed ratings are not reported anywhere.
     */
    private OnScoreFinishListener onScoreFinishListener;

    /**
     * Neither argument is checked. A null list fails at the first getItemCount call.
     */
    public OrderRlvAdapter(Context context, List<OrderRlvBean> orderRlvBeanList) {
        this.context = context;
        this.orderRlvBeanList = orderRlvBeanList;
    }

    @Override
    public OrderRlvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the item root's layout params be resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order_rlv, parent, false);
        return new OrderRlvViewHolder(itemView);
    }

    /**
     * Each branch sets the views it touches in both directions (visible and gone, indicator true
     * and false, pressed and neutral images). Holders are reused across positions, and any view
     * left unset would show the previous row's state.
     */
    @Override
    public void onBindViewHolder(OrderRlvViewHolder holder, int position) {

        // Status above 4 takes the first gradient pair, and 4 or below takes the second. For
        // example, status 5 uses the first pair and status 4 uses the second.
        if (orderRlvBeanList.get(position).getOrder_status() > 4) {
            holder.layout_order_status.setGradientColor(
                    Color.parseColor("#ff42628b"),
                    Color.parseColor("#ff1d3368")
            );
        } else {
            holder.layout_order_status.setGradientColor(
                    Color.parseColor("#ff1fd4af"),
                    Color.parseColor("#ff1ecc94")
            );
        }
        holder.tv_order_status.setText(orderRlvBeanList.get(position).getOrder_status_msg());
        holder.tv_machine_name.setText(orderRlvBeanList.get(position).getService_name());

        // Null or empty size and amount fall back to "0", and a missing crop becomes empty. Size
        // "3", crop "corn" and amount null give "3亩-corn  ￥0".
        String landSize = TextUtils.isEmpty(orderRlvBeanList.get(position).getLand_size()) ? "0" : orderRlvBeanList.get(position).getLand_size();
        String landSizeText = landSize + "亩";
        String landCrop = TextUtils.isEmpty(orderRlvBeanList.get(position).getLand_crop()) ? "" : orderRlvBeanList.get(position).getLand_crop();
        String amount = TextUtils.isEmpty(orderRlvBeanList.get(position).getAmount()) ? "0" : orderRlvBeanList.get(position).getAmount();
        String landMsg = landSizeText + "-" + landCrop + "  ￥" + amount;
        holder.tv_land_msg.setText(landMsg);

        // Only statuses above 5 get the rating panel and its expand arrow. For status 5 and below,
        // the else branch at the end hides both.
        if (orderRlvBeanList.get(position).getOrder_status() > 5) {
            // contract false means expanded: the panel is visible with the up arrow. contract true
            // means collapsed, with the down arrow. The flag is read from the bean so the state
            // survives scrolling.
            if (!orderRlvBeanList.get(position).isContract()) {
                holder.layout_order_score.setVisibility(View.VISIBLE);
                holder.iv_score_expand.setImageResource(com.telrero.jushouhuo.libbase.R.mipmap.icon_arrow_gray_up);
            } else {
                holder.layout_order_score.setVisibility(View.GONE);
                holder.iv_score_expand.setImageResource(com.telrero.jushouhuo.libbase.R.mipmap.icon_arrow_gray_down);
            }
            holder.iv_score_expand.setVisibility(View.VISIBLE);
            // The click handler reads the position back from this tag rather than using the
            // captured position. It then addresses the bean by the index set at the most recent
            // bind of this holder.
            holder.iv_score_expand.setTag(position);
            // Toggling flips the bean's flag and updates the views in the same step, without
            // notifying the adapter. The next bind reads the flag and reproduces the same state.
            holder.iv_score_expand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int p = (int) v.getTag();
                    if (!orderRlvBeanList.get(p).isContract()) {
                        orderRlvBeanList.get(p).setContract(true);
                        holder.layout_order_score.setVisibility(View.GONE);
                        holder.iv_score_expand.setImageResource(com.telrero.jushouhuo.libbase.R.mipmap.icon_arrow_gray_down);
                    } else {
                        orderRlvBeanList.get(p).setContract(false);
                        holder.layout_order_score.setVisibility(View.VISIBLE);
                        holder.iv_score_expand.setImageResource(com.telrero.jushouhuo.libbase.R.mipmap.icon_arrow_gray_up);
                    }
                }
            });
            // Any evaluation_status other than 1 makes the panel editable. Status 1 shows the
            // stored evaluation read-only in the else branch further down.
            if (orderRlvBeanList.get(position).getEvaluation_status() != 1) {
                if (orderRlvBeanList.get(position).getEvaluation() != null) {
                    // Until good or bad has been tapped, both choices show the neutral look. After
                    // a tap, is_satisfy 1 highlights good and any other value highlights bad.
                    if (!orderRlvBeanList.get(position).getEvaluation().isHasClickBadOrGood()) {
                        holder.iv_score_bad.setImageResource(R.mipmap.icon_score_bad_nor);
                        holder.tv_score_bad.setTextColor(Color.parseColor("#ff5c5c5c"));
                        holder.iv_score_good.setImageResource(R.mipmap.icon_score_good_nor);
                        holder.tv_score_good.setTextColor(Color.parseColor("#ff5c5c5c"));
                    } else {
                        if (orderRlvBeanList.get(position).getEvaluation().getIs_satisfy() == 1) {
                            holder.iv_score_bad.setImageResource(R.mipmap.icon_score_bad_nor);
                            holder.tv_score_bad.setTextColor(Color.parseColor("#7a000000"));
                            holder.iv_score_good.setImageResource(R.mipmap.icon_score_good_pre);
                            holder.tv_score_good.setTextColor(Color.parseColor("#e0000000"));
                        } else {
                            holder.iv_score_bad.setImageResource(R.mipmap.icon_score_bad_pre);
                            holder.tv_score_bad.setTextColor(Color.parseColor("#e0000000"));
                            holder.iv_score_good.setImageResource(R.mipmap.icon_score_good_nor);
                            holder.tv_score_good.setTextColor(Color.parseColor("#7a000000"));
                        }
                    }
                    // Ratings come from the existing evaluation. setIsIndicator(false) clears an
                    // indicator flag that a read-only row may have left on this holder.
                    holder.bar_score_ddsd.setRating(orderRlvBeanList.get(position).getEvaluation().getEva_speed());
                    holder.bar_score_ddsd.setIsIndicator(false);
                    holder.bar_score_fftd.setRating(orderRlvBeanList.get(position).getEvaluation().getEva_attitude());
                    holder.bar_score_fftd.setIsIndicator(false);
                    holder.bar_score_ffzl.setRating(orderRlvBeanList.get(position).getEvaluation().getEva_quality());
                    holder.bar_score_ffzl.setIsIndicator(false);
                } else {
                    holder.iv_score_bad.setImageResource(R.mipmap.icon_score_bad_nor);
                    holder.tv_score_bad.setTextColor(Color.parseColor("#ff5c5c5c"));
                    holder.iv_score_good.setImageResource(R.mipmap.icon_score_good_nor);
                    holder.tv_score_good.setTextColor(Color.parseColor("#ff5c5c5c"));
                    holder.bar_score_ddsd.setRating(0);
                    holder.bar_score_ddsd.setIsIndicator(false);
                    holder.bar_score_fftd.setRating(0);
                    holder.bar_score_fftd.setIsIndicator(false);
                    holder.bar_score_ffzl.setRating(0);
                    holder.bar_score_ffzl.setIsIndicator(false);
                }
                // The bad handler highlights bad on screen first. It then records is_satisfy 0 and
                // marks that a choice was made, creating the evaluation if needed, and only then
                // checks for completion.
                holder.layout_score_bad.setTag(position);
                holder.layout_score_bad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int p = (int) v.getTag();
                        holder.iv_score_bad.setImageResource(R.mipmap.icon_score_bad_pre);
                        holder.tv_score_bad.setTextColor(Color.parseColor("#e0000000"));
                        holder.iv_score_good.setImageResource(R.mipmap.icon_score_good_nor);
                        holder.tv_score_good.setTextColor(Color.parseColor("#7a000000"));
                        if (orderRlvBeanList.get(p).getEvaluation() != null) {
                            orderRlvBeanList.get(p).getEvaluation().setIs_satisfy(0);
                            orderRlvBeanList.get(p).getEvaluation().setHasClickBadOrGood(true);
                        } else {
                            // A new evaluation carries only the choice. Its ratings are whatever
                            // the class defaults them to until the bars are moved.
                            OrderRlvBean.EvaluationDTO evaluationDTO =
                                    new OrderRlvBean.EvaluationDTO();
                            evaluationDTO.setIs_satisfy(0);
                            evaluationDTO.setHasClickBadOrGood(true);
                            orderRlvBeanList.get(p).setEvaluation(evaluationDTO);
                        }
                        checkScoreFinished(p, orderRlvBeanList.get(p));
                    }
                });
                // Mirror of the bad handler, but it records is_satisfy 1 and highlights good.
                holder.layout_score_good.setTag(position);
                holder.layout_score_good.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int p = (int) v.getTag();
                        holder.iv_score_bad.setImageResource(R.mipmap.icon_score_bad_nor);
                        holder.tv_score_bad.setTextColor(Color.parseColor("#7a000000"));
                        holder.iv_score_good.setImageResource(R.mipmap.icon_score_good_pre);
                        holder.tv_score_good.setTextColor(Color.parseColor("#e0000000"));
                        if (orderRlvBeanList.get(p).getEvaluation() != null) {
                            orderRlvBeanList.get(p).getEvaluation().setIs_satisfy(1);
                            orderRlvBeanList.get(p).getEvaluation().setHasClickBadOrGood(true);
                        } else {
                            OrderRlvBean.EvaluationDTO evaluationDTO =
                                    new OrderRlvBean.EvaluationDTO();
                            evaluationDTO.setIs_satisfy(1);
                            evaluationDTO.setHasClickBadOrGood(true);
                            orderRlvBeanList.get(p).setEvaluation(evaluationDTO);
                        }
                        checkScoreFinished(p, orderRlvBeanList.get(p));
                    }
                });
                // Each bar writes only its own field. When it has to create the evaluation, the
                // new object carries just that one rating and no recorded choice.
                holder.bar_score_ddsd.setTag(position);
                holder.bar_score_ddsd.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChange(RatingBar ratingBar, float rating) {
                        int p = (int) ratingBar.getTag();
                        if (orderRlvBeanList.get(p).getEvaluation() != null) {
                            orderRlvBeanList.get(p).getEvaluation().setEva_speed(rating);
                        } else {
                            OrderRlvBean.EvaluationDTO evaluationDTO =
                                    new OrderRlvBean.EvaluationDTO();
                            evaluationDTO.setEva_speed(rating);
                            orderRlvBeanList.get(p).setEvaluation(evaluationDTO);
                        }
                        // Completion is rechecked after every change. Once all inputs are set,
                        // each further rating adjustment calls the listener again with the updated
                        // bean.
                        checkScoreFinished(p, orderRlvBeanList.get(p));
                    }
                });
                holder.bar_score_fftd.setTag(position);
                holder.bar_score_fftd.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChange(RatingBar ratingBar, float rating) {
                        int p = (int) ratingBar.getTag();
                        if (orderRlvBeanList.get(p).getEvaluation() != null) {
                            orderRlvBeanList.get(p).getEvaluation().setEva_attitude(rating);
                        } else {
                            OrderRlvBean.EvaluationDTO evaluationDTO =
                                    new OrderRlvBean.EvaluationDTO();
                            evaluationDTO.setEva_attitude(rating);
                            orderRlvBeanList.get(p).setEvaluation(evaluationDTO);
                        }
                        checkScoreFinished(p, orderRlvBeanList.get(p));
                    }
                });
                holder.bar_score_ffzl.setTag(position);
                holder.bar_score_ffzl.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChange(RatingBar ratingBar, float rating) {
                        int p = (int) ratingBar.getTag();
                        if (orderRlvBeanList.get(p).getEvaluation() != null) {
                            orderRlvBeanList.get(p).getEvaluation().setEva_quality(rating);
                        } else {
                            OrderRlvBean.EvaluationDTO evaluationDTO =
                                    new OrderRlvBean.EvaluationDTO();
                            evaluationDTO.setEva_quality(rating);
                            orderRlvBeanList.get(p).setEvaluation(evaluationDTO);
                        }
                        checkScoreFinished(p, orderRlvBeanList.get(p));
                    }
                });
            } else {
                // Read-only display. The bars are set as indicators so touch cannot change a
                // submitted score, and the choice listeners a reused holder kept from an editable
                // row are removed.
                holder.layout_score_bad.setOnClickListener(null);
                holder.layout_score_good.setOnClickListener(null);
                // The choice highlight here follows is_satisfy alone, with no hasClickBadOrGood
                // check. The bars are made indicators with the stored values.
                if (orderRlvBeanList.get(position).getEvaluation() != null) {
                    if (orderRlvBeanList.get(position).getEvaluation().getIs_satisfy() == 1) {
                        holder.iv_score_bad.setImageResource(R.mipmap.icon_score_bad_nor);
                        holder.tv_score_bad.setTextColor(Color.parseColor("#7a000000"));
                        holder.iv_score_good.setImageResource(R.mipmap.icon_score_good_pre);
                        holder.tv_score_good.setTextColor(Color.parseColor("#e0000000"));
                    } else {
                        holder.iv_score_bad.setImageResource(R.mipmap.icon_score_bad_pre);
                        holder.tv_score_bad.setTextColor(Color.parseColor("#e0000000"));
                        holder.iv_score_good.setImageResource(R.mipmap.icon_score_good_nor);
                        holder.tv_score_good.setTextColor(Color.parseColor("#7a000000"));
                    }
                    holder.bar_score_ddsd.setRating(orderRlvBeanList.get(position).getEvaluation().getEva_speed());
                    holder.bar_score_ddsd.setIsIndicator(true);
                    holder.bar_score_fftd.setRating(orderRlvBeanList.get(position).getEvaluation().getEva_attitude());
                    holder.bar_score_fftd.setIsIndicator(true);
                    holder.bar_score_ffzl.setRating(orderRlvBeanList.get(position).getEvaluation().getEva_quality());
                    holder.bar_score_ffzl.setIsIndicator(true);
                } else {
                    holder.iv_score_bad.setImageResource(R.mipmap.icon_score_bad_nor);
                    holder.tv_score_bad.setTextColor(Color.parseColor("#ff5c5c5c"));
                    holder.iv_score_good.setImageResource(R.mipmap.icon_score_good_nor);
                    holder.tv_score_good.setTextColor(Color.parseColor("#ff5c5c5c"));
                    holder.bar_score_ddsd.setRating(0);
                    holder.bar_score_ddsd.setIsIndicator(true);
                    holder.bar_score_fftd.setRating(0);
                    holder.bar_score_fftd.setIsIndicator(true);
                    holder.bar_score_ffzl.setRating(0);
                    holder.bar_score_ffzl.setIsIndicator(true);
                }
            }
        } else {
            // For status 5 and below, both the panel and the arrow are hidden. A gone arrow
            // receives no taps, so its old listener cannot toggle anything.
            holder.layout_order_score.setVisibility(View.GONE);
            holder.iv_score_expand.setVisibility(View.GONE);
        }

        // The appointment line is hidden when the date is null or empty. Its text is cleared as
        // well, so a recycled holder keeps no old date.
        if (!TextUtils.isEmpty(orderRlvBeanList.get(position).getAppointment_date())) {
            holder.tv_date.setText("预约时间：" + orderRlvBeanList.get(position).getAppointment_date());
            holder.tv_date.setVisibility(View.VISIBLE);
        } else {
            holder.tv_date.setText("");
            holder.tv_date.setVisibility(View.GONE);
        }

        // Tap routing when status is below 5 and not 3: order_type "1" opens
        // ServiceNowProcessActivity, and any other type opens SubOrderActivity. Status 5 opens
        // OrderPayActivity for both types. Status 3 and anything above 5 do nothing. For example,
        // type "2" with status 4 opens SubOrderActivity.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = (int) v.getTag();
                // Calling equals on the literal keeps a null order_type from throwing. A null type
                // is routed like any type other than "1".
                if ("1".equals(orderRlvBeanList.get(p).getOrder_type())) {
                    if (orderRlvBeanList.get(p).getOrder_status() < 5 && orderRlvBeanList.get(p).getOrder_status() != 3) {
                        Intent intent = new Intent(context, ServiceNowProcessActivity.class);
                        // Appending "" makes each extra a String whatever the getter returns; a
                        // null value becomes the text "null". All three branches put the same
                        // three keys, so the target screens read identical extras.
                        intent.putExtra("order_payment", orderRlvBeanList.get(p).getAmount() + "");
                        intent.putExtra("order_id", orderRlvBeanList.get(p).getId() + "");
                        intent.putExtra("order_no", orderRlvBeanList.get(p).getOrder_no() + "");
                        context.startActivity(intent);
                    } else if (orderRlvBeanList.get(p).getOrder_status() == 5) {
                        Intent intent = new Intent(context, OrderPayActivity.class);
                        intent.putExtra("order_payment", orderRlvBeanList.get(p).getAmount() + "");
                        intent.putExtra("order_id", orderRlvBeanList.get(p).getId() + "");
                        intent.putExtra("order_no", orderRlvBeanList.get(p).getOrder_no() + "");
                        context.startActivity(intent);
                    }
                } else {
                    if (orderRlvBeanList.get(p).getOrder_status() < 5 && orderRlvBeanList.get(p).getOrder_status() != 3) {
                        Intent intent = new Intent(context, SubOrderActivity.class);
                        intent.putExtra("order_payment", orderRlvBeanList.get(p).getAmount() + "");
                        intent.putExtra("order_id", orderRlvBeanList.get(p).getId() + "");
                        intent.putExtra("order_no", orderRlvBeanList.get(p).getOrder_no() + "");
                        context.startActivity(intent);
                    } else if (orderRlvBeanList.get(p).getOrder_status() == 5) {
                        Intent intent = new Intent(context, OrderPayActivity.class);
                        intent.putExtra("order_payment", orderRlvBeanList.get(p).getAmount() + "");
                        intent.putExtra("order_id", orderRlvBeanList.get(p).getId() + "");
                        intent.putExtra("order_no", orderRlvBeanList.get(p).getOrder_no() + "");
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count reads the shared list directly. Code that adds or removes entries must notify
        // the adapter itself, or the count and the bound rows drift apart.
        return orderRlvBeanList.size();
    }

    /**
     * Looks up every child view once, when the holder is created, so each bind only reuses cached
     * references. The fields are package-private and read directly by the adapter.
     */
    public static class OrderRlvViewHolder extends RecyclerView.ViewHolder {
        TextView tv_order_status;
        ShadowLayout layout_order_status;
        TextView tv_machine_name;
        TextView tv_land_msg;
        LinearLayout layout_order_score;
        LinearLayout layout_score_bad;
        ImageView iv_score_bad;
        TextView tv_score_bad;
        LinearLayout layout_score_good;
        ImageView iv_score_good;
        TextView tv_score_good;
        RatingBar bar_score_ddsd;
        RatingBar bar_score_fftd;
        RatingBar bar_score_ffzl;
        TextView tv_date;
        ImageView iv_score_expand;

        /**
         * Each id must exist in the inflated row layout. A missing view leaves its field null, and
         * the bind then fails on first use.
         */
        public OrderRlvViewHolder(View itemView) {
            super(itemView);
            tv_order_status = itemView.findViewById(R.id.tv_order_status);
            layout_order_status = itemView.findViewById(R.id.layout_order_status);
            tv_machine_name = itemView.findViewById(R.id.tv_machine_name);
            tv_land_msg = itemView.findViewById(R.id.tv_land_msg);
            layout_order_score = itemView.findViewById(R.id.layout_order_score);

            layout_score_bad = itemView.findViewById(R.id.layout_score_bad);
            iv_score_bad = itemView.findViewById(R.id.iv_score_bad);
            tv_score_bad = itemView.findViewById(R.id.tv_score_bad);

            layout_score_good = itemView.findViewById(R.id.layout_score_good);
            iv_score_good = itemView.findViewById(R.id.iv_score_good);
            tv_score_good = itemView.findViewById(R.id.tv_score_good);

            bar_score_ddsd = itemView.findViewById(R.id.bar_score_ddsd);
            bar_score_fftd = itemView.findViewById(R.id.bar_score_fftd);
            bar_score_ffzl = itemView.findViewById(R.id.bar_score_ffzl);

            tv_date = itemView.findViewById(R.id.tv_date);
            iv_score_expand = itemView.findViewById(R.id.iv_score_expand);
        }
    }


    /**
     * Reports a row only when all of these hold: it is editable, a good or bad choice has been
     * made, and all three ratings are above zero. For example, a choice with ratings 3, 4 and 0
     * does not fire, but raising the last rating to 1 does. Every caller sets the evaluation
     * before calling, because it is dereferenced here without a null check.
     */
    private void checkScoreFinished(int position, OrderRlvBean orderRlvBean) {
        if (orderRlvBean.getEvaluation_status() != 1 && orderRlvBean.getEvaluation().isHasClickBadOrGood() &&
                orderRlvBean.getEvaluation().getEva_speed() > 0 && orderRlvBean.getEvaluation().getEva_attitude() > 0
                && orderRlvBean.getEvaluation().getEva_quality() > 0) {
            // With no listener registered the completion is dropped, but the bean keeps the
            // entered values either way.
            if (onScoreFinishListener != null) {
                onScoreFinishListener.onScoreFinish(position, orderRlvBean);
            }
        }
    }

    /**
     * Replaces any previous listener. Passing null turns reporting off.
     */
    public void setOnScoreFinishListener(OnScoreFinishListener onScoreFinishListener) {
        this.onScoreFinishListener = onScoreFinishListener;
    }

    /**
     * Receives the row index and the bean itself. The bean's evaluation holds is_satisfy and the
     * three ratings as they stand at the moment of the call.
     */
    public interface OnScoreFinishListener {
        void onScoreFinish(int position, OrderRlvBean orderRlvBean);
    }
}
