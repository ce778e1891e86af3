// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry reachable here serves: the
// members the SDK's Google adapters call, with no ad service behind them (see StandInAdService).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A banner: a request for its ad unit fills at once with a plain view of the banner's size. The
 * impression counts when a loaded banner is attached to a window; a tap opens the ad and, with no
 * page to stay on, closes it.
 */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private ResponseInfo responseInfo;
    private boolean impressionPending;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void loadAd(AdRequest request) {
        StandInAdService.post(() -> {
            LoadAdError error = StandInAdService.fill(adUnitId);
            if (error != null) {
                if (adListener != null) adListener.onAdFailedToLoad(error);
                return;
            }
            responseInfo = StandInAdService.responseTo(adUnitId);
            removeAllViews();
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(Color.rgb(30, 60, 120));
            ad.setOnClickListener(view -> {
                if (adListener != null) {
                    adListener.onAdOpened();
                    adListener.onAdClosed();
                }
            });
            float density = getResources().getDisplayMetrics().density;
            addView(ad, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
            impressionPending = true;
            if (adListener != null) adListener.onAdLoaded();
            if (isAttachedToWindow()) recordImpression();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        recordImpression();
    }

    private void recordImpression() {
        if (impressionPending && adListener != null) {
            impressionPending = false;
            adListener.onAdImpression();
        }
    }

    public void destroy() {
        removeAllViews();
        adListener = null;
        impressionPending = false;
    }
}
