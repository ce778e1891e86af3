package com.galvibex.android.app.model

/**
 * One winner of a contest (ContestAndWinners).
 */
class Winner
