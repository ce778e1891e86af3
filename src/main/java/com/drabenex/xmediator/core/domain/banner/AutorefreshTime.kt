/*
 * Represents a banner refresh interval: never, or a millisecond count.
 */
package com.drabenex.xmediator.core.domain.banner

sealed class AutorefreshTime {

    object Never : AutorefreshTime()

    class Milliseconds(val value: Long) : AutorefreshTime()

}
