package com.galvibex.android.app.model

/**
 * One day of the daily check-in calendar (DailyCheckinGetInformationRpcResponse).
 */
class DailyCheckinDay
