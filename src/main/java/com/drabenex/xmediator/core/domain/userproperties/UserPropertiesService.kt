/*
 * Contract for user properties: update sets them synchronously, and getAllProperties reads them in
 * a suspend call.
 */
package com.drabenex.xmediator.core.domain.userproperties

import com.drabenex.xmediator.core.api.entities.UserProperties

interface UserPropertiesService {
    suspend fun getAllProperties() : UserProperties
    fun update(userProperties: UserProperties)
}
