/*
 * Builds UserPropertiesServiceDefault on top of DIComponent.userPropertiesServiceExternal.
 * RetrofitFactory passes DIComponent.userPropertiesServiceDefault into its header interceptor.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesServiceDefault

@Suppress("unused")
class UserPropertiesServiceDefaultFactory private constructor() : () -> UserPropertiesServiceDefault {

    override fun invoke(): UserPropertiesServiceDefault =
        UserPropertiesServiceDefault(DIComponent.userPropertiesServiceExternal)

    companion object {
        @JvmField
        val instance = UserPropertiesServiceDefaultFactory()
    }
}
