// Stand-in for Chartboost Mediation's SDK (com.chartboost.heliumsdk), which no registry reachable here serves:
// the members the SDK's Helium adapters call, with no auction service behind them (see HeliumSdk).
package com.chartboost.heliumsdk.domain

/** The errors the stand-in gives: its code ("CM_" and a number), message, cause and resolution. */
enum class ChartboostMediationError(val code: String, val message: String, val cause: String, val resolution: String) {
    NOT_STARTED("CM_100", "The SDK was not started.", "No successful start.", "Start the SDK before loading."),
    NO_FILL("CM_300", "No fill.", "The load named no placement to fill.", "Load with a placement name."),
    ALREADY_SHOWN("CM_400", "The ad was already shown.", "A fullscreen ad shows once.", "Load another ad."),
}
