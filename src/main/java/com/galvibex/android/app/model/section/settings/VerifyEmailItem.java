/*
 * A settings row asking the user to verify an email address. getView inflates the row once and
 * keeps a ViewHolder in the view's tag. It fills the subtitle from a format string and the current
 * profile's email, then sets a click handler on the connect button. A tap reports the item's key
 * through OnConnectListener.onConnect, then restyles the button as sent and disables the root
 * layout. setUser swaps the profile, so the next getView shows the new email.
 */
package com.galvibex.android.app.model.section.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.Profile;
import com.galvibex.android.app.model.section.SectionItem;

import adapter.SectionViewTypes;

public class VerifyEmailItem implements SectionItem {

    private String mKey;
    private Profile mUser;

    private OnConnectListener mListener;

    /**
     * Used for string formatting and color lookup inside getView and its click handler.
     */
    private Context mContext;

    public VerifyEmailItem(String key, Profile user, OnConnectListener listener, Context context) {
        this.mKey = key;
        this.mUser = user;
        this.mListener = listener;
        this.mContext = context;
    }

    @Override
    public int getPosition() {
        return 0;
    }

    @Override
    public void setPosition(int position) {

    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup container) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_row_connect_item, container, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // mUser must be non-null here; its email becomes the format argument of
        // text_verify_your_email.
        viewHolder.subtitle.setText(mContext.getString(R.string.text_verify_your_email, mUser.email));
        // The handler captures this bind's viewHolder, so it restyles the row it was attached to.
        viewHolder.buttonConnect.setOnClickListener(clickedView -> {
            // The listener runs before the button changes. The sent look is applied only to the
            // views, and the item keeps no flag for it.
            mListener.onConnect(mKey);
            viewHolder.buttonConnect.setBackgroundResource(R.drawable.shape_deep_black_10percent_16dp);
            viewHolder.buttonConnect.setText(R.string.text_sent);
            viewHolder.buttonConnect.setTextColor(ContextCompat.getColor(mContext, R.color.nickel));
            viewHolder.layoutRoot.setEnabled(false);
        });

        return convertView;
    }

    @Override
    public String getKey() {
        return mKey;
    }

    @Override
    public int getViewType() {
        return SectionViewTypes.ItemType.CONNECT_ITEM.ordinal();
    }

    /**
     * Takes effect on the next getView, which reads mUser.email again.
     */
    public void setUser(Profile user) {
        this.mUser = user;
    }

    public interface OnConnectListener {

        void onRowClicked(String key);

        void onConnect(String key);
    }

    public static class ViewHolder {
        @BindView(R.id.layout_root)
        View layoutRoot;

        @BindView(R.id.image_icon)
        ImageView icon;

        @BindView(R.id.text_title)
        TextView title;

        @BindView(R.id.text_subtitle)
        TextView subtitle;

        @BindView(R.id.btn_connect)
        TextView buttonConnect;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
