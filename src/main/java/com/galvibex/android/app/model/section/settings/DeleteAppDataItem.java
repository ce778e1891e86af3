/*
 * A static settings row: getView inflates its layout when no view is passed in, and getViewType
 * returns the DELETE_APP_DATA_ITEM ordinal for adapter recycling.
 */
package com.galvibex.android.app.model.section.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.section.SectionItem;

import adapter.SectionViewTypes;

public class DeleteAppDataItem implements SectionItem {

    @Override
    public int getPosition() {
        // Fixed at 0; setPosition drops the value passed to it.
        return 0;
    }

    @Override
    public void setPosition(int position) {

    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup container) {
        // Reuse needs no rebinding, because the inflated layout carries no per-item data.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_row_detele_game_cache_item, container, false);
        }

        return convertView;
    }

    @Override
    public String getKey() {
        return "";
    }

    @Override
    public int getViewType() {
        return SectionViewTypes.ItemType.DELETE_APP_DATA_ITEM.ordinal();
    }
}
