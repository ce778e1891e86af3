/*
 * Holds one battle result as a plain mutable bean: every field has a getter and a setter, and no
 * method checks, parses or derives anything. Until a setter runs, the int fields read 0 and the
 * String and Metadata fields read null.
 */
package com.galvibex.android.app.model;

public class NewBattleResult {

    /**
     * Kept as a String rather than a number, so any score format passes through unchanged.
     */
    private String score;
    private Metadata metaData;
    private int releaseNumber;
    private int gameId;
    private String checksum;
    private String section;

    /**
     * The replay variant and the replay payload are stored side by side as opaque strings, and
     * nothing here ties one to the other.
     */
    private String replayVariant;
    private String replayData;

    private String gameStateData;

    private int playTime;
    /**
     * Stored as text, so no date parsing or time zone handling happens in this class.
     */
    private String createdDateTime;

    public String getChecksum() {
        return checksum;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameStateData() {
        return gameStateData;
    }

    public Metadata getMetaData() {
        return metaData;
    }

    public int getPlayTime() {
        return playTime;
    }

    public int getReleaseNumber() {
        return releaseNumber;
    }

    public String getReplayData() {
        return replayData;
    }

    public String getReplayVariant() {
        return replayVariant;
    }

    public String getScore() {
        return score;
    }

    public String getSection() {
        return section;
    }

    /**
     * Each setter assigns its argument directly. A null is accepted, and a later call replaces the
     * earlier value.
     */
    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameStateData(String gameStateData) {
        this.gameStateData = gameStateData;
    }

    public void setMetaData(Metadata metaData) {
        this.metaData = metaData;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public void setReleaseNumber(int releaseNumber) {
        this.releaseNumber = releaseNumber;
    }

    public void setReplayData(String replayData) {
        this.replayData = replayData;
    }

    public void setReplayVariant(String replayVariant) {
        this.replayVariant = replayVariant;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSection(String section) {
        this.section = section;
    }

}
