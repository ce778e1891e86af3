package com.galvibex.android.app.model

import com.android.billingclient.api.ProductDetails
import com.google.gson.annotations.SerializedName

/**
 * An offer of the shop (a purchase plan). An external one is sold through Google Play under its
 * productId; an internal one is paid with the internalPrice, an amount of the user's tokens.
 */
class ShopItem(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("section")
        val section: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("productId")
        val productId: String?,
        @SerializedName("internalPrice")
        val internalPrice: VirtualToken?,
        @SerializedName("promo")
        val promo: Boolean,
        @SerializedName("content")
        val content: ShopItemContent?) {

    /** Google Play's details of an external item's product, once the billing library gave them. */
    @Transient
    var productDetails: ProductDetails? = null

    val isExternal: Boolean
        get() = type == "external"

    val isInternal: Boolean
        get() = type == "internal"

    /** One token rather than a pack of several. */
    fun hasSingleReward(): Boolean = content?.assetPack == null || content.assetPack?.content?.size == 1

    fun hasDisabledAds(): Boolean = has(Token.Type.NO_ADS)

    fun hasPremiumPass(): Boolean = has(Token.Type.PREMIUM_PASS)

    fun hasInfiniteLives(): Boolean = has(Token.Type.INFINITE_LIVES)

    private fun has(type: Token.Type): Boolean = (content?.getMicroTokens(type) ?: 0) > 0
}
