/*
 * Shows a list of SimpleItem rows as title and subtitle in the shared list_itk_item layout, with
 * the detail icon and both thumbnails hidden. The single listener from construction is attached to
 * every row view when it is created, so it receives the clicked View, not a position. The caller
 * has to map the view back to a row, for example through the RecyclerView and getItemAt.
 */
package com.selrevel.mobile.commons.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevel.mobile.commons.R;
import com.selrevel.mobile.commons.data.view.contract.SimpleItem;

import java.util.List;

/**
 * Rows of a title and a subtitle. A click on a row goes to the given listener, which may be null.
 */
public class SimpleListAdapter extends RecyclerView.Adapter<SimpleListAdapter.ViewHolder> {

    private final View.OnClickListener onClickListener;
    /**
     * Kept as given and not copied, so changes to the caller's list only show after the caller
     * notifies the adapter.
     */
    private final List<? extends SimpleItem> mItems;

    public SimpleListAdapter(Context context, View.OnClickListener onClickListener, List<? extends SimpleItem> items) {
        this.onClickListener = onClickListener;
        this.mItems = items;
    }

    /**
     * Returns Object, so callers cast it to their item type; an index outside the list throws.
     */
    public Object getItemAt(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_itk_item, parent, false);
        // Attached once here rather than at bind time, since the listener is the same for every
        // row.
        itemView.setOnClickListener(onClickListener);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(mItems.get(position).getTitle());
        holder.subtitle.setText(mItems.get(position).getSubtitle());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.itk_item_title);
            subtitle = itemView.findViewById(R.id.itk_item_subtitle);
            itemView.findViewById(R.id.itk_item_detail_icon).setVisibility(View.GONE);
            itemView.findViewById(R.id.itk_item_thumbnail_image).setVisibility(View.GONE);
            itemView.findViewById(R.id.itk_item_thumbnail_font).setVisibility(View.GONE);
        }
    }
}
