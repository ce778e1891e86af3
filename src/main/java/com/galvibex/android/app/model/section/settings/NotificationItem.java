/*
 * A settings row with a single switch for all notifications. getView inflates the row once and
 * keeps a ViewHolder in the view's tag. On each call it pushes mIsAllEnabled into the switch, then
 * attaches a listener that reports changes under the key "key_notification". A tap anywhere on the
 * root row is forwarded to the switch through performClick, so both paths reach the same listener.
 */
package com.galvibex.android.app.model.section.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.section.SectionItem;

import adapter.SectionViewTypes;

import utils.ResourceUtils;

public class NotificationItem implements SectionItem {

    private final static String TAG = ResourceUtils.getTag(NotificationItem.class);

    /**
     * The last known switch state, written back from the listener so that a recycled row is
     * restored to it.
     */
    private boolean mIsAllEnabled;

    private OnCheckChangedListener mListener;

    public NotificationItem(boolean isAllEnabled, OnCheckChangedListener listener) {
        this.mIsAllEnabled = isAllEnabled;
        this.mListener = listener;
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
            convertView = inflater.inflate(R.layout.adapter_row_notifications_item, container, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled view already carries its holder in the tag, so no new view lookups are
            // made.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The previous listener is detached before the checked state is applied, so on a recycled
        // view restoring the state notifies nobody.
        viewHolder.buttonSwitchAll.setOnCheckedChangeListener(null);
        viewHolder.buttonSwitchAll.setChecked(mIsAllEnabled);
        viewHolder.buttonSwitchAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // With a null listener a toggle is neither reported nor stored in mIsAllEnabled, so
            // the next getView shows the earlier state again.
            if (mListener != null) {
                // The key is a fixed literal, separate from getKey, which returns an empty string.
                mListener.onCheckChanged("key_notification", isChecked);
                mIsAllEnabled = isChecked;
            }
        });

        return convertView;
    }

    @Override
    public String getKey() {
        return "";
    }

    @Override
    public int getViewType() {
        return SectionViewTypes.ItemType.NOTIFICATION_ITEM.ordinal();
    }

    public interface OnCheckChangedListener {
        void onCheckChanged(String key, boolean isChecked);
    }

    @SuppressWarnings("WeakerAccess")
    public class ViewHolder {
        @BindView(R.id.root)
        LinearLayout layoutRoot;

        @BindView(R.id.btn_switch_all)
        SwitchCompat buttonSwitchAll;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


        @OnClick(R.id.root)
        public void onLayoutAllClicked() {
            buttonSwitchAll.performClick();
        }
    }
}
