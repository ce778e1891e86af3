package com.drabenex.xmediator.core.utils.logging

/**
 * The tag a log line is filed under. Each area declares its own as an extension of the companion.
 */
@JvmInline
value class Category(val name: String) {
    companion object {
        val Default = Category("DEFAULT")
        val banner = Category("BANNER")
        val prebid = Category("PREBID")
    }
}
