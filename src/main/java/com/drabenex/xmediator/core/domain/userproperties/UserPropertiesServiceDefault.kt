/*
 * Implements UserPropertiesService by passing both reading and updating of user properties to the
 * UserPropertiesService given at construction, with no logic or state of its own.
 */
package com.drabenex.xmediator.core.domain.userproperties

import com.drabenex.xmediator.core.api.entities.UserProperties

class UserPropertiesServiceDefault(
    private val userPropertiesServiceExternal: UserPropertiesService
) : UserPropertiesService {

    override suspend fun getAllProperties(): UserProperties = userPropertiesServiceExternal.getAllProperties()

    override fun update(userProperties: UserProperties) = userPropertiesServiceExternal.update(userProperties)
}
