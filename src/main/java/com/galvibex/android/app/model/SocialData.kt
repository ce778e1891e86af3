package com.galvibex.android.app.model

/**
 * A gameplay's replay (GetReplayRpcResponse).
 */
class SocialData
