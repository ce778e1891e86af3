/*
 * Shows which token the user lacks, taken from the VirtualToken price that newInstance stores as a
 * Parcelable argument, so the price survives the fragment being recreated; the OK button only
 * dismisses.
 */
package com.galvibex.android.app.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvibex.android.app.R
import com.galvibex.android.app.model.VirtualToken

/**
 * Tells the user that they have too little of the token a price asks for.
 */
class NotEnoughCurrencyDialogFragment : BaseDialogFragment() {

    companion object {
        private const val ARG_PRICE = "price"

        fun newInstance(price: VirtualToken): NotEnoughCurrencyDialogFragment =
                NotEnoughCurrencyDialogFragment().also { it.arguments = Bundle().apply { putParcelable(ARG_PRICE, price) } }

        fun dialogTag(): String = "NotEnoughCurrencyDialogFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The argument must be present, or this throws. The title gets the currency name; the
        // message gets the price value and the same name.
        val price = requireArguments().getParcelable<VirtualToken>(ARG_PRICE)!!
        return messageView(inflater, container, getString(R.string.shop_not_enough_currency_title, price.currency.name),
                getString(R.string.shop_not_enough_currency_message, price.getValue(), price.currency.name), R.string.shop_ok) { dismiss() }
    }
}
