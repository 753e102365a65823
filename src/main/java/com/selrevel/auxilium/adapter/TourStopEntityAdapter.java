/*
 * Lists tour stops by customer and member name and marks the last tapped row in light grey. A tap
 * on a row's item view records its position in row_index, rebinds every row so the highlight
 * moves, and then passes the click on to the caller's listener.
 */
package com.selrevel.auxilium.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.db.model.TourStopEntity;
import com.mikepenz.iconics.view.IconicsTextView;

import java.util.List;

public class TourStopEntityAdapter extends RecyclerView.Adapter<TourStopEntityAdapter.ViewHolder> {
    private List<TourStopEntity> mTourStopEntityList;
    private View.OnClickListener onClickListener;
    /**
     * Position of the highlighted row. Its start value, -1, matches no position, so no row is
     * grey. It is not reset when the list is replaced, so the highlight stays at the same index in
     * a new list.
     */
    int row_index = -1;

    public TourStopEntityAdapter(View.OnClickListener onClickListener, List<TourStopEntity> tourStopEntityList) {
        this.mTourStopEntityList = tourStopEntityList;
        this.onClickListener = onClickListener;
    }

    public void setmTourStopEntityList(List<TourStopEntity> mTourStopEntityList) {
        this.mTourStopEntityList = mTourStopEntityList;
    }

    public TourStopEntity getItemAt(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return mTourStopEntityList.get(position);
    }

    @Override
    public TourStopEntityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_itk_item, parent, false);
        v.setOnClickListener(onClickListener);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A new listener is made on each bind and captures the position this holder is bound to at
        // that moment. Example: tapping row 2 sets row_index to 2, and notifyDataSetChanged
        // rebinds all rows. Row 2 turns grey, and the previously grey row goes back to white.
        holder.tourStopListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                row_index = position;
                notifyDataSetChanged();
                onClickListener.onClick(v);
            }
        });

        // highlight the selected row
        if(row_index == position){
            holder.tourStopListView.setBackgroundColor(Color.LTGRAY);
        }
        else
        {
            // White is set explicitly because a recycled holder may still carry the grey of the
            // row it showed before.
            holder.tourStopListView.setBackgroundColor(Color.WHITE);
        }


        if (mTourStopEntityList != null && position >= 0 && position < mTourStopEntityList.size())
            holder.bind(mTourStopEntityList.get(position));
    }

    @Override
    public int getItemCount() {
        return mTourStopEntityList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout tourStopListView;
        TextView customerView;
        TextView memberView;
        IconicsTextView detailIconView;
        ImageView thumbnailImageView;
        IconicsTextView thumbnailIconView;

        public ViewHolder(View itemView) {
            super(itemView);
            tourStopListView = itemView.findViewById(R.id.itk_item_view);
            customerView = itemView.findViewById(R.id.itk_item_title);
            memberView = itemView.findViewById(R.id.itk_item_subtitle);
            detailIconView = itemView.findViewById(R.id.itk_item_detail_icon);
            thumbnailImageView = itemView.findViewById(R.id.itk_item_thumbnail_image);
            thumbnailIconView = itemView.findViewById(R.id.itk_item_thumbnail_font);
        }

        void bind(TourStopEntity tourStopEntity) {
            customerView.setText(tourStopEntity.getCustomername());
            memberView.setText(tourStopEntity.getMembername());
            // The detail icon and both thumbnail views are hidden. This list shares its row layout
            // with ServiceOrderListAdapter but shows only the two texts.
            detailIconView.setVisibility(View.GONE);
            thumbnailImageView.setVisibility(View.GONE);
            thumbnailIconView.setVisibility(View.GONE);
        }
    }
}
