package com.galvibex.android.app.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses reach it only through the protected no-argument constructor.
 */
public class CommunitiesRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected CommunitiesRecyclerAdapter$ViewHolder() {
        super(null);
    }
}
