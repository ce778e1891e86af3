package com.galvibex.android.app.helper.listener

/**
 * A home page that reacts when its tab is tapped again while it shows.
 */
interface SectionBehaviourListener {
    fun onSectionReselected()
}
