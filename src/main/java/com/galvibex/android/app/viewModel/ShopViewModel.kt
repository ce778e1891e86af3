/*
 * Fetches shop items from the API, sorts them into enum-ordered sections and builds the list's
 * rows from them. It also handles buying, either with tokens or through Google Play. setup must
 * run before loadData, createViewTypes or any purchase, because those use the callbacks and
 * billing interface it stores. loadData fills items and toggles the loading LiveData; the screen
 * then calls createViewTypes, which also records where each section's title row sits. Google Play
 * results arrive in onPurchaseResult and are verified with the API using the current purchase
 * place. Every API call is added to disposables, and onCleared clears them when the ViewModel
 * ends.
 */
package com.galvibex.android.app.viewModel

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.galvibex.android.app.AppController
import com.galvibex.android.app.R
import com.galvibex.android.app.adapter.view_type.ViewType
import com.galvibex.android.app.adapter.view_type.shop.ItemInShopViewType
import com.galvibex.android.app.adapter.view_type.shop.RibbonsTitleViewType
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.rpc.request.BuyInternalItemRpcRequest
import com.galvibex.android.app.client.rpc.request.GetShopItemsRpcRequest
import com.galvibex.android.app.client.rpc.request.VerifyPurchaseRpcRequest
import com.galvibex.android.app.client.rpc.response.BaseJsonRpcResponse
import com.galvibex.android.app.client.rpc.response.BuyInternalItemRpcResponse
import com.galvibex.android.app.client.rpc.response.GetShopItemsRpcResponse
import com.galvibex.android.app.model.ShopItem
import com.galvibex.android.app.ui.activity.base.BillingBaseActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The shop's data: its items from the API, grouped into sections, and the purchases made from it,
 * through Google Play (verified with the API at the place they were made) or with the user's tokens.
 */
class ShopViewModel : ViewModel(), BillingBaseActivity.PurchaseCallback {

    /** The shop's sections, in the order they are shown; an item names its section by key. */
    enum class Section(val key: String, @StringRes val title: Int) {
        /**
         * Section order decides the order of rows in the shop. An item whose section matches no
         * key here is never shown.
         */
        PROMO("promo", R.string.shop_section_promo),
        PREMIUM_PASS("premiumPass", R.string.shop_section_premium_pass),
        NO_ADS("noAds", R.string.shop_section_no_ads),
        LIVES("lives", R.string.shop_section_lives),
        GEMS("gems", R.string.shop_section_gems)
    }

    /**
     * The screen observes this value; each time it goes false, the screen can rebuild its rows
     * from items.
     */
    private val loading = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()
    private var items: List<ShopItem> = emptyList()
    /**
     * Holds each non-empty section's title row index, filled by createViewTypes and cleared at its
     * start.
     */
    private val sectionPositions = HashMap<Section, Int>()
    /**
     * Stays set until setPurchasePlace changes it, so one value applies to every later
     * verification.
     */
    private var purchasePlace = VerifyPurchaseRpcRequest.PLACE_SHOP_DEFAULT

    /**
     * These are lateinit, so using any of them before setup throws.
     */
    private lateinit var ribbonsCallback: RibbonsTitleViewType.Callback
    private lateinit var itemCallback: ItemInShopViewType.Callback
    private lateinit var billing: BillingBaseActivity.BillingInterface

    private fun apiService() = (AppController.context as AppController).appComponent.apiService()

    fun setup(ribbonsCallback: RibbonsTitleViewType.Callback, itemCallback: ItemInShopViewType.Callback,
              billing: BillingBaseActivity.BillingInterface) {
        this.ribbonsCallback = ribbonsCallback
        this.itemCallback = itemCallback
        this.billing = billing
    }

    /** True while the items load; false once they are in (or failed to come). */
    fun loadingState(): LiveData<Boolean> = loading

    fun loadData() {
        loading.value = true
        ApiManager.execute(apiService().getShopItems(GetShopItemsRpcRequest(null)), object : ApiManager.SimpleCallback<GetShopItemsRpcResponse>() {
            override fun onSubscribe(disposable: Disposable) {
                disposables.add(disposable)
            }

            override fun onNext(response: GetShopItemsRpcResponse) {
                // A reply without a result leaves the shop empty instead of keeping the previous
                // items.
                items = response.result?.purchasePlans ?: emptyList()
                loading.value = false
                // This is called after loading is set to false, so the shop can show its rows
                // before Google Play details arrive.
                queryProductDetails(items)
            }

            override fun onError(t: Throwable) {
                loading.value = false
            }
        })
    }

