/*
 * Shows a header row in search results using adapter_row_search_header. Its key is always empty
 * and its position is fixed at 0, and setPosition discards its argument.
 */
package com.galvibex.android.app.model.section.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.section.SectionItem;

import adapter.SectionViewTypes;

public class HeaderItem implements SectionItem {
    private String title;

    public HeaderItem(String title) {
        this.title = title;
    }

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
        // Shares the HEADER_ITEM ordinal with the common HeaderItem and with
        // SearchingItemNoResult.
        return SectionViewTypes.ItemType.HEADER_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup viewGroup) {
        // convertView is ignored, so every call inflates a new row, binds a new ViewHolder and
        // stores it as the view's tag.
        View view = inflater.inflate(R.layout.adapter_row_search_header, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setTag(viewHolder);
        // The title is set right after binding, so each new row shows this item's text.
        viewHolder.title.setText(this.title);
        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.text_title)
        TextView title;


        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
