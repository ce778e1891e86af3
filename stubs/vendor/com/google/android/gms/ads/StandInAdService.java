// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry reachable here serves: the
// members the SDK's Google adapters call, with no ad service behind them (see StandInAdService).
package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * What the stand-in's ads share. There is no ad server: a request for an ad unit fills at once, on
 * the main thread, and one that names no ad unit gets a no-fill. A full-screen ad is a plain view
 * over the activity's content with a Close button; a tap elsewhere on it is a click.
 */
public final class StandInAdService {
    static final String DOMAIN = "com.google.android.gms.ads";

    private StandInAdService() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Null when the ad unit gets an ad, else the no-fill error. */
    public static LoadAdError fill(String adUnitId) {
        return adUnitId == null || adUnitId.trim().isEmpty()
                ? new LoadAdError(3, "No fill.", DOMAIN, null, null) : null;
    }

    /**
     * Shows one full-screen ad: showed and impression at once; Close runs [onClose] (a rewarded ad's
     * reward) before the dismissal.
     */
    public static void showFullScreen(Activity activity, FullScreenContentCallback callback, Runnable onClose) {
        FrameLayout ad = new FrameLayout(activity);
        ad.setBackgroundColor(Color.rgb(30, 60, 120));
        ad.setOnClickListener(view -> {
            if (callback != null) callback.onAdClicked();
        });
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(view -> {
            ((ViewGroup) ad.getParent()).removeView(ad);
            if (onClose != null) onClose.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        ad.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        activity.addContentView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }

    public static ResponseInfo responseTo(String adUnitId) {
        return new ResponseInfo(adUnitId);
    }

    /** A full-screen ad shows once: a second show fails through [callback]. */
    public static boolean failIfShown(boolean shown, FullScreenContentCallback callback) {
        if (shown && callback != null) {
            callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", DOMAIN, null));
        }
        return shown;
    }
}
