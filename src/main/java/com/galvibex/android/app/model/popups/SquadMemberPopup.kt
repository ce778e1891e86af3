/*
 * Pairs a show flag with newly joined squad profiles, the tickets and USD cents they earned, and
 * nullable squad settings.
 */
package com.galvibex.android.app.model.popups

import com.galvibex.android.app.client.rpc.response.GetSquadInfoRpcResponse
import com.galvibex.android.app.model.Profile

class SquadMemberPopup(var showPopup: Boolean, var newSquadMembers: ArrayList<Profile>?, var ticketsRewardFromNewSquadMembers: Int, var moneyUsdCentsRewardFromNewSquadMembers: Int, var squadSettings: GetSquadInfoRpcResponse.Result?)
