/*
 * Serializable bundle of the lists behind a games listing: featured and latest games, developers,
 * genres and six kinds of battles. Gson maps each list to the JSON key in its SerializedName. Code
 * outside the class gets instances through newInstance, which starts every list empty, so each
 * getter returns a non-null list until a setter stores null. Getters and setters hand lists over
 * by reference, without copying.
 */
package com.galvibex.android.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GamesSerializableWrapper implements Serializable {

    /**
     * The Java field names differ from the JSON keys. A field can be renamed freely, but changing
     * an annotation stops that key from being read from the payload.
     */
    @SerializedName("featured")
    private List<Game> featuredGames;
    @SerializedName("latest")
    private List<Game> latestGames;
    @SerializedName("developers")
    private List<Developer> developers;
    @SerializedName("genres")
    private List<Genre> gameGenres;
    @SerializedName("joined_battles")
    private List<NewBattle> joinedBattles;
    @SerializedName("featured_battles")
    private List<NewBattle> featuredBattles;
    @SerializedName("popular_battles")
    private List<NewBattle> popularBattles;
    @SerializedName("local_battles")
    private List<NewBattle> localBattles;
    @SerializedName("invited_battles")
    private List<NewBattle> invitedBattles;
    @SerializedName("to_claimed_battles")
    private List<NewBattle> toClaimedBattles;

    /**
     * Creates ten empty lists, one per field. When Gson builds the object through this no-argument
     * constructor, keys missing from the JSON leave their empty list in place.
     */
    private GamesSerializableWrapper() {
        this.featuredBattles = new ArrayList<>();
        this.developers = new ArrayList<>();
        this.latestGames = new ArrayList<>();
        this.featuredGames = new ArrayList<>();
        this.gameGenres = new ArrayList<>();
        this.joinedBattles = new ArrayList<>();
        this.localBattles = new ArrayList<>();
        this.invitedBattles = new ArrayList<>();
        this.popularBattles = new ArrayList<>();
        this.toClaimedBattles = new ArrayList<>();
    }

    public static GamesSerializableWrapper newInstance() {
        return new GamesSerializableWrapper();
    }

    /**
     * Returns the stored list itself, so adding to it changes this wrapper's contents.
     */
    public List<Developer> getDevelopers() {
        return developers;
    }

    public List<NewBattle> getFeaturedBattles() {
        return featuredBattles;
    }

    public List<Game> getFeaturedGames() {
        return featuredGames;
    }

    public List<Genre> getGameGenres() {
        return gameGenres;
    }

    public List<NewBattle> getInvitedBattles() {
        return invitedBattles;
    }

    public List<NewBattle> getJoinedBattles() {
        return joinedBattles;
    }

    public List<Game> getLatestGames() {
        return latestGames;
    }

    public List<NewBattle> getLocalBattles() {
        return localBattles;
    }

    public List<NewBattle> getPopularBattles() {
        return popularBattles;
    }

    public List<NewBattle> getToClaimedBattles() {
        return toClaimedBattles;
    }

    /**
     * Replaces the list reference, and a null argument makes getDevelopers return null.
     */
    public void setDevelopers(List<Developer> developers) {
        this.developers = developers;
    }

    public void setFeaturedBattles(List<NewBattle> featuredBattles) {
        this.featuredBattles = featuredBattles;
    }

    public void setFeaturedGames(List<Game> featuredGames) {
        this.featuredGames = featuredGames;
    }

    public void setGameGenres(List<Genre> gameGenres) {
        this.gameGenres = gameGenres;
    }

    public void setInvitedBattles(List<NewBattle> invitedBattles) {
        this.invitedBattles = invitedBattles;
    }

    public void setJoinedBattles(List<NewBattle> joinedBattles) {
        this.joinedBattles = joinedBattles;
    }

    public void setLatestGames(List<Game> latestGames) {
        this.latestGames = latestGames;
    }

    public void setLocalBattles(List<NewBattle> localBattles) {
        this.localBattles = localBattles;
    }

    public void setPopularBattles(List<NewBattle> popularBattles) {
        this.popularBattles = popularBattles;
    }

    /**
     * Like the other setters, this one stores the given list without copying it.
     */
    public void setToClaimedBattles(List<NewBattle> toClaimedBattles) {
        this.toClaimedBattles = toClaimedBattles;
    }


}
