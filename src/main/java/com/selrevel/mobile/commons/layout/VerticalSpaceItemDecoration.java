/*
 * Gives each RecyclerView row except the last a bottom offset of the given number of pixels, so
 * rows are spaced apart with no gap after the final one.
 */
package com.selrevel.mobile.commons.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space of the given height below every row but the last.
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int height;

    public VerticalSpaceItemDecoration(int height) {
        this.height = height;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With 5 items, positions 0 to 3 get the gap and position 4 does not.
        if (parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
            outRect.bottom = height;
        }
    }
}
