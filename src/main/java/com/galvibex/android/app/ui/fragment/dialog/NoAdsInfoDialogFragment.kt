/*
 * A fixed message dialog built by BaseDialogFragment.messageView from the no-ads title and message
 * strings; its single OK button only dismisses it, and newInstance takes no arguments.
 */
package com.galvibex.android.app.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvibex.android.app.R

/**
 * Tells what buying "no ads" does.
 */
class NoAdsInfoDialogFragment : BaseDialogFragment() {

    companion object {
        fun newInstance(): NoAdsInfoDialogFragment = NoAdsInfoDialogFragment()

        fun dialogTag(): String = "NoAdsInfoDialogFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            messageView(inflater, container, getString(R.string.shop_no_ads_title), getString(R.string.shop_no_ads_message), R.string.shop_ok) { dismiss() }
}
