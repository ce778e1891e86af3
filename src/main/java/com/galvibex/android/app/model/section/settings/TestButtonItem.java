/*
 * A static settings row: getView inflates the test button layout when no view is supplied, and
 * getViewType returns the TEST_ITEM ordinal, shared with GameMissionsTesterItem.
 */
package com.galvibex.android.app.model.section.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.section.SectionItem;

import adapter.SectionViewTypes;

public class TestButtonItem implements SectionItem {

    @Override
    public int getPosition() {
        // Always 0; setPosition discards its value.
        return 0;
    }

    @Override
    public void setPosition(int position) {

    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup container) {
        // A passed-in view is returned unchanged, because the layout has no per-item content.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_test_button_item, container, false);
        }

        return convertView;
    }

    @Override
    public String getKey() {
        return "";
    }

    @Override
    public int getViewType() {
        return SectionViewTypes.ItemType.TEST_ITEM.ordinal();
    }
}
