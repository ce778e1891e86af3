package com.galvibex.android.app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses reach it only through the protected constructor, with the row's view.
 */
public class CommunitiesRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected CommunitiesRecyclerAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
