/*
 * Shows a list of group names and keeps which of them are picked, keyed by the name string, so two
 * equal names share one picked state. Rows are inflated from item_groupname and bound from datas.
 * Each row's holder handles its own tap: it flips the name in selected, rebinds that row and then
 * tells the listener. setDatas never clears selected, so a name still present in a new list stays
 * picked.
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists group names; a tap on a row flips that name between selected and not, shows it by the
 * row's background and reports the new state. The list from setDatas is kept by reference and
 * must not be null.
 */
public class GroupnameAdapter extends RecyclerView.Adapter<GroupnameAdapter.MyViewHolder> {
    private Context context;

    private List<String> datas;

    /**
     * Kept apart from datas so a name stays picked across rebinding and view recycling.
     */
    private Set<String> selected = new HashSet<>();

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position, String name, boolean state);
    }

    public GroupnameAdapter(Context context) {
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
    public GroupnameAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_groupname, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GroupnameAdapter.MyViewHolder holder, final int position) {
        String name = datas.get(position);
        holder.name.setText(name);
        // Both colors are set on every bind because a recycled row may still carry the other
        // state's background.
        holder.name.setBackgroundResource(selected.contains(name) ? R.color.groupname_selected
                : R.color.groupname_normal);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Read at tap time rather than captured at bind time, so a row that has moved since
            // binding reports its current index.
            int position = getAdapterPosition();
            String name = datas.get(position);
            boolean state = !selected.contains(name);
            if (state) {
                selected.add(name);
            } else {
                selected.remove(name);
            }
            // Rebinds just this row, so onBindViewHolder redraws its background from the updated
            // set.
            notifyItemChanged(position);
            // state is true when the name has just been picked and false when it has been
            // unpicked; the listener is optional.
            if (onItemClickListener != null) {
                onItemClickListener.onClick(position, name, state);
            }
        }
    }
}
