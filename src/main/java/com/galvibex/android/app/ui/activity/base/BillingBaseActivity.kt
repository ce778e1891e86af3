package com.galvibex.android.app.ui.activity.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.galvibex.android.app.AppController
import com.galvibex.android.app.client.ApiNewService
import com.galvibex.android.app.common.SharedPrefsHelper

/**
 * Base of the screens that sell through Google Play Billing. The billing client connects when the
 * screen is created and ends with it; where Google Play is missing it never connects, and a
 * purchase started then comes back to its callback as failed.
 */
abstract class BillingBaseActivity : BaseActivity(), PurchasesUpdatedListener {

    /** Told how a purchase started through [BillingInterface.launchPurchase] ended. */
    interface PurchaseCallback {
        fun onPurchaseResult(result: BillingResult, purchases: List<Purchase>?)
    }

    interface BillingInterface {
        fun launchPurchase(productDetails: ProductDetails, callback: PurchaseCallback)

        /** Asks Google Play for the details (price, offer) of one-time products, to sell them. */
        fun queryProductDetails(productIds: List<String>, listener: ProductDetailsResponseListener)
    }

    private lateinit var billingClient: BillingClient

    private var purchaseCallback: PurchaseCallback? = null

    private val billing = object : BillingInterface {
        override fun launchPurchase(productDetails: ProductDetails, callback: PurchaseCallback) {
            val params = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails).build()))
                    .build()
            purchaseCallback = callback
            val result = billingClient.launchBillingFlow(this@BillingBaseActivity, params)
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                onPurchasesUpdated(result, null)
            }
        }

        override fun queryProductDetails(productIds: List<String>, listener: ProductDetailsResponseListener) {
            val products = productIds.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(BillingClient.ProductType.INAPP).build()
            }
            billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), listener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingClient = BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {}

            override fun onBillingServiceDisconnected() {}
        })
    }

    override fun onDestroy() {
        if (this::billingClient.isInitialized) {
            billingClient.endConnection()
        }
        super.onDestroy()
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        val callback = purchaseCallback
        purchaseCallback = null
        callback?.onPurchaseResult(result, purchases)
    }

    fun billingInterface(): BillingInterface = billing

    fun prefs(): SharedPrefsHelper = getPrefs()

    fun apiService(): ApiNewService = (application as AppController).appComponent.apiService()

    /** Shows or hides the loading progress bar. */
    fun setLoading(loading: Boolean) {
        mProgressBar?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /** Lets touches through to the screen, or holds them back while it is being set up. */
    fun setInteractionEnabled(enabled: Boolean) {
        if (enabled) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}
