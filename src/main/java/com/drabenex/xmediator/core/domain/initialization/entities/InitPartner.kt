/*
 * Describes a partner to initialize: its class name, name and parameter map.
 */
package com.drabenex.xmediator.core.domain.initialization.entities

data class InitPartner(
    val classname: String,
    val name: String,
    val params: Map<String, Any>,
)
