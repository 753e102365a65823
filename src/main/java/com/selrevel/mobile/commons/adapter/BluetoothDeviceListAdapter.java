/*
 * Lists Bluetooth devices in a RecyclerView through ListAdapter, which diffs each submitted list
 * by address for identity and by equals for content. The adapter keeps the index of the tapped
 * row. Binding paints that row light grey and the others white, and getSelectedBluetoothDevice
 * turns the index back into a device. Because the choice is kept as a position, a new list in
 * another order keeps the same index, which may then point at a different device.
 */
package com.selrevel.mobile.commons.adapter;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevel.mobile.commons.R;

/**
 * The Bluetooth devices found; a tap chooses one.
 */
public class BluetoothDeviceListAdapter extends ListAdapter<BluetoothDevice, BluetoothDeviceListAdapter.ViewHolder> {

    /**
     * NO_POSITION means no device is chosen.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public BluetoothDeviceListAdapter() {
        super(new DiffUtil.ItemCallback<BluetoothDevice>() {
            @Override
            public boolean areItemsTheSame(@NonNull BluetoothDevice oldItem, @NonNull BluetoothDevice newItem) {
                return oldItem.getAddress().equals(newItem.getAddress());
            }

            @Override
            public boolean areContentsTheSame(@NonNull BluetoothDevice oldItem, @NonNull BluetoothDevice newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    public BluetoothDevice getSelectedBluetoothDevice() {
        // The size check covers a list that shrank after the choice: with index 4 and three items
        // this returns null instead of throwing.
        return selectedPosition != RecyclerView.NO_POSITION && selectedPosition < getItemCount() ? getItem(selectedPosition) : null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_itk_item, parent, false));
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BluetoothDevice device = getItem(position);
        holder.title.setText(device.getName());
        holder.subtitle.setText(device.getAddress());
        holder.itemView.setBackgroundColor(position == selectedPosition ? Color.LTGRAY : Color.WHITE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time and may be NO_POSITION during a layout change,
            // which clears the choice. The full refresh repaints both the previously chosen row
            // and the new one.
            selectedPosition = holder.getBindingAdapterPosition();
            notifyDataSetChanged();
        });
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
