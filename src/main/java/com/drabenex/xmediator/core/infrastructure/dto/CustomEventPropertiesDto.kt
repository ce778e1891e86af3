/*
 * A private constructor prevents instances; from just returns the given CustomProperties' all
 * value, not a DTO.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.api.entities.CustomProperties

internal class CustomEventPropertiesDto private constructor() {
    companion object {
        fun from(customProperties: CustomProperties) = customProperties.all
    }
}
