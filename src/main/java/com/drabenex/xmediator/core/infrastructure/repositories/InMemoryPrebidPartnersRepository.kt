/*
 * Holds prebid partner names in memory; the list starts empty and each save replaces it whole.
 */
package com.drabenex.xmediator.core.infrastructure.repositories

internal class InMemoryPrebidPartnersRepository : PrebidPartnersRepository {

    private var partners: List<String> = listOf()

    override fun getPrebidPartners(): List<String> = partners

    override fun save(partners: List<String>) {
        this.partners = partners
    }
}