    /** Google Play's details of the external items; once they come, the shop shows them again. */
    private fun queryProductDetails(items: List<ShopItem>) {
        // Only external items with a productId are queried. When there are none, billing is never
        // called and loading is not posted again.
        val external = items.filter { it.isExternal && it.productId != null }
        if (external.isEmpty()) return
        // The callback may run off the main thread, which is why postValue is used rather than
        // setting value directly.
        billing.queryProductDetails(external.map { it.productId!! }) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK && details.isNotEmpty()) {
                // Each external item gets the details with a matching productId, or null if Google
                // Play returned none for it.
                external.forEach { item -> item.productDetails = details.firstOrNull { it.productId == item.productId } }
                // A failed reply or an empty list of details leaves the items as they were and
                // posts nothing.
                loading.postValue(false)
            }
        }
    }

    /** The rows of the shop: each section that has items, its title first. */
    fun createViewTypes(context: Context): List<ViewType<*>> {
        val viewTypes = ArrayList<ViewType<*>>()
        sectionPositions.clear()
        for (section in Section.values()) {
            // Each section filters the full item list, so an item appears once, under its
            // section's key.
            val sectionItems = items.filter { it.section == section.key }
            if (sectionItems.isEmpty()) continue
            // This is the title row's index. For example, 2 promo items and 3 gems items give rows
            // at promo 0, items 1–2, gems 3, so gemsSectionPosition returns 3.
            sectionPositions[section] = viewTypes.size
            viewTypes.add(RibbonsTitleViewType(context.getString(section.title), section == Section.NO_ADS, ribbonsCallback))
            sectionItems.mapTo(viewTypes) { ItemInShopViewType(it, itemCallback) }
        }
        return viewTypes
    }

    /**
     * A section that has no items, or a position asked for before createViewTypes, returns 0,
     * which is the first row.
     */
    fun premiumPassSectionPosition(): Int = sectionPositions[Section.PREMIUM_PASS] ?: 0

    fun livesSectionPosition(): Int = sectionPositions[Section.LIVES] ?: 0

    fun gemsSectionPosition(): Int = sectionPositions[Section.GEMS] ?: 0

    /** Where the next Google Play purchase is made, as its verification reports it. */
    fun setPurchasePlace(place: String) {
        purchasePlace = place
    }

    fun buyWithInternalCurrency(item: ShopItem) {
        ApiManager.execute(apiService().buyInternalItem(BuyInternalItemRpcRequest(item.id)), object : ApiManager.SimpleCallback<BuyInternalItemRpcResponse>() {
            override fun onSubscribe(disposable: Disposable) {
                disposables.add(disposable)
            }

            override fun onNext(response: BuyInternalItemRpcResponse) {
                // Falls back to the item that was tapped when the reply does not name the
                // purchased item.
                itemCallback.showBuyDialog(response.result?.purchasedItem ?: item)
            }

            override fun onError(t: Throwable) {
                itemCallback.showBuyError()
            }
        })
    }

    /** A Google Play purchase ended: a paid one is verified with the API; a refused one is a buy error. */
    override fun onPurchaseResult(result: BillingResult, purchases: List<Purchase>?) {
        when (result.responseCode) {
            // A null purchase list does nothing, and purchases in any state other than PURCHASED,
            // such as pending ones, are not verified.
            BillingClient.BillingResponseCode.OK -> purchases
                    ?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    ?.forEach { verifyPurchase(it) }
            // A cancellation by the user shows no error.
            BillingClient.BillingResponseCode.USER_CANCELED -> {}
            else -> itemCallback.showBuyError()
        }
    }

    private fun verifyPurchase(purchase: Purchase) {
        // Only the purchase's first product is used, both to find the shop item and to verify it.
        val productId = purchase.products.first()
        val item = items.firstOrNull { it.productId == productId }
        ApiManager.execute(apiService().verifyPurchase(VerifyPurchaseRpcRequest(purchase.purchaseToken, productId, purchasePlace)), object : ApiManager.SimpleCallback<BaseJsonRpcResponse>() {
            override fun onSubscribe(disposable: Disposable) {
                disposables.add(disposable)
            }

            override fun onNext(response: BaseJsonRpcResponse) {
                // A verified purchase whose product is not among the loaded items shows no dialog.
                if (item != null) itemCallback.showBuyDialog(item)
            }

            override fun onError(t: Throwable) {
                itemCallback.showBuyError()
            }
        })
    }

    override fun onCleared() {
        // clear disposes every call still running, so no callback reaches the screen after the
        // ViewModel ends.
        disposables.clear()
    }
}
