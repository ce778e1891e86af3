// Stand-in for Chartboost Mediation's SDK (com.chartboost.heliumsdk), which no registry reachable here serves:
// the members the SDK's Helium adapters call, with no auction service behind them (see HeliumSdk).
package com.chartboost.heliumsdk.domain

class ChartboostMediationAdException(val chartboostMediationError: ChartboostMediationError) :
    Exception(chartboostMediationError.message)
