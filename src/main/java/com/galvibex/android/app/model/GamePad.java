/*
 * Parcelable game pad model with an id, a name and a description, plus public constants for pad
 * types, button labels and directions. A static cache, filled once when the class loads, maps each
 * supported pad type id to itself. Only the three instance fields cross a Parcel, and they are
 * written and read in the same order.
 */
package com.galvibex.android.app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.LruCache;

import java.io.Serializable;

public class GamePad implements Parcelable, Serializable {

    public static final String A = "A";
    /**
     * AB sits among the button labels but is an int, and it is registered in the supported set
     * alongside the TYPE_ values.
     */
    public static final int AB = 43;

    public static final String B = "B";
    public static final String BUTTON = "button";
    public static final Creator<GamePad> CREATOR = new Creator<GamePad>() {
        @Override
        public GamePad createFromParcel(Parcel source) {
            return new GamePad(source);
        }

        @Override
        public GamePad[] newArray(int size) {
            return new GamePad[size];
        }
    };
    public static final String DOWN = "down";
    public static final String LEFT = "left";
    public static final String RIGHT = "right";
    public static final int TYPE_ONE_BUTTON = 30;
    public static final int TYPE_REPLAY = -1;
    public static final int TYPE_TOUCH = 37;
    public static final int TYPE_TOUCH_FULLSCREEN = 44;
    public static final int TYPE_TWO_ARROWS = 31;
    public static final int TYPE_TWO_ARROWS_A = 41;
    public static final int TYPE_TWO_ARROWS_AB = 42;
    public static final String UP = "up";
    /**
     * Capacity 15 exceeds the seven entries put below, so none of them is evicted.
     */
    private static final LruCache<Integer, Integer> SUPPORTED_GAME_PADS = new LruCache<>(15);

    static {
        SUPPORTED_GAME_PADS.put(TYPE_ONE_BUTTON, TYPE_ONE_BUTTON);
        SUPPORTED_GAME_PADS.put(TYPE_TWO_ARROWS, TYPE_TWO_ARROWS);
        SUPPORTED_GAME_PADS.put(TYPE_TOUCH, TYPE_TOUCH);
        SUPPORTED_GAME_PADS.put(TYPE_TWO_ARROWS_A, TYPE_TWO_ARROWS_A);
        SUPPORTED_GAME_PADS.put(TYPE_TWO_ARROWS_AB, TYPE_TWO_ARROWS_AB);
        SUPPORTED_GAME_PADS.put(AB, AB);
        SUPPORTED_GAME_PADS.put(TYPE_TOUCH_FULLSCREEN, TYPE_TOUCH_FULLSCREEN);
    }

    private int id;
    private String name;
    private String description;

    /**
     * Neither public constructor sets any field, so id is 0 and name and description are null.
     */
    public GamePad(int i) {
    }

    public GamePad() {
    }

    /**
     * Reads id, name and description in the order writeToParcel writes them.
     */
    private GamePad(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
    }

}
