/*
 * Creates a UserPropertiesServiceExternal with no dependencies.
 * UserPropertiesServiceDefaultFactory wraps this service type through
 * DIComponent.userPropertiesServiceExternal.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesServiceExternal

@Suppress("unused")
internal class UserPropertiesServiceExternalFactory private constructor() : () -> UserPropertiesServiceExternal {

    override fun invoke(): UserPropertiesServiceExternal =
        UserPropertiesServiceExternal()

    companion object {
        @JvmField
        val instance = UserPropertiesServiceExternalFactory()
    }
}
