/*
 * Requests initialization data from the API, applies its toggles, and returns the converted
 * response as an Either built by handleRequest. Toggles are installed globally first, so the debug
 * log and the logging checks that follow see them. The converted response then refreshes the
 * prebid partner list.
 */
package com.drabenex.xmediator.core.infrastructure.repositories

import com.drabenex.xmediator.core.api.entities.HttpError
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.initialization.InitializationRepository
import com.drabenex.xmediator.core.domain.initialization.entities.InitResponse
import com.drabenex.xmediator.core.domain.initialization.entities.InitializationRequest
import com.drabenex.xmediator.core.domain.initialization.entities.PartnerMode
import com.drabenex.xmediator.core.domain.initialization.utils.init
import com.drabenex.xmediator.core.infrastructure.api.InitializationApi
import com.drabenex.xmediator.core.infrastructure.dto.InitializationRequestDTO
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.handleRequest
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

internal class InitializationRepositoryDefault(
    private val api: InitializationApi,
    private val loggerRepository: LoggerRepository,
    private val prebidPartnerRepository: PrebidPartnersRepository
) : InitializationRepository {

    override suspend fun find(request: InitializationRequest): Either<HttpError, InitResponse> =
        handleRequest {
            val response = api.find(InitializationRequestDTO.from(request))
            XMediatorToggles.setInternalToggles(response.toggles)

            XMediatorLogger.debug(Category.init) { "Toggles: ${XMediatorToggles.all}" }
            // Reset runs before the enabled check, so when both toggles arrive the store is
            // cleared and then the new toggles are saved.
            if (response.toggles.contains("xmediator_x3m_remote_logging_reset")) loggerRepository.clear()
            if (response.toggles.contains("xmediator_x3m_remote_logging_enabled")) loggerRepository.save(response.toggles)

            // The partner update runs as a side effect, and the InitResponse itself is returned
            // unchanged.
            response.toInitResponse().also { initResponse ->
                updatePrebidPartners(initResponse)
            }
        }

    /**
     * Replaces the stored list with the names of partners in client or server bidding mode.
     * Partners in other modes are dropped, and if there are none the list becomes empty.
     */
    private fun updatePrebidPartners(initResponse: InitResponse) {
        prebidPartnerRepository.save(
            initResponse.partners
                .filter {
                    it.mode == PartnerMode.CLIENT_BIDDING ||
                        it.mode == PartnerMode.SERVER_BIDDING
                }
                .map { it.name }
        )
    }
}
