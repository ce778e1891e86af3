/*
 * Inflates its own layout, then fills the gems and tickets labels from UserAssets.virtualTokens.
 * It does this once when built, and again each time refresh gets a reply. refresh also writes the
 * reply back into UserAssets.virtualTokens, so other readers see the same balance. The remaining
 * methods only change what the bar shows: the avatar's visibility and tap, and whether gems or
 * tickets come first.
 */
package com.galvibex.android.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.galvibex.android.app.AppController
import com.galvibex.android.app.R
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.rpc.request.GetAssetsRpcRequest
import com.galvibex.android.app.client.rpc.response.GetAssetsRpcResponse
import com.galvibex.android.app.model.Profile
import com.galvibex.android.app.model.Token
import com.galvibex.android.app.model.VirtualToken
import com.galvibex.android.app.model.profile.UserAssets
import com.galvibex.android.app.ui.activity.ProfileActivity

/**
 * A screen's top bar with the user's avatar and balance (gems and tickets), as the API reports
 * them on each refresh.
 */
class UserBalanceActionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val avatar: View
    private val balance: LinearLayout
    private val gems: TextView
    private val tickets: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_user_balance_action_bar, this, true)
        avatar = findViewById<View>(R.id.avatar)!!
        balance = findViewById<LinearLayout>(R.id.balance)!!
        gems = findViewById<TextView>(R.id.gems)!!
        tickets = findViewById<TextView>(R.id.tickets)!!
        // Shows the tokens already held in UserAssets straight away, before any refresh, so the
        // bar is filled as soon as it appears.
        show(UserAssets.virtualTokens)
    }

    /** Loads the user's tokens again, for this bar and for the price checks that read them. */
    fun refresh() {
        val apiService = (context.applicationContext as AppController).appComponent.apiService()
        ApiManager.execute(apiService.getAssets(GetAssetsRpcRequest()), object : ApiManager.SimpleCallback<GetAssetsRpcResponse>() {
            override fun onNext(response: GetAssetsRpcResponse) {
                // A reply without a result is stored as an empty list, so both labels fall back to
                // "0" rather than keeping the old amounts.
                UserAssets.virtualTokens = response.result?.virtualTokens ?: emptyList()
                show(UserAssets.virtualTokens)
            }
        })
    }

    private fun show(tokens: List<VirtualToken>) {
        gems.text = context.getString(R.string.balance_gems, amount(tokens, Token.Type.GEMS))
        tickets.text = context.getString(R.string.balance_tickets, amount(tokens, Token.Type.TICKETS))
    }

    /**
     * Takes the first token of the given type; a type missing from the list reads as "0".
     */
    private fun amount(tokens: List<VirtualToken>, type: Token.Type): String =
            tokens.firstOrNull { it.type == type }?.getValue() ?: "0"

    /** A tap on the avatar opens the logged-in user's profile. */
    fun enableAvatarClickListener() {
        avatar.setOnClickListener { Profile.loggedInUser?.let { ProfileActivity.start(context, it.id) } }
    }

    fun showProfile(show: Boolean) {
        avatar.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showGemsInFirstRow(gemsFirst: Boolean) {
        // Removes gems and reinserts it at index 0 or 1. For example, [gems, tickets] with false
        // becomes [tickets], then [tickets, gems].
        balance.removeView(gems)
        balance.addView(gems, if (gemsFirst) 0 else 1)
    }
}
