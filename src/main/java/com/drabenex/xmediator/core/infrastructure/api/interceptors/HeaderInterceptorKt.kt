/*
 * Header name constants shared across the interceptors, such as placement id and session id.
 */
package com.drabenex.xmediator.core.infrastructure.api.interceptors

const val HEADER_X3M_PLACEMENT_ID = "x3m-placement-id"
const val HEADER_X3M_ADTYPE = "x3m-adtype"
const val HEADER_X3M_USER_ID = "x3m-user-id"
const val HEADER_X3M_COUNTRY_ISO = "x3m-country-iso"
const val HEADER_X3M_SESSION_ID = "x3m-session-id"
