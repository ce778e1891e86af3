/*
 * Holds a country and user id and renders them joined by one space.
 */
package com.drabenex.xmediator.core.utils.logging

class Metadata(private val country: String, private val userId: String) {

    override fun toString(): String {
        return "$country $userId"
    }
}
