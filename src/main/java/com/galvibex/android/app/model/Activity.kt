package com.galvibex.android.app.model

/**
 * One entry of the user's activity feed (GetActivitiesRpcResponse).
 */
class Activity
