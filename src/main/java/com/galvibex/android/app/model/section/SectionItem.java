/*
 * Contract for one row in a sectioned list: a key, a position, a view type and a method that
 * builds its row view.
 */
package com.galvibex.android.app.model.section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface SectionItem {

    String getKey();

    int getPosition();
    void setPosition(int position);

    int getViewType();
    View getView(LayoutInflater inflater, View convertView, ViewGroup viewGroup);
}
