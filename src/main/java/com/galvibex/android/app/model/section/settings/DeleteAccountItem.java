/*
 * A static settings row: getView inflates its layout once, and getViewType returns the
 * DELETE_ACCOUNT_ITEM ordinal so the adapter hands back only a view built from that layout.
 */
package com.galvibex.android.app.model.section.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.section.SectionItem;

import adapter.SectionViewTypes;

public class DeleteAccountItem implements SectionItem {

    @Override
    public int getPosition() {
        // No position is kept: this returns 0, and setPosition does nothing.
        return 0;
    }

    @Override
    public void setPosition(int position) {

    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup container) {
        // A recycled view is returned as is, since nothing in the row depends on item state.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_row_delete_account_item, container, false);
        }

        return convertView;
    }

    @Override
    public String getKey() {
        return "";
    }

    @Override
    public int getViewType() {
        return SectionViewTypes.ItemType.DELETE_ACCOUNT_ITEM.ordinal();
    }
}
