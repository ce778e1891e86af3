package com.galvibex.android.app.model

/**
 * The user's lives for playing (GameStartGameplayRpcResponse, GetCurrentLevelMissionsRpcResponse).
 */
class Lives
