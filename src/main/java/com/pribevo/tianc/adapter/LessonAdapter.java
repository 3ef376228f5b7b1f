/*
 * Binds each LessonModel to an item_lesson row: its cover, title, description and an optional tag
 * icon.
 */
package com.pribevo.tianc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribevo.tianc.R;
import com.pribevo.tianc.entity.LessonModel;

import java.util.List;

/**
 * One row a lesson: cover, title, des, and the tag icon, hidden when the tag is 0.
 */
public class LessonAdapter extends BaseQuickAdapter<LessonModel, BaseViewHolder> {

    public LessonAdapter(List<LessonModel> data) {
        super(R.layout.item_lesson, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LessonModel item) {
        // setGone runs on every bind because rows are recycled. A tag of 0 hides the icon, and any
        // other value makes it visible again.
        holder.setImageResource(R.id.cover, item.getCover())
                .setText(R.id.title, item.getTitle())
                .setText(R.id.des, item.getDes())
                .setGone(R.id.tag, item.getTag() == 0);
        // A tag of 0 means no icon, so only a nonzero resource is set.
        if (item.getTag() != 0) {
            holder.setImageResource(R.id.tag, item.getTag());
        }
    }
}
