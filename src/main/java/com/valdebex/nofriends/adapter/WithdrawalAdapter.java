/*
 * Lists withdrawal records in a RecyclerView, one row per ResultBean, showing the amount,
 * initiation time, serial number and a status icon. setDatas swaps in a fetched list and redraws
 * all rows; until then the list is empty and no rows show. Each row's holder is its own click and
 * long-click handler. It forwards both kinds of press, with the row's adapter position, to the
 * listener set through setOnItemClickListener.
 */
package com.valdebex.nofriends.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdebex.nofriends.R;
import com.valdebex.nofriends.entity.WithdrawRecordentity;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalAdapter extends RecyclerView.Adapter<WithdrawalAdapter.MyViewHolder> {
    private Context context;

    /**
     * Must stay non-null, since getItemCount and onBindViewHolder read it without a check.
     */
    private List<WithdrawRecordentity.InfoBean.ResultBean> datas;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(View view, int postion);


        void onLongClick(View view, int postion);

    }

    public WithdrawalAdapter(Context context) {
        this.context = context;
        datas = new ArrayList<>();
    }

    /**
     * Stores the caller's list reference itself and rebinds every visible row, so a later change
     * to that list shows only after another notify call.
     */
    public void setDatas(List<WithdrawRecordentity.InfoBean.ResultBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    @Override
    public WithdrawalAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_withdrawal, parent, false);
        return new WithdrawalAdapter.MyViewHolder(view);
    }



    @Override
    public void onBindViewHolder(final WithdrawalAdapter.MyViewHolder holder, final int
            position) {
        // The amount gets a leading plus sign, e.g. an amount of 50 reads "+50".
        holder.profitnumber.setText("+"+datas.get(position).getAmount());
        // The time and the serial number each get a fixed label prefix ahead of the raw value.
        holder.withdrawaltime.setText("提现发起时间："+datas.get(position).getAddtime());
        holder.withdrawalodd.setText("提现流水号："+datas.get(position).getOdd());
        // Status "1" picks the pending-approval icon and any other non-null status picks the
        // withdrawn icon. A null status skips both branches, so the recycled view keeps whatever
        // background it already had.
        if(datas.get(position).getStatus() != null){
            if(datas.get(position).getStatus().equals("1")){
                holder.bclogo.setBackgroundResource(R.drawable.icon_pendingapproval);
            }else {
                holder.bclogo.setBackgroundResource(R.drawable.icon_withdrawns);
            }
        }
    }

    /**
     * Finds the four child views once per inflated row and serves as that row's click and
     * long-click handler.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View
            .OnClickListener, View.OnLongClickListener {
        TextView profitnumber;
        TextView withdrawaltime;
        TextView withdrawalodd;
        ImageView bclogo;

        public MyViewHolder(View view) {
            super(view);
            profitnumber = view.findViewById(R.id.profitnumber);
            withdrawaltime = view.findViewById(R.id.withdrawaltime);
            withdrawalodd = view.findViewById(R.id.withdrawalodd);
            bclogo = view.findViewById(R.id.bclogo);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // The position comes from getAdapterPosition at click time, so it tracks later
                // list changes. It can be NO_POSITION (-1) while the row is being removed.
                onItemClickListener.onClick(v,getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onLongClick(v, getAdapterPosition());
                // true consumes the long press so no click follows it. With no listener, false
                // lets the event go on to default handling.
                return true;
            }
            return false;
        }
    }
}
