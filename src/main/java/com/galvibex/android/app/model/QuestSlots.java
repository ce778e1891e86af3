/*
 * Carries a pair of slot counts that Gson fills from the JSON keys "old" and "new", and that
 * Android components can pass to each other as a Parcelable. There are no setters, so the values
 * come only from Gson or from a Parcel.
 */
package com.galvibex.android.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QuestSlots implements Parcelable {

    @SerializedName("old")
    private int oldSlots;
    @SerializedName("new")
    private int newSlots;

    public QuestSlots() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes oldSlots and then newSlots. The Parcel constructor must read them back in this
        // same order, or the two counts swap.
        dest.writeInt(this.oldSlots);
        dest.writeInt(this.newSlots);
    }

    protected QuestSlots(Parcel in) {
        this.oldSlots = in.readInt();
        this.newSlots = in.readInt();
    }

    public static final Parcelable.Creator<QuestSlots> CREATOR = new Parcelable.Creator<QuestSlots>() {
        @Override
        public QuestSlots createFromParcel(Parcel source) {
            return new QuestSlots(source);
        }

        @Override
        public QuestSlots[] newArray(int size) {
            return new QuestSlots[size];
        }
    };

    public int getNewSlots() {
        return newSlots;
    }

    public int getOldSlots() {
        return oldSlots;
    }
}
