/*
 * A settings row with a single rate button. getView inflates the row once and caches a ViewHolder
 * in the view's tag. On every call it gives the button a press-effect touch listener and a click
 * listener. The click listener calls OnRateClickListener.onRateClick when a listener was supplied.
 */
package com.galvibex.android.app.model.section.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.section.SectionItem;
import com.galvibex.android.app.view.touch_listener.PressEffectListener;

import adapter.SectionViewTypes;

public class RatingGameeItem implements SectionItem {

    /**
     * The tap callback; it may be null, in which case taps do nothing.
     */
    private final OnRateClickListener mRateListener;

    public RatingGameeItem(OnRateClickListener rateListener) {
        mRateListener = rateListener;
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
            convertView = inflater.inflate(R.layout.adapter_row_rating_gamee, container, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both listeners are set on every bind, replacing any that an earlier bind left on a
        // recycled view.
        viewHolder.rateGameeBtn.setOnTouchListener(new PressEffectListener(viewHolder.rateGameeBtn, PressEffectListener.Type.BUTTON));
        viewHolder.rateGameeBtn.setOnClickListener(view -> {
            if (mRateListener != null) {
                mRateListener.onRateClick();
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
        return SectionViewTypes.ItemType.RATING_ITEM.ordinal();
    }

    public static class ViewHolder {
        @BindView(R.id.btn_rate_gamee)
        TextView rateGameeBtn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRateClickListener {

        void onRateClick();
    }
}
