/*
 * Feeds a grid with photos stored as Base64 text in BlobdataEntity rows. getView decodes each
 * row's text to bytes and then to a bitmap for its cell. Each cell's remove button calls
 * executeClickSwipeAction(REMOVE_ITEM, position) on the context, so a context that is not a
 * ClickSwipeActionExecutable makes the click throw a ClassCastException.
 */
package com.selrevel.mobile.commons.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selrevel.mobile.commons.R;
import com.selrevel.mobile.commons.activity.contract.ClickSwipeActionExecutable;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntity;
import com.selrevel.mobile.commons.enumeration.ClickSwipeAction;

import java.util.List;

/**
 * Grid of stored photos; each cell's remove button asks the owning screen to remove it.
 */
public class BlobdataEntityAdapter extends BaseAdapter {

    private final Context mContext;
    private List<BlobdataEntity> mBlobdataEntityList;

    /**
     * The context must be a ClickSwipeActionExecutable, which removes the photos.
     */
    public BlobdataEntityAdapter(Context context, List<BlobdataEntity> blobdataEntityList) {
        mContext = context;
        mBlobdataEntityList = blobdataEntityList;
    }

    /**
     * Replaces the list without telling the grid; the cells only change after notifyDataSetChanged
     * is called.
     */
    public void setmBlobdataEntityList(List<BlobdataEntity> blobdataEntityList) {
        mBlobdataEntityList = blobdataEntityList;
    }

    @Override
    public int getCount() {
        return mBlobdataEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBlobdataEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id points at a different photo once the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused when there is one. Its click listener is set again below, so
        // it always carries this position and not the position the cell was first built for.
        View view = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.grid_blobdata_item, parent, false);
        byte[] image = Base64.decode(mBlobdataEntityList.get(position).getBase64data(), Base64.DEFAULT);
        ((ImageView) view.findViewById(R.id.ivBlobdata)).setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        view.findViewById(R.id.btRemoveBlobdata).setOnClickListener(v ->
                ((ClickSwipeActionExecutable) mContext).executeClickSwipeAction(ClickSwipeAction.REMOVE_ITEM, position));
        return view;
    }
}
