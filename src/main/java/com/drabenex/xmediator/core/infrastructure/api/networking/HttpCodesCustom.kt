package com.drabenex.xmediator.core.infrastructure.api.networking

/**
 * Client-side codes lie outside the standard HTTP range of 100 to 599, so they never collide with
 * server responses.
 */
internal object HttpCodesCustom {
    /** Used when the client decides to not make the request because there's pacing enabled.*/
    internal const val HTTP_CODE_PACING = 801

    internal const val HTTP_CODE_INVALID_CIRCUIT_STATE = 998
    internal const val HTTP_CODE_CACHE_NOT_FOUND = 999
    internal const val HTTP_CODE_UNKNOWN_HOST = 996
    internal const val HTTP_CODE_SOCKET_TIMEOUT = 997
}
