/*
 * Developer profile model that can be built empty, from a name, or by copying a NewDeveloper, and
 * that travels between components as a Parcelable. writeToParcel and the Parcel constructor must
 * write and read the fields in the same order, because a Parcel carries no field names. A new
 * field must therefore go into both at the same position. The games list starts empty in every
 * constructor except the Parcel one.
 */
package com.galvibex.android.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Developer implements Parcelable, Serializable {

    /**
     * Used by Android to rebuild instances from a Parcel and to create typed arrays of them.
     */
    public static final Parcelable.Creator<Developer> CREATOR = new Parcelable.Creator<Developer>() {
        @Override
        public Developer createFromParcel(Parcel source) {
            return new Developer(source);
        }

        @Override
        public Developer[] newArray(int size) {
            return new Developer[size];
        }
    };
    private int id;
    private String name;
    private String description;
    private String logo;
    private String image;
    private boolean iFollow;
    private List<Game> games;
    private int followers;
    private String splash;
    private boolean isPlaceholder;
    private int gamePlays;
    private String ads;
    private String adUnitIdAndroid;
    private String website;
    /**
     * Kept separately from games. The NewDeveloper constructor fills gamesCount from the source
     * but leaves games empty, so a copy can report, say, 12 games while holding an empty list.
     */
    private int gamesCount;

    /**
     * isPlaceholder is not copied from the source and stays false.
     */
    public Developer(NewDeveloper developer) {
        games = new ArrayList<>();
        this.id = developer.getId();
        this.name = developer.getName();
        this.description = developer.getDescription();
        this.logo = developer.getLogo();
        this.image = developer.getImage();
        this.iFollow = developer.isiFollow();
        // Source getter names differ from the field names here: followers comes from
        // getFollowersCount and ads from getAdvertisementSetting.
        this.followers = developer.getFollowersCount();
        this.splash = developer.getSplash();
        this.gamePlays = developer.getGamePlays();
        this.ads = developer.getAdvertisementSetting();
        this.adUnitIdAndroid = developer.getAdUnitIdAndroid();
        this.website = developer.getWebsite();
        this.gamesCount = developer.getGamesCount();
    }

    public Developer() {
        games = new ArrayList<>();
    }

    public Developer(String name) {
        this.name = name;
        games = new ArrayList<>();
    }

    /**
     * Reads in exactly the order writeToParcel writes. games comes back through Game.CREATOR, and
     * a null list written by writeTypedList is read back as null.
     */
    protected Developer(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
        this.logo = in.readString();
        this.image = in.readString();
        // Booleans travel as a single byte, and any non-zero value is read as true.
        this.iFollow = in.readByte() != 0;
        this.games = in.createTypedArrayList(Game.CREATOR);
        this.followers = in.readInt();
        this.splash = in.readString();
        this.gamePlays = in.readInt();
        this.ads = in.readString();
        this.adUnitIdAndroid = in.readString();
        this.website = in.readString();
        this.gamesCount = in.readInt();
        this.isPlaceholder = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the Android ad unit id field, which setAdUnitId writes.
     */
    public String getAdUnitId() {
        return adUnitIdAndroid;
    }

    public String getAds() {
        return ads;
    }

    public String getDescription() {
        return description;
    }

    public int getFollowers() {
        return followers;
    }

    public int getGamePlays() {
        return gamePlays;
    }

    /**
     * Returns the field itself, so changes to the returned list change this developer.
     */
    public List<Game> getGames() {
        return games;
    }

    public int getGamesCount() {
        return gamesCount;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getSplash() {
        return splash;
    }

    public String getWebsite() {
        return website;
    }

    public boolean isFollow() {
        return iFollow;
    }

    public boolean isPlaceholder() {
        return isPlaceholder;
    }

    public void setAdUnitId(String adUnitIdAndroid) {
        this.adUnitIdAndroid = adUnitIdAndroid;
    }

    public void setAds(String ads) {
        this.ads = ads;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFollow(boolean iFollow) {
        this.iFollow = iFollow;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public void setGamePlays(int gamePlays) {
        this.gamePlays = gamePlays;
    }

    /**
     * Stores the caller's list by reference; passing null leaves games null.
     */
    public void setGames(List<Game> games) {
        this.games = games;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsPlaceholder(boolean isPlaceholder) {
        this.isPlaceholder = isPlaceholder;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    /**
     * The order of the writes here defines the Parcel layout that the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.logo);
        dest.writeString(this.image);
        dest.writeByte(this.iFollow ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.games);
        dest.writeInt(this.followers);
        dest.writeString(this.splash);
        dest.writeInt(this.gamePlays);
        dest.writeString(this.ads);
        dest.writeString(this.adUnitIdAndroid);
        dest.writeString(this.website);
        dest.writeInt(this.gamesCount);
        // isPlaceholder is written last, so a reader must take it after gamesCount.
        dest.writeByte(this.isPlaceholder ? (byte) 1 : (byte) 0);
    }

}
