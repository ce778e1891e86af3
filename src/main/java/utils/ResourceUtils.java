package utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.galvibex.android.app.AppController;
import com.galvibex.android.app.R;
import com.galvibex.android.app.client.rpc.response.UpdateProfileRpcResponse;
import com.galvibex.android.app.common.SharedPrefsHelper;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Resources, text checks and small view helpers that screens share.
 */
public class ResourceUtils {

    /** Letters (any script), spaces, hyphens and apostrophes: what a first or last name may hold. */
    public static final InputFilter nameInputFilter = (source, start, end, dest, dstart, dend) -> {
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (!Character.isLetter(c) && c != ' ' && c != '-' && c != '\'') {
                return "";
            }
        }
        return null;
    };

    /** Letters, digits, dots and underscores: what a nickname may hold. */
    public static final InputFilter nicknameInputFilter = (source, start, end, dest, dstart, dend) -> {
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '.' && c != '_') {
                return "";
            }
        }
        return null;
    };

    public static String getString(@StringRes int resId) {
        return AppController.context.getString(resId);
    }

    public static int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(AppController.context, resId);
    }

    /** A whole number with the locale's grouping, as 12,500. */
    public static String formatNumber(int number) {
        return NumberFormat.getIntegerInstance().format(number);
    }

    /** An amount of US cents in dollars, as $123.45. */
    public static String formatMoneyUsdCents(int usdCents) {
        return NumberFormat.getCurrencyInstance(Locale.US).format(usdCents / 100.0);
    }

    public static String getClassName(Class<?> cls) {
        return cls.getSimpleName();
    }

    /** A log tag for the class. */
    public static String getTag(Class<?> cls) {
        return cls.getSimpleName();
    }

    /** A count for the user to read, with the locale's grouping (1,200). */
    public static String formatCount(int count) {
        return NumberFormat.getInstance().format(count);
    }

    /** Density-independent pixels in pixels of this screen. */
    public static int toPixels(int dp) {
        return Math.round(dp * AppController.context.getResources().getDisplayMetrics().density);
    }

    public static void show(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    public static void showKeyboard(Activity activity, View view) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Activity activity, View view) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isValidEmail(CharSequence text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppController.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Shows the first of the views (or hides it, when visible is false) and hides the rest: one
     * state of a list screen. A view missing from the layout (null) is skipped.
     */
    public static void setViewsVisible(boolean visible, View first, View... rest) {
        if (first != null) {
            first.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        for (View view : rest) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /** Hides every view but the first, which shows. */
    public static void showFirstHideRest(View first, View... rest) {
        setViewsVisible(true, first, rest);
    }

    /** The screen's width and height in pixels. */
    public static int[] getScreenDimensions() {
        DisplayMetrics metrics = AppController.context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int getScreenHeight() {
        return getScreenDimensions()[1];
    }

    public static int pxToDp(int px) {
        return Math.round(px / AppController.context.getResources().getDisplayMetrics().density);
    }

    /** Whether the id names a resource at all (0 names none). */
    public static boolean isValidResource(int resId) {
        return resId != 0;
    }

    /** Keeps the level and experience of a profile update, as a login does. */
    public static void storeProfileResponse(Context context, UpdateProfileRpcResponse response) {
        if (response.getNewUser() == null || response.getNewUser().getGamee() == null) {
            return;
        }
        SharedPrefsHelper prefs = new SharedPrefsHelper(context);
        prefs.putInt("pref_user_level", response.getNewUser().getGamee().getLevel());
        prefs.putInt("pref_user_exp", response.getNewUser().getGamee().getExperience());
    }

    /** Tells the user that the feature needs the permission that was refused. */
    public static void showPermissionsDeniedDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.msg_permissions_denied)
                .setPositiveButton(R.string.text_close, null)
                .show();
    }

    /** Opens the address in the browser (or whichever app handles it). */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Opens the app's page in the store app, or in the browser where no store app is installed. */
    public static void openAppUpdate(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            openUrl(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        }
    }
}
