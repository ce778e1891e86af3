package com.galvibex.android.app.utility;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.galvibex.android.app.AppController;
import com.galvibex.android.app.client.ApiManager;
import com.galvibex.android.app.client.ApiNewService;
import com.galvibex.android.app.client.rpc.request.RegisterDeviceRpcRequest;
import com.galvibex.android.app.client.rpc.response.BaseJsonRpcResponse;
import com.galvibex.android.app.common.Level;
import com.galvibex.android.app.common.SharedPrefsHelper;

import java.util.Locale;

/**
 * Facts about the device and its settings that requests carry.
 */
public class Utility {

    /** The country of the device's locale, e.g. "US". */
    public static String getCountry() {
        return AppController.context.getResources().getConfiguration().locale.getCountry();
    }

    /** The device's language, e.g. "en". */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** Registers this device with the logged-in account; a failed try is made again on the next start. */
    public static void registerDevice(Context context, SharedPrefsHelper prefs, ApiNewService apiService, String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        ApiManager.execute(apiService.registerDevice(new RegisterDeviceRpcRequest(deviceId)), new ApiManager.SimpleCallback<BaseJsonRpcResponse>() {
            @Override
            public void onNext(BaseJsonRpcResponse response) {
            }
        });
    }

    /** Whether the data the app keeps from the API (the levels) has yet to be loaded. */
    public static boolean needsDataVerification() {
        return TextUtils.isEmpty(PrefsUtils.getString(Level.PREF_LEVELS, null));
    }

    /** Before Android 9 a status bar taller than the standard 24dp means a notch. */
    public static boolean hasNotch(Context context) {
        return getNotchHeight(context) > 24 * context.getResources().getDisplayMetrics().density;
    }

    public static int getNotchHeight(Context context) {
        int id = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** A length in density-independent pixels, in the screen's pixels. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
