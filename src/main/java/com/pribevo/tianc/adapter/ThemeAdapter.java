/*
 * Shows the theme thumbnails and frames the selected one in white; setPos moves the frame.
 */
package com.pribevo.tianc.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribevo.tianc.R;

import java.util.List;

/**
 * Theme thumbnails; the one at pos gets a white frame.
 */
public class ThemeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * This is a zero-based row index, so it equals the theme number minus one. It stays 0 until
     * setPos runs.
     */
    private int pos;

    public ThemeAdapter(List<Integer> data) {
        super(R.layout.item_theme, data);
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
        // Rebinding every row removes the white frame from the old row as well as drawing it on
        // the new one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.thumb, item)
                .setBackgroundColor(R.id.thumb,
                        holder.getLayoutPosition() == pos ? Color.WHITE : Color.TRANSPARENT);
    }
}
