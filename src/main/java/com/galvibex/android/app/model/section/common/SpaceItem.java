/*
 * Produces an empty spacer row whose height is set by the constructor. Row views are reused
 * through a ViewHolder kept in each view's tag.
 */
package com.galvibex.android.app.model.section.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.section.SectionItem;

import adapter.SectionViewTypes;

import utils.ResourceUtils;

public class SpaceItem implements SectionItem {
    /**
     * Raw height value, which ResourceUtils.toPixels converts each time the row is shown.
     */
    private int height;

    public SpaceItem(int height) {
        this.height = height;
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
        return SectionViewTypes.ItemType.SPACE_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_row_space, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The cast requires the parent of spaceView in adapter_row_space to be a LinearLayout; any
        // other parent type throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.space.getLayoutParams();
        // The height is reapplied on every call, because a recycled row may still carry another
        // SpaceItem's height. For example, showing SpaceItem(8) and then SpaceItem(16) in the same
        // view leaves toPixels(16).
        layoutParams.height = ResourceUtils.toPixels(height);
        // Setting the params back makes the view lay itself out again with the new height.
        holder.space.setLayoutParams(layoutParams);

        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.spaceView)
        View space;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
