/*
 * Pairs a show flag with a daily tickets leaderboard result that may be null.
 */
package com.galvibex.android.app.model.popups

import com.galvibex.android.app.client.rpc.response.DailyTicketsLeaderboardRpcResponse

class DailyLeaderboardPopup(var showPopup: Boolean, var data: DailyTicketsLeaderboardRpcResponse.Result?)
