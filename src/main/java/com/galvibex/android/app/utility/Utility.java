package com.galvibex.android.app.utility;

import com.galvibex.android.app.AppController;

/**
 * Facts about the device and its settings that requests carry.
 */
public class Utility {

    /** The country of the device's locale, e.g. "US". */
    public static String getCountry() {
        return AppController.context.getResources().getConfiguration().locale.getCountry();
    }
}
