package com.galvibex.android.app.model

/**
 * A voucher the user holds (GetVouchersRpcResponse).
 */
class Voucher
