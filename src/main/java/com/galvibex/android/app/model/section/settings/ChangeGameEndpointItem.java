/*
 * A settings row with no bound data: getView inflates its fixed layout on first use, and
 * getViewType reports CHANGE_GAME_ENDPOINT_ITEM so the adapter reuses only matching rows.
 */
package com.galvibex.android.app.model.section.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.section.SectionItem;

import adapter.SectionViewTypes;

public class ChangeGameEndpointItem implements SectionItem {

    @Override
    public int getPosition() {
        // Always 0; setPosition ignores the value it is given, so no position is stored.
        return 0;
    }

    @Override
    public void setPosition(int position) {

    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup container) {
        // Inflation happens only without a view to reuse, because the static layout needs no
        // rebinding.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_row_change_game_endpoint_item, container, false);
        }

        return convertView;
    }

    @Override
    public String getKey() {
        return "";
    }

    @Override
    public int getViewType() {
        return SectionViewTypes.ItemType.CHANGE_GAME_ENDPOINT_ITEM.ordinal();
    }
}
