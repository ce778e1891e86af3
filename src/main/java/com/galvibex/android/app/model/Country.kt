package com.galvibex.android.app.model

/**
 * A country the app offers (GetCountriesRpcResponse).
 */
class Country
