/*
 * Draws a divider under rows and reserves its height as bottom spacing, so the line does not
 * overlap the next row. getItemOffsets and onDraw both ask hasDivider, so spacing and drawing
 * always agree. With a null drawable, such as a missing theme attribute, neither method does
 * anything.
 */
package com.selrevel.mobile.commons.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider line between rows, the theme's list divider or a given drawable; optionally also
 * below the last row.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final boolean showLastDivider;

    public DividerItemDecoration(Context context, boolean showLastDivider) {
        // Reads the theme's android:listDivider; recycle releases the TypedArray once the drawable
        // is taken.
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = attributes.getDrawable(0);
        attributes.recycle();
        this.showLastDivider = showLastDivider;
    }

    public DividerItemDecoration(Context context, int drawableResId, boolean showLastDivider) {
        divider = ContextCompat.getDrawable(context, drawableResId);
        this.showLastDivider = showLastDivider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider != null && hasDivider(parent.getChildAdapterPosition(view), state.getItemCount())) {
            outRect.bottom = divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent.getChildAdapterPosition(child), state.getItemCount())) {
                int top = child.getBottom();
                // The line spans the width inside the horizontal padding and starts at the child's
                // bottom edge, matching the space reserved in getItemOffsets.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
                divider.draw(canvas);
            }
        }
    }

    private boolean hasDivider(int position, int count) {
        // A view whose adapter position is NO_POSITION gets no divider. Example with 5 rows and
        // showLastDivider false: positions 0 to 3 get one, position 4 does not.
        return position != RecyclerView.NO_POSITION && (showLastDivider || position < count - 1);
    }
}
