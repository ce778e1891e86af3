/*
 * A static settings row: getView inflates its layout when no view is supplied, and getViewType
 * returns the TEST_ITEM ordinal, the same type TestButtonItem reports.
 */
package com.galvibex.android.app.model.section.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.section.SectionItem;

import adapter.SectionViewTypes;

public class GameMissionsTesterItem implements SectionItem {
    @Override
    public int getPosition() {
        // Always 0, and setPosition ignores its argument.
        return 0;
    }

    @Override
    public void setPosition(int position) {

    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup container) {
        // A passed-in view is returned untouched, since the row shows no item data.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_game_missions_tester_item, container, false);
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
