/*
 * Shows a wallet onboarding screen. Inflating the layout sets a title naming the minimum
 * withdrawal amount. setData then shows the user's cash and wires the OK button to move the
 * callback forward.
 */
package com.galvibex.android.app.view.onboarding

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.galvibex.android.app.R
import com.galvibex.android.app.view.touch_listener.PressEffectListener
import callback.OnboardingFragmentCallback
import utils.ResourceUtils
import kotlinx.android.synthetic.main.view_onboarding_wallet.view.*
import com.galvibex.android.app.firebase.RemoteConfig

class WalletOnboardingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The remote config value is in dollars with a default of 10, and multiplying by 100 gives
     * cents, so 10 becomes 1000 for formatMoneyUsdCents.
     */
    val MIN_DOLARS_CENT =
        RemoteConfig.getInt(
            "wallet_min_withdrawal_limit",
            10
        ) * 100

    init {
        LayoutInflater.from(context).inflate(R.layout.view_onboarding_wallet, this, true)
        // This must come after inflate, because title only exists once the layout is attached to
        // this view.
        setWidget()
    }

    private fun setWidget() {
        title.setText(
            Html.fromHtml(
                context.getString(
                    R.string.text_reach_x_to_withdraw2,
                    ResourceUtils.formatMoneyUsdCents(MIN_DOLARS_CENT)
                )
            ), null
        )
    }

    fun setData(usdCents: Int, callback: OnboardingFragmentCallback?) {
        okBtn.setOnTouchListener(PressEffectListener(okBtn, PressEffectListener.Type.BUTTON))
        okBtn.setOnClickListener { callback?.moveToNext() }
        cash.text = ResourceUtils.formatMoneyUsdCents(usdCents)
    }

}
