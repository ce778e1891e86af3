/*
 * A settings row that shows a title and carries a caller-supplied key. getView inflates the row
 * once and stores a ViewHolder in the view's tag. It writes the title on every call, so a recycled
 * row shows this item's text. Unlike the fixed rows beside it, getKey returns the key given at
 * construction instead of an empty string.
 */
package com.galvibex.android.app.model.section.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.section.SectionItem;

import adapter.SectionViewTypes;

public class SimpleItem implements SectionItem {

    private String mKey;
    private String mTitle;

    public SimpleItem(String key, String title) {
        mKey = key;
        mTitle = title;
    }

    @Override
    public int getPosition() {
        return 0;
    }

    @Override
    public void setPosition(int position) {

    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup container) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_row_simple_item, container, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A reused view brings its cached holder, which avoids repeating the view lookup.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The title is set on every bind, because a recycled view still shows the previous item's
        // title.
        viewHolder.title.setText(mTitle);
        return convertView;
    }

    @Override
    public String getKey() {
        return mKey;
    }

    @Override
    public int getViewType() {
        return SectionViewTypes.ItemType.SIMPLE_ITEM.ordinal();
    }

    public static class ViewHolder {

        @BindView(R.id.text_title)
        TextView title;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
