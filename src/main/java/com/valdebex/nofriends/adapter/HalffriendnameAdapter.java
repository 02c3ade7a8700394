/*
 * Shows plain name rows from item_halffriendname, with no selection or tap handling; binding only
 * copies the string at the row's position into its name view.
 */
package com.valdebex.nofriends.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdebex.nofriends.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists half-friend names, one row per name. The list from setDatas is kept by reference and must
 * not be null.
 */
public class HalffriendnameAdapter extends RecyclerView.Adapter<HalffriendnameAdapter.MyViewHolder> {
    private Context context;

    /**
     * Starts as an empty list so getItemCount returns 0 before setDatas. The list is read again on
     * each bind, so later changes to it show only after a notify call.
     */
    private List<String> datas;

    public HalffriendnameAdapter(Context context) {
        this.context = context;
        datas = new ArrayList<>();
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public HalffriendnameAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, which leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_halffriendname, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HalffriendnameAdapter.MyViewHolder holder, final int position) {
        holder.name.setText(datas.get(position));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
        }
    }
}
