/*
 * Lists location entities in a RecyclerView and highlights one row. Each row shows the first
 * address line and the location name as the title, and the second address line as the subtitle. A
 * click on a row's inner view records its position in row_index. It then rebinds every row via
 * notifyDataSetChanged, which clears the previous highlight, and forwards the click to the
 * listener given to the constructor. getItemAt lets that listener map a position back to an
 * entity.
 */
package com.selrevel.auxilium.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.db.model.LocationEntity;
import com.mikepenz.iconics.view.IconicsTextView;

import java.util.List;
import java.util.Locale;

public class LocationEntityAdapter extends RecyclerView.Adapter<LocationEntityAdapter.ViewHolder>{


    private List<LocationEntity> mLocationEntityList;
    private Context mContext;
    LayoutInflater mInflater;
    private View.OnClickListener onClickListener;
    /**
     * Position of the highlighted row; -1 means no row is highlighted, since no adapter position
     * is negative.
     */
    int row_index = -1;

    public LocationEntityAdapter(Context context, View.OnClickListener onClickListener, List<LocationEntity> locationEntityList) {
        this.mLocationEntityList = locationEntityList;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = context;
        this.onClickListener = onClickListener;
    }

    public LocationEntity getItemAt(int position){
        // The caller must pass a position within the list, because List.get throws otherwise.
        return mLocationEntityList.get(position);
    }


    @Override
    public int getItemCount() {
        return mLocationEntityList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_itk_item, parent, false);

        // This listener sits on the item root. The inner locationListView gets its own listener in
        // onBindViewHolder, which forwards to this same listener.
        itemView.setOnClickListener(onClickListener);
        return new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new listener is set on every bind and captures the position passed to this bind call.
        holder.locationListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                row_index = position;
                // Rebinding all rows is what moves the highlight: on their next bind the old row
                // turns white and the new one light grey.
                notifyDataSetChanged();
                // The listener receives the inner view, not the row root that it was also attached
                // to in onCreateViewHolder.
                onClickListener.onClick(v);
            }
        });
        // The highlight depends only on the position, so it stays on the same index if the list
        // changes.
        if(row_index==position){
            holder.locationListView.setBackgroundColor(Color.LTGRAY);
        }
        else
        {
            holder.locationListView.setBackgroundColor(Color.WHITE);
        }

        // The background is set before this check, so an out-of-range position still gets its
        // color.
        if (mLocationEntityList != null) {
            if (position >= 0 && position < mLocationEntityList.size()) {
                LocationEntity entity = mLocationEntityList.get(position);
                // Bind the entity to the views of the passed ViewHolder
                holder.bind(entity);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout locationListView;
        TextView customerView;
        TextView memberView;
        // Icon/Thumbnail Views
        IconicsTextView detailIconView;
        ImageView thumbnailImageView;
        IconicsTextView thumbnailIconView;

        public ViewHolder(View itemView) {
            super(itemView);

            // Sets the customer and memberinfo and view references
            locationListView = itemView.findViewById(R.id.itk_item_view);
            customerView = itemView.findViewById(R.id.itk_item_title);
            memberView = itemView.findViewById(R.id.itk_item_subtitle);

            // Sets the view reference of the icon
            detailIconView = itemView.findViewById(R.id.itk_item_detail_icon);
            // Sets the image/font view reference of the thumbnail drawable or entity initials
            thumbnailImageView = itemView.findViewById(R.id.itk_item_thumbnail_image);
            thumbnailIconView = itemView.findViewById(R.id.itk_item_thumbnail_font);
        }

        @SuppressLint("SetTextI18n")
        void bind(LocationEntity entity) {

                // Configuration.locale is the primary locale of the app's resources, and here it
                // only affects the format that joins the two title parts.
                Locale locale = mContext.getResources().getConfiguration().locale;

                // With an address the title reads e.g. "Main St 1, Depot"; without one it is just
                // the location name.
                if(entity.getAddress1() != null){
                    customerView.setText(String.format(locale, "%s, %s", entity.getAddress1(), entity.getLocationname()));
                }
                else{
                    customerView.setText(entity.getLocationname());
                }
                // The second address line is used as is, and setText(null) on a TextView shows an
                // empty string.
                memberView.setText(entity.getAddress2());

                detailIconView.setVisibility(View.GONE);
                thumbnailImageView.setVisibility(View.GONE);
                thumbnailIconView.setVisibility(View.GONE);

        }
    }
}
