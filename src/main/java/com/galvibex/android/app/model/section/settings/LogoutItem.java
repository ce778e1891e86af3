/*
 * A static settings row: getView inflates its layout only when no view is supplied, and
 * getViewType returns the LOGOUT_ITEM ordinal for recycling.
 */
package com.galvibex.android.app.model.section.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.section.SectionItem;

import adapter.SectionViewTypes;

public class LogoutItem implements SectionItem {

    @Override
    public int getPosition() {
        // Position is not kept; this always returns 0.
        return 0;
    }

    @Override
    public void setPosition(int position) {

    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup container) {
        // A recycled view is reused without changes, because the layout has no fields to fill.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_row_logout_item, container, false);
        }

        return convertView;
    }

    @Override
    public String getKey() {
        return "";
    }

    @Override
    public int getViewType() {
        return SectionViewTypes.ItemType.LOGOUT_ITEM.ordinal();
    }
}
