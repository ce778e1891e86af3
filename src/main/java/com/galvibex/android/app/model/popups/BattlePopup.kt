/*
 * Carries a show flag, the claimed battles (nullable) and an integer reward.
 */
package com.galvibex.android.app.model.popups

import com.galvibex.android.app.client.rpc.response.ClaimAllRpcResponse

class BattlePopup(var showPopup: Boolean, var battles: ArrayList<ClaimAllRpcResponse.ClaimAllBattle>?, var reward: Int)
