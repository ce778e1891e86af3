/*
 * Supplies a static no-result row for search that binds no data. Its key is always empty and its
 * position is fixed at 0.
 */
package com.galvibex.android.app.model.section.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.section.SectionItem;

import adapter.SectionViewTypes;

public class SearchingItemNoResult implements SectionItem {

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
        // Reports the HEADER_ITEM ordinal, the same value the search HeaderItem uses.
        return SectionViewTypes.ItemType.HEADER_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup viewGroup) {
        // Always inflates a fresh row and ignores convertView, so any view the list offers for
        // reuse is never cast or changed.
        return inflater.inflate(R.layout.adapter_row_searching_no_result, viewGroup, false);
    }

    public static class ViewHolder {

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
