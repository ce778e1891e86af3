/*
 * Keeps user properties in memory: it starts from a default UserProperties, update replaces the
 * whole object, and getAllProperties returns whatever was stored last.
 */
package com.drabenex.xmediator.core.domain.userproperties

import com.drabenex.xmediator.core.api.entities.UserProperties

internal class UserPropertiesServiceExternal : UserPropertiesService {

    private var properties: UserProperties = UserProperties()

    override suspend fun getAllProperties(): UserProperties = properties

    override fun update(userProperties: UserProperties) {
        properties = userProperties
    }
}
