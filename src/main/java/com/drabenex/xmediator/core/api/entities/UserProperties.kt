package com.drabenex.xmediator.core.api.entities

data class UserProperties @JvmOverloads constructor(val userId: String? = null)

/** Free-form properties an ad request carries to the server. */
data class CustomProperties @JvmOverloads constructor(val all: Map<String, Any?> = emptyMap())
