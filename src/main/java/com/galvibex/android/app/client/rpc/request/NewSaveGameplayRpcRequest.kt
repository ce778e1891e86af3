/*
 * Builds the "game.saveGameplay" request from a finished gameplay. The constructor packs its
 * seventeen arguments into GameplayData, wraps that in Params under the "gameplayData" key, and
 * passes Params with a fixed request id to BaseJsonRpcRequest. Several JSON keys differ from the
 * constructor's parameter names, so the SerializedName annotations hold the mapping.
 */
package com.galvibex.android.app.client.rpc.request

import com.galvibex.android.app.model.NewMetadataGame
import com.google.gson.annotations.SerializedName

/**
 * Arguments reach GameplayData by position, and that order differs from this signature:
 * calledFromSaveState is tenth here but is passed after checksum. Keep the String arguments
 * section, checksum and gameplayOrigin in their places, because a swap would compile and put the
 * values under the wrong keys.
 */
class NewSaveGameplayRpcRequest(gameId: Int, releaseNumber: Int, score: Int, playTime: Int, gameStateData: String, replayVariant : String?, replayData: String?, createdDateTime: String,
                                metadata: NewMetadataGame, calledFromSaveState: Boolean, section: String, checksum: String, gameplayOrigin: String, completedQuestMissionId: String, questId: Int, completedGameLevelMissionId: Int?, uuid: String) :
    BaseJsonRpcRequest(Params(GameplayData(gameId, releaseNumber, score, playTime, gameStateData,replayVariant, replayData, createdDateTime, metadata, section, checksum, calledFromSaveState, gameplayOrigin, completedQuestMissionId, questId, completedGameLevelMissionId, uuid)), REQUEST_ID) {



    override fun getMethod(): String {
        return "game.saveGameplay"
    }

    /**
     * createdDateTime is sent as "createdTime" and calledFromSaveState as "isSaveState".
     * replayVariant, replayData and completedGameLevelMissionId may be null.
     */
    class GameplayData(
        @SerializedName("gameId")
        var gameId: Int,
        @SerializedName("releaseNumber")
        var releaseNumber: Int,
        @SerializedName("score")
        var score: Int,
        @SerializedName("playTime")
        var playTime: Int,
        @SerializedName("gameStateData")
        var gameStateData: String,
        @SerializedName("replayVariant")
        var replayVariant: String?,
        @SerializedName("replayData")
        var replayData: String?,
        @SerializedName("createdTime")
        var createdTime: String,
        @SerializedName("metadata")
        var metadata: NewMetadataGame,
        @SerializedName("section")
        var section: String,
        @SerializedName("checksum")
        var checksum: String,
        @SerializedName("isSaveState")
        var isSaveState: Boolean,
        @SerializedName("gameplayOrigin")
        var gameplayOrigin: String,
        @SerializedName("completedQuestMissionId")
        var completedQuestMissionId: String,
        @SerializedName("questId")
        var questId: Int,
        @SerializedName("completedGameLevelMissionId")
        var completedGameLevelMissionId: Int? = null,
        @SerializedName("uuid")
        var uuid: String
    )

    class Params(
        @SerializedName("gameplayData")
        var gameplayData: GameplayData
    ): BaseJsonRpcRequest.Params() {
        // Always sent as null
        @SerializedName("location")
        var location : Void? = null
    }

    companion object {
        val REQUEST_ID = "SaveGameplayRpcRequest"
    }

}
