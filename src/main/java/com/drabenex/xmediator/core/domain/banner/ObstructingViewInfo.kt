/*
 * Mutable record of three optional strings, all null by default.
 */
package com.drabenex.xmediator.core.domain.banner

data class ObstructingViewInfo(
    var className: String? = null,
    var parentClassname: String? = null,
    var contentDescription: String? = null,
)
