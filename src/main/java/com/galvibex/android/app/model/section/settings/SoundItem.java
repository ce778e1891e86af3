/*
 * A settings row with one on/off switch whose state lives in mIsEnabled. getView syncs the switch
 * to that state and installs a listener that records each toggle and reports it through
 * OnStatusChangedListener. updateCheckedState flips and reports the state without touching the
 * view, so the switch shows the new state on the next getView. The listener is held through a
 * WeakReference, so the row does not keep it reachable.
 */
package com.galvibex.android.app.model.section.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.section.SectionItem;

import adapter.SectionViewTypes;

import java.lang.ref.WeakReference;

public class SoundItem implements SectionItem {

    private boolean mIsEnabled;

    /**
     * Never null after construction, but get() returns null once the listener has been collected;
     * changes are then stored but not reported.
     */
    private WeakReference<OnStatusChangedListener> mListener;

    public SoundItem(boolean isEnabled, OnStatusChangedListener listener) {
        this.mIsEnabled = isEnabled;
        this.mListener = new WeakReference<>(listener);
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
            convertView = inflater.inflate(R.layout.adapter_row_switch_item, container, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The previous listener is detached before the checked state is applied, so on a recycled
        // view restoring the state notifies nobody.
        viewHolder.buttonSwitch.setOnCheckedChangeListener(null);
        viewHolder.buttonSwitch.setChecked(mIsEnabled);
        viewHolder.buttonSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The state is stored before any notification, whether or not a listener is still
                // reachable.
                mIsEnabled = isChecked;
                if (mListener != null && mListener.get() != null) {
                    mListener.get().onStatusChanged(isChecked);
                }
            }
        });

        return convertView;
    }

    public void updateCheckedState() {
        // For example, if mIsEnabled is true it becomes false, and onStatusChanged(false) is sent.
        mIsEnabled = !mIsEnabled;

        if (mListener != null && mListener.get() != null) {
            mListener.get().onStatusChanged(mIsEnabled);
        }
    }

    @Override
    public String getKey() {
        return "";
    }

    @Override
    public int getViewType() {
        return SectionViewTypes.ItemType.SOUND_ITEM.ordinal();
    }

    public interface OnStatusChangedListener {
        void onStatusChanged(boolean isChecked);
    }

    @SuppressWarnings("WeakerAccess")
    public static class ViewHolder {
        @BindView(R.id.btn_switch)
        SwitchCompat buttonSwitch;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
