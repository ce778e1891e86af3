/*
 * Shows one title row with fixed text from adapter_row_title under the TITLE_ITEM view type. It
 * follows the same recycle pattern as the common HeaderItem: the ViewHolder lives in the row
 * view's tag, so the TextView lookup happens once per inflated view. The key is always empty, and
 * setPosition discards its argument.
 */
package com.galvibex.android.app.model.section.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.section.SectionItem;

import adapter.SectionViewTypes;

public class TitleItem implements SectionItem {
    private String title;

    public TitleItem(String title) {
        this.title = title;
    }

    @Override
    public String getKey() {
        return "";
    }

    @Override
    public int getPosition() {
        return 0;
    }

    @Override
    public void setPosition(int position) {

    }

    @Override
    public int getViewType() {
        return SectionViewTypes.ItemType.TITLE_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_row_title, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Expects a recycled view that this class inflated; a view from another layout would
            // fail this cast.
            holder = (ViewHolder) convertView.getTag();
        }

        // Set on each call, because a recycled view still shows the previous title.
        holder.title.setText(this.title);

        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.text_title)
        TextView title;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
