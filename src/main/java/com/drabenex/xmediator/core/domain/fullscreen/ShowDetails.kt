/*
 * Show timing, with close time and show error null unless given.
 */
package com.drabenex.xmediator.core.domain.fullscreen

import com.drabenex.xmediator.core.api.entities.ShowError

data class ShowDetails(
    val timeToShow: Long,
    val timeToClose: Long? = null,
    val showError: ShowError? = null
)
