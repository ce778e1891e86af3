/*
 * Synchronous contract that saves prebid partners as a string list and reads them back.
 */
package com.drabenex.xmediator.core.infrastructure.repositories



interface PrebidPartnersRepository {
    fun getPrebidPartners() : List<String>
    fun save(partners: List<String>)
}
