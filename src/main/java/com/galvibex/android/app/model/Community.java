/*
 * Holder for one community entry: a drawable resource id, a display name and a URL, all set by the
 * constructor and exposed through getters.
 */
package com.galvibex.android.app.model;

public class Community {

    int mImageRes;
    String mName;
    String mUrl;

    public Community(int imageRes, String name, String url) {
        mImageRes = imageRes;
        mName = name;
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getmImageRes() {
        return mImageRes;
    }

    public String getmName() {
        return mName;
    }
}
