/*
 * Shows service orders as RecyclerView rows. Each row gets a title and subtitle in the device
 * locale, a coloured status icon chosen from the order's state, and a background image chosen from
 * its direction. Rows come from one list held by reference: onBindViewHolder fetches the entry for
 * a position and hands it to ViewHolder.bind, which writes into the views looked up once when the
 * holder was made. One caller-supplied click listener is attached to every row.
 */
package com.selrevel.auxilium.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntity;
import com.selrevel.mobile.commons.enumeration.Direction;
import com.selrevel.mobile.commons.enumeration.ServiceState;
import com.selrevel.mobile.commons.layout.ViewBinderHelper;
import com.mikepenz.iconics.view.IconicsTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ServiceOrderListAdapter extends RecyclerView.Adapter<ServiceOrderListAdapter.ViewHolder> {

    private Context context;
    /**
     * Read on every bind and every count. The constructor and setter store the caller's list
     * itself, so later changes to that list show up here once the RecyclerView is told to refresh.
     */
    private List<ServiceOrderEntity> mServiceOrderEntityList;
    private View.OnClickListener onClickListener;
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();


    public ServiceOrderListAdapter(Context context, View.OnClickListener onClickListener, List<ServiceOrderEntity> serviceOrderEntityList) {
        this.context = context;
        this.mServiceOrderEntityList = serviceOrderEntityList;
        this.onClickListener = onClickListener;
    }

    /**
     * Only swaps the reference. Rows already on screen keep their old content until the adapter is
     * notified of a change.
     */
    public void setmServiceOrderEntityList(List<ServiceOrderEntity> mServiceOrderEntityList) {
        this.mServiceOrderEntityList = mServiceOrderEntityList;
    }

    public ServiceOrderListAdapter(Context context, View.OnClickListener onClickListener) {
        // Starts with an empty list, so getItemCount returns 0 until a list is set.
        this(context, onClickListener, new ArrayList<ServiceOrderEntity>());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_itk_item, parent, false);
        // The same listener is set on each row view, so it receives the clicked row view and has
        // to work out the position from it.
        v.setOnClickListener(onClickListener);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null list or a position outside the list skips bind, and the holder keeps showing
        // whatever it last held.
        if (mServiceOrderEntityList != null && position >= 0 && position < mServiceOrderEntityList.size())
            holder.bind(mServiceOrderEntityList.get(position));


    }

    @Override
    public int getItemCount() {
        return mServiceOrderEntityList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the slot rather than the service order in it.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout serviceOrderListView;
        TextView titleTextView;
        TextView subtitleTextView;
        IconicsTextView detailIconView;
        ImageView thumbnailImageView;
        IconicsTextView thumbnailIconView;

        ViewHolder(View itemView) {
            super(itemView);

            serviceOrderListView = itemView.findViewById(R.id.itk_item_view);
            titleTextView = itemView.findViewById(R.id.itk_item_title);
            subtitleTextView = itemView.findViewById(R.id.itk_item_subtitle);
            detailIconView = itemView.findViewById(R.id.itk_item_detail_icon);
            thumbnailImageView = itemView.findViewById(R.id.itk_item_thumbnail_image);
            thumbnailIconView = itemView.findViewById(R.id.itk_item_thumbnail_font);

        }

        void bind(ServiceOrderEntity serviceOrderEntity) {
            // The locale is read from the current configuration, so titles follow the device
            // language at bind time.
            Locale locale = context.getResources().getConfiguration().locale;

            titleTextView.setText(serviceOrderEntity.getTitle(locale));
            subtitleTextView.setText(serviceOrderEntity.getSubTitle(locale));

            // IconicsTextView renders the braced tokens as icon glyphs. OPEN and STARTED share the
            // yellow assignment icon. A state matching none of the four branches changes nothing,
            // so a recycled holder keeps the icon and colour of its previous row.
            if (serviceOrderEntity.getState() == ServiceState.OPEN.value() ||
                    serviceOrderEntity.getState() == ServiceState.STARTED.value()) {
                detailIconView.setText("{gmi-assignment-o}");
                detailIconView.setTextColor(ContextCompat.getColor(context, R.color.colorMatYellow700));
            } else if (serviceOrderEntity.getState() == ServiceState.INPROGRESS.value()) {
                detailIconView.setText("{gmi-spinner}");
                detailIconView.setTextColor(ContextCompat.getColor(context, R.color.colorMatYellow700));
            } else if (serviceOrderEntity.getState() == ServiceState.CLOSED.value()) {
                detailIconView.setText("{gmi-check}");
                detailIconView.setTextColor(ContextCompat.getColor(context, R.color.colorMatGreen700));
            } else if (serviceOrderEntity.getState() == ServiceState.REFUSED.value()) {
                detailIconView.setText("{gmf-pan_tool}");
                detailIconView.setTextColor(ContextCompat.getColor(context, R.color.colorMatRed700));
            }

            // The direction picks the background image, and the text is emptied so only the image
            // shows. A direction matching none of the three values leaves the previous row's
            // background in place.
            if (serviceOrderEntity.getDirection() == Direction.PICKUP.value()) {
                thumbnailIconView.setBackground(ContextCompat.getDrawable(context, R.drawable.annahme));
                thumbnailIconView.setText("");
            } else if (serviceOrderEntity.getDirection() == Direction.SUPPORT.value()) {
                thumbnailIconView.setBackground(ContextCompat.getDrawable(context, R.drawable.abgabe));
                thumbnailIconView.setText("");

            } else if (serviceOrderEntity.getDirection() == Direction.DUPLEX.value()) {
                thumbnailIconView.setBackground(ContextCompat.getDrawable(context, R.drawable.abgabe_und_annahme));
                thumbnailIconView.setText("");
            }

        }
    }


}
