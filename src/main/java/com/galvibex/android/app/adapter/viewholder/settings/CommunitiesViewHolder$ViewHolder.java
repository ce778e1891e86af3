/*
 * Empty type with no members, serving as the target type for its view binding.
 */
package com.galvibex.android.app.adapter.viewholder.settings;

public class CommunitiesViewHolder$ViewHolder {

}
