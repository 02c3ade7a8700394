/*
 * Shows second-level invitation records in a RecyclerView, one row per ResultBean, with head
 * image, nickname, payment, phone and registration time. The owner creates the adapter with a
 * Context and then hands each fetched list to setDatas, which swaps the backing list and redraws
 * every row. Each row's view holder is its own click and long-click handler. Long presses are
 * forwarded, with the row's adapter position, to the listener registered through
 * setOnItemClickListener.
 */
package com.valdebex.nofriends.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdebex.nofriends.R;
import com.valdebex.nofriends.entity.SecindInvitationentity;

import java.util.ArrayList;
import java.util.List;

public class SecondInvitationAdapter extends RecyclerView.Adapter<SecondInvitationAdapter.MyViewHolder> {
    private Context context;

    /**
     * Starts as an empty list, so getItemCount returns 0 before setDatas is first called.
     */
    private List<SecindInvitationentity.InfoBean.ResultBean> datas;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(View view, int postion, int b, String name);

        void onClicknumberphone(View view, String phonenumber,
                                String status);

        void onLongClick(View view, int postion);

    }

    public SecondInvitationAdapter(Context context) {
        this.context = context;
        datas = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference as it is and asks the RecyclerView to rebind every row.
     * The list must not be null, because getItemCount calls size() on it directly.
     */
    public void setDatas(List<SecindInvitationentity.InfoBean.ResultBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    @Override
    public SecondInvitationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to its parent,
        // while the parent's layout params still shape the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_secondinvitation, parent,
                false);
        return new MyViewHolder(view);
    }



    @Override
    public void onBindViewHolder(final SecondInvitationAdapter.MyViewHolder holder, final int
            position) {
        // A null or empty head image URL skips the Glide load and clears the recycled row's image.
        if (!TextUtils.isEmpty(datas.get(position).getHeadTmg())) {
            Glide.with(context)
                    .load(datas.get(position).getHeadTmg()).into(holder.imagemyheard);
        } else {
            Glide.with(context).clear(holder.imagemyheard);
        }
        // Every bind writes the name, either the nickname or the "***" placeholder, so a recycled
        // row never keeps the previous user's name.
        if (!TextUtils.isEmpty(datas.get(position).getNickname())) {
            holder.name.setText(datas.get(position).getNickname());
        } else {
            holder.name.setText("***");
        }
        // Concatenating with an empty string turns whatever getInvitePayment returns into its text
        // form, e.g. 5 becomes "5". If the value is an int, this also keeps setText(int) from
        // reading it as a string resource ID.
        holder.payment.setText(datas.get(position).getInvitePayment() + "");
        holder.phonenumber.setText(datas.get(position).getPhone());
        holder.time.setText(datas.get(position).getRegTime());
    }

    /**
     * Looks up the five child views once per inflated row, so binding doesn't search the view tree
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View
            .OnClickListener, View.OnLongClickListener {
        ImageView imagemyheard;
        TextView phonenumber;
        TextView payment;
        TextView name;
        TextView time;

        public MyViewHolder(View view) {
            super(view);
            imagemyheard = view.findViewById(R.id.imagemyheard);
            phonenumber = view.findViewById(R.id.phonenumber);
            payment = view.findViewById(R.id.paymentid);
            name = view.findViewById(R.id.name);
            time = view.findViewById(R.id.time);

            // Listeners are attached once per holder rather than on every bind, and the position
            // is read only when an event arrives.
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition is read at the moment of the press, so it reflects later
                // inserts or removals. It can be NO_POSITION (-1) while the row is being removed.
                onItemClickListener.onLongClick(v, getAdapterPosition());
                // Returning true consumes the long press so no ordinary click follows. With no
                // listener it returns false and the event goes on to default handling.
                return true;
            }
            return false;
        }
    }
}
