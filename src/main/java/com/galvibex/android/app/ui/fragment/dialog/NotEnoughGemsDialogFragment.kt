/*
 * A message dialog whose get-gems button dismisses it and then asks the Callback passed to
 * newInstance to scroll to the gems on offer.
 */
package com.galvibex.android.app.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvibex.android.app.R

/**
 * Tells the user that they have too few gems, and takes them to the gems on offer.
 */
class NotEnoughGemsDialogFragment : BaseDialogFragment() {

    interface Callback {
        fun scrollToGems()
    }

    companion object {
        fun newInstance(callback: Callback): NotEnoughGemsDialogFragment = NotEnoughGemsDialogFragment().also { it.callback = callback }

        fun dialogTag(): String = "NotEnoughGemsDialogFragment"
    }

    /**
     * Set only by newInstance and not kept in arguments; when it is null the button just
     * dismisses.
     */
    private var callback: Callback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            messageView(inflater, container, getString(R.string.shop_not_enough_gems_title), getString(R.string.shop_not_enough_gems_message),
                    R.string.shop_get_gems) {
                // Dismissed first, so the dialog is gone before the host scrolls.
                dismiss()
                callback?.scrollToGems()
            }
}
