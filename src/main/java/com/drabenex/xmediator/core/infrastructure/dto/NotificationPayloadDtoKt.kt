/*
 * Maps each tracking Event to its hyphenated string name. The when has no else branch, so adding
 * an Event breaks compilation until it is mapped here.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.tracking.Event

fun Event.eventName(): String = when (this) {
    Event.MatchedRequest -> "matched-request"
    Event.UnmatchedRequest -> "unmatched-request"
    Event.Impression -> "impression"
    Event.ImpressionError -> "impression-error"
    Event.Click -> "click"
    Event.EarnedReward -> "earned-reward"
    Event.Closed -> "closed"
}
