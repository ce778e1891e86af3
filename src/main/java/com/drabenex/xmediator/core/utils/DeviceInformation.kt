package com.drabenex.xmediator.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.security.MessageDigest

/**
 * [deviceId]: this device as ad networks name a test device, the MD5 of its Android id in upper-case
 * hex.
 */
class DeviceInformation(context: Context) {
    @SuppressLint("HardwareIds")
    val deviceId: String = MessageDigest.getInstance("MD5")
        .digest(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty().toByteArray())
        .joinToString("") { "%02X".format(it) }
}
