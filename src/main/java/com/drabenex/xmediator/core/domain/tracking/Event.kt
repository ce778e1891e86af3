package com.drabenex.xmediator.core.domain.tracking

/** What an ad tells the server about itself. */
enum class Event {
    MatchedRequest,
    UnmatchedRequest,
    Impression,
    ImpressionError,
    Click,
    EarnedReward,
    Closed,
}
