/*
 * Shows SimpleItem rows as title and subtitle and remembers one chosen row by its index. A click
 * stores the row's position, repaints every row so that only the chosen one is light grey, then
 * passes the clicked View to the listener from construction. With AdapterStyle.STANDARD_BIG the
 * title is drawn at 22 sp. The list starts empty and is replaced through setmSimpleItemList, and
 * setRow_index sets the choice from outside.
 */
package com.selrevel.mobile.commons.adapter.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevel.mobile.commons.R;
import com.selrevel.mobile.commons.data.view.contract.SimpleItem;
import com.selrevel.mobile.commons.enumeration.AdapterStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a title and a subtitle of which one can be chosen; the chosen row is highlighted.
 */
public class SimpleSelectListAdapter extends RecyclerView.Adapter<SimpleSelectListAdapter.ViewHolder> {

    private static final float BIG_TEXT_SP = 22;

    private final View.OnClickListener onClickListener;
    private final AdapterStyle adapterStyle;
    private List<SimpleItem> mSimpleItemList = new ArrayList<>();
    /**
     * -1 means no row is chosen; since no position equals -1, every row starts white.
     */
    private int row_index = -1;

    public SimpleSelectListAdapter(Context context, View.OnClickListener onClickListener, AdapterStyle adapterStyle) {
        this.onClickListener = onClickListener;
        this.adapterStyle = adapterStyle;
    }

    /**
     * Only stores the index. The highlight changes at the next bind, so the view has to be
     * refreshed to show it at once.
     */
    public void setRow_index(int row_index) {
        this.row_index = row_index;
    }

    /**
     * Replaces the list without notifying the RecyclerView, and keeps the old row_index, which may
     * now point at another row or at none.
     */
    public void setmSimpleItemList(List<SimpleItem> simpleItemList) {
        mSimpleItemList = simpleItemList;
    }

    @Override
    public int getItemCount() {
        return mSimpleItemList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_itk_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than taken from bind, so it stays correct
            // after rows move. The index is stored and the rows refreshed before the listener is
            // called.
            row_index = holder.getBindingAdapterPosition();
            notifyDataSetChanged();
            onClickListener.onClick(v);
        });
        holder.itemView.setBackgroundColor(row_index == position ? Color.LTGRAY : Color.WHITE);
        holder.title.setText(mSimpleItemList.get(position).getTitle());
        holder.subtitle.setText(mSimpleItemList.get(position).getSubtitle());
    }

    /**
     * An inner class, not a static one, because the text size depends on the adapter's
     * adapterStyle.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.itk_item_title);
            subtitle = itemView.findViewById(R.id.itk_item_subtitle);
            if (adapterStyle == AdapterStyle.STANDARD_BIG) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, BIG_TEXT_SP);
            }
            itemView.findViewById(R.id.itk_item_detail_icon).setVisibility(View.GONE);
            itemView.findViewById(R.id.itk_item_thumbnail_image).setVisibility(View.GONE);
            itemView.findViewById(R.id.itk_item_thumbnail_font).setVisibility(View.GONE);
        }
    }
}
