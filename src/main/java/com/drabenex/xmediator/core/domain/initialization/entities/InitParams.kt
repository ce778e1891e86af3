/*
 * Holds the three numeric timing values used to configure initialization.
 */
package com.drabenex.xmediator.core.domain.initialization.entities

data class InitParams(
    val initTimeout: Long,
    val auctionTimeout: Long,
    val pacingSleepDuration: Long,
)
