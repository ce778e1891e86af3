/*
 * Builds a one-button message dialog for a bought shop item from the state handed to newInstance.
 * With collected false it shows the bought title and a collect button that dismisses and then
 * calls Callback.onBuyDialogConfirmed; with collected true it shows the collected title and an OK
 * button that only dismisses.
 */
package com.galvibex.android.app.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvibex.android.app.R
import com.galvibex.android.app.model.ShopItem

/**
 * Shows a bought shop item: first to be collected (which the callback is told of), then, once
 * collected, as the user's.
 */
class BuyItemFromShopDialogFragment : BaseDialogFragment() {

    interface Callback {
        fun onBuyDialogConfirmed()
    }

    companion object {
        fun newInstance(item: ShopItem, callback: Callback, collected: Boolean): BuyItemFromShopDialogFragment =
                BuyItemFromShopDialogFragment().also {
                    it.item = item
                    it.callback = callback
                    it.collected = collected
                }

        fun dialogTag(): String = "BuyItemFromShopDialogFragment"
    }

    /**
     * Held in fields, not in arguments: an instance made any other way than through newInstance
     * has a null item, whose name then shows as an empty string, no callback and collected false.
     */
    private var item: ShopItem? = null
    private var callback: Callback? = null
    private var collected = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val name = item?.name ?: ""
        return if (collected) {
            messageView(inflater, container, getString(R.string.shop_collected_title), getString(R.string.shop_collected_message, name),
                    R.string.shop_ok) { dismiss() }
        } else {
            messageView(inflater, container, getString(R.string.shop_bought_title), getString(R.string.shop_bought_message, name),
                    R.string.shop_collect) {
                dismiss()
                callback?.onBuyDialogConfirmed()
            }
        }
    }
}
