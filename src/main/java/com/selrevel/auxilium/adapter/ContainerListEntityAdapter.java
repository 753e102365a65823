/*
 * Shows a swipeable RecyclerView list of containers, with each row's barcode as the title and a
 * subtitle built from the name, the child count and either an amount or a quantity.
 * onBindViewHolder looks up the container at the given position and registers its swipe layout
 * with a shared ViewBinderHelper under the container id. The ViewHolder then fills in the row. The
 * row's delete button reports a REMOVE_ITEM action, with the adapter position at click time, to
 * the ClickSwipeActionExecutable passed in; the adapter itself never changes the list. Swiping is
 * only possible for the ready, ATM and AVIS states.
 */
package com.selrevel.auxilium.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevel.auxilium.R;
import com.selrevel.mobile.commons.activity.contract.ClickSwipeActionExecutable;
import com.selrevel.mobile.commons.adapter.contract.Container;
import com.selrevel.mobile.commons.enumeration.ClickSwipeAction;
import com.selrevel.mobile.commons.enumeration.ContainerState;
import com.selrevel.mobile.commons.layout.SwipeRevealLayout;
import com.selrevel.mobile.commons.layout.ViewBinderHelper;
import com.mikepenz.iconics.view.IconicsTextView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ContainerListEntityAdapter extends RecyclerView.Adapter<ContainerListEntityAdapter.ViewHolder> {

    private final ClickSwipeActionExecutable actionExecutable;

    /**
     * setmContainerList replaces this list wholesale without calling any notify method, so the
     * caller has to notify the RecyclerView for rows to refresh.
     */
    private List<? extends Container> mContainerList;

    /**
     * Binding uses the container id as the key, so rows are matched by container rather than by
     * view holder.
     */
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();


    /**
     * Used both for the subtitle formatting and for the currency format.
     */
    private Locale locale;

    public ContainerListEntityAdapter(Locale locale, ClickSwipeActionExecutable actionExecutable, List<? extends Container> containerList) {
        this.actionExecutable = actionExecutable;
        this.mContainerList = containerList;
        this.locale = locale;
    }

    /**
     * Starts with an empty list, so getItemCount works before setmContainerList is called.
     */
    public ContainerListEntityAdapter(Locale locale, ClickSwipeActionExecutable actionExecutable) {
        this(locale, actionExecutable, new ArrayList<Container>());
    }

    public void setmContainerList(List<? extends Container> mContainerList) {
        this.mContainerList = mContainerList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Create the view for an item
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_recycler_swipe_change_item, parent, false);
        // Wrap the view in a ViewHolder, for efficient reuse
        return new ViewHolder(view);
    }

    /**
     * Bind the data to a view
     * @param viewHolder    used to access the views to bind the data to
     * @param position      position of the data item in the adapter
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        if (mContainerList != null) {
            // Skips positions outside the list; such a row keeps whatever its recycled holder last
            // showed.
            if (position >= 0 && position < mContainerList.size()) {
                Container entity = mContainerList.get(position);
                // The key is the container id as a string, e.g. id 42 gives the key "42".
                binderHelper.bind(viewHolder.swipeLayout, String.valueOf(entity.getId()));
                // Bind the container to the views of the passed ViewHolder
                viewHolder.bind(entity);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mContainerList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids do not stay with an item when the list
        // changes.
        return position;
    }


    /**
     * Container-specific ViewHolder that caches references to the item views
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout containerlistItemView;
        SwipeRevealLayout swipeLayout;
        TextView titleTextView;
        TextView subtitleTextView;
        IconicsTextView deleteButton;
        IconicsTextView detailIconView;
        IconicsTextView changeSealButton;
        LinearLayout changeSealButton_layout;
        ImageView thumbnailImageView;
        IconicsTextView thumbnailFontIconView;

        /**
         * Constructor for the ViewHolder, used in onCreateViewHolder(), which only deals with
         * inflating the layout and returning the holder
         *
         * @param itemView inflated, View supplied by onCreateViewHolder
         */
        ViewHolder(View itemView) {
            super(itemView);


            // Sets the title and subtitle view references
            containerlistItemView = itemView.findViewById(R.id.itk_item_view);
            swipeLayout = itemView.findViewById(R.id.swipeChangeContainerListEntity);
            titleTextView = itemView.findViewById(R.id.itk_item_title);
            subtitleTextView = itemView.findViewById(R.id.itk_item_subtitle);
            deleteButton = itemView.findViewById(R.id.btDelete);
            changeSealButton = itemView.findViewById(R.id.btSwap);
            changeSealButton_layout = itemView.findViewById(R.id.btSwap_layout);
            // Sets the view reference of the icon
            detailIconView = itemView.findViewById(R.id.itk_item_detail_icon);
            // Sets the image/font view reference of the thumbnail drawable or entity initials
            thumbnailImageView = itemView.findViewById(R.id.itk_item_thumbnail_image);
            thumbnailFontIconView = itemView.findViewById(R.id.itk_item_thumbnail_font);
        }

        /**
         * Using the passed container, bind data to the views of the ViewHolder
         *
         * @param container    container whose data is shown
         */
        @SuppressLint("SetTextI18n")
        void bind(Container container) {
            String subtitle;

            // Dragging is unlocked only for the ready, ATM and AVIS states; any other state locks
            // the swipe, so the row can't be swiped open.
            swipeLayout.setLockDrag(!(container.getState().equals(ContainerState.CONTAINER_READY.value())
                    || container.getState().equals(ContainerState.CONTAINER_ATM.value())
                    || container.getState().equals(ContainerState.CONTAINER_AVIS.value())));
            // ATM and AVIS rows can be swiped, but their delete button is disabled; only the ready
            // state can both swipe and delete.
            if (container.getState().equals(ContainerState.CONTAINER_ATM.value())
                    || container.getState().equals(ContainerState.CONTAINER_AVIS.value())) {
                deleteButton.setEnabled(false);
            } else {
                deleteButton.setEnabled(true);
            }

            // With a null barcode the title is left empty.
            if (container.getBarcode() != null) {
                titleTextView.setText(container.getBarcode());
            } else {
                titleTextView.setText("");
            }

            if (container.hasChildren()) {
                // Parent containers get a prefix with the child count plus a highlight background,
                // e.g. 3 children and the name "Box" give "(UMB(3)) Box".
                subtitle = String.format(locale, "(UMB(%d)) %s", container.getChildCount(), container.getContainername());
                swipeLayout.setBackgroundColor(Color.parseColor("#FBC02D"));
            } else {
                subtitle = container.getContainername();
                swipeLayout.setBackgroundColor(Color.TRANSPARENT);
            }

            // This runs after the child check, so a container that is both a parent and a child
            // ends up with this second color.
            if (container.hasParent()) {
                swipeLayout.setBackgroundColor(Color.parseColor("#e0e0e0"));
            }

            // The amount is treated as cents: 1250 becomes 12.50, formatted as currency for the
            // locale and appended in brackets. The amount takes priority over the quantity, and
            // the quantity is shown only when it is above 1.
            if (container.getAmount() != null && container.getAmount().intValue() > 0) {
                NumberFormat valueFormat = NumberFormat.getCurrencyInstance(locale);
                subtitle = String.format(locale, "%s (%s)", subtitle, valueFormat.format(container.getAmount().intValue() / 100.0));
            } else if (container.getQuantity() != null && container.getQuantity().intValue() > 1) {
                subtitle = String.format(locale, "%s (%d)", subtitle, container.getQuantity());
            }

            subtitleTextView.setText(subtitle);

            // Closes the row with animation first, then reports the removal with the position at
            // click time rather than at bind time.
            deleteButton.setOnClickListener(view -> {
                swipeLayout.close(true);
                actionExecutable.executeClickSwipeAction(ClickSwipeAction.REMOVE_ITEM, getBindingAdapterPosition());
            });

            // The swap button, detail icon and thumbnails are hidden on every bind, so this list
            // never shows them.
            changeSealButton.setVisibility(View.GONE);
            changeSealButton_layout.setVisibility(View.GONE);
            detailIconView.setVisibility(View.GONE);
            thumbnailImageView.setVisibility(View.GONE);
            thumbnailFontIconView.setVisibility(View.GONE);

            // Tapping the row only closes an open swipe and triggers no other action.
            containerlistItemView.setOnClickListener(view -> {
                if (swipeLayout.isOpened()) {
                    swipeLayout.close(true);
                }
            });
        }
    }
}
