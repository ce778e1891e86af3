package com.galvibex.android.app.adapter.view_type.shop

import android.view.View
import android.widget.TextView
import com.galvibex.android.app.R
import com.galvibex.android.app.adapter.view_type.ViewType
import com.galvibex.android.app.model.ShopItem

/**
 * A row of the shop: the item's name and its buy button, which shows the price.
 */
class ItemInShopViewType(item: ShopItem, private val callback: Callback) : ViewType<ShopItem>(item) {

    /** Told of the user's taps on a row, and of how a purchase that started there ended. */
    interface Callback {
        fun onItemSelected(item: ShopItem)
        fun onBuyClicked(item: ShopItem)
        fun showBuyDialog(item: ShopItem)
        fun showBuyError()
    }

    override fun layoutId(): Int = R.layout.layout_item_in_shop_row

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.itemName)!!.text = data.name
        val price = data.internalPrice
        view.findViewById<TextView>(R.id.buyBtn)!!.apply {
            text = when {
                price != null -> context.getString(R.string.shop_price, price.getValue(), price.currency.name)
                else -> data.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice ?: context.getString(R.string.shop_buy)
            }
            setOnClickListener { callback.onBuyClicked(data) }
        }
        view.setOnClickListener { callback.onItemSelected(data) }
    }
}
