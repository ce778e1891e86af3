/*
 * Supplies a fixed divider-line row that carries no data, so its key is always empty and its
 * position is always 0.
 */
package com.galvibex.android.app.model.section.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.section.SectionItem;

import adapter.SectionViewTypes;

public class DividerLineItem implements SectionItem {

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
        return SectionViewTypes.ItemType.DIVIDER_LINE_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup viewGroup) {
        // A recycled convertView is returned unchanged because the layout has no per-item content.
        // The inflate passes false, so the row takes the parent's layout params without being
        // attached to it.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_divider_line, viewGroup, false);
        }

        return convertView;
    }
}
