/*
 * A settings row with no data of its own: getView inflates a fixed layout, and the view type lets
 * the adapter pair this row with recycled rows of the same kind.
 */
package com.galvibex.android.app.model.section.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.section.SectionItem;

import adapter.SectionViewTypes;

public class ChangeEndpointItem implements SectionItem {

    @Override
    public int getPosition() {
        // Position is not tracked here: this always returns 0, and setPosition discards its
        // argument.
        return 0;
    }

    @Override
    public void setPosition(int position) {

    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup container) {
        // A non-null convertView is returned unchanged, because the layout holds nothing that
        // needs rebinding.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_row_change_endpoint_item, container, false);
        }

        return convertView;
    }

    @Override
    public String getKey() {
        return "";
    }

    @Override
    public int getViewType() {
        return SectionViewTypes.ItemType.CHANGE_ENDPOINT_ITEM.ordinal();
    }
}
