/*
 * Checks under Robolectric which keys DeviceProperties and its providers report at each InfoLevel.
 * The first test initializes the singleton with hardware and memory providers, adds one custom
 * property per level and reads the map at every level. The second forces SDK_INT to M so the
 * network provider takes its connection from the CONNECTIVITY_ACTION broadcast, and the third
 * checks the classifier with no network. SDK_INT is a static field shared with later tests, which
 * is why the second test restores it.
 */
package com.drabenex.android.xmediator.device_properties

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Looper
import com.drabenex.android.xmediator.device_properties.device.network.NetworkProvider
import org.junit.Assert.assertNotEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.RuntimeEnvironment
import com.drabenex.android.xmediator.device_properties.device.hardware.HardwareProvider
import com.drabenex.android.xmediator.device_properties.device.memory.MemoryProvider
import com.drabenex.android.xmediator.device_properties.device.network.service.ConnectivityClassifier
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.Key
import com.drabenex.android.xmediator.device_properties.domain.key
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the device properties report at each info level. */
@RunWith(RobolectricTestRunner::class)
class DevicePropertiesTest {
    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun eachLevelAddsItsProperties() {
        // initialize runs inside runBlocking, so it has finished before any custom property is
        // added or any map is read.
        runBlocking { DeviceProperties.initialize(application, listOf(HardwareProvider(), MemoryProvider())) }
        DeviceProperties.addCustomProperty("low_one" to 1, InfoLevel.LOW)
        DeviceProperties.addCustomProperty("medium_one" to 2, InfoLevel.MEDIUM)
        DeviceProperties.addCustomProperty("high_one" to 3, InfoLevel.HIGH)

        val low = DeviceProperties.getInfoMap(InfoLevel.LOW)
        assertTrue(low.containsKey(key(Key.HARDWARE_MODEL)))
        assertTrue(low.containsKey(key(Key.MEMORY_TOTAL)))
        assertFalse(low.containsKey(key(Key.HARDWARE_PIXELS_WIDTH)))
        assertFalse(low.containsKey(key(Key.MEMORY_APP_MAX)))
        // Only keys ending in _one are compared, so provider keys play no part here; at LOW only
        // the LOW custom property appears.
        assertEquals(setOf("low_one"), low.keys.filter { it.endsWith("_one") }.toSet())

        val medium = DeviceProperties.getInfoMap(InfoLevel.MEDIUM)
        assertTrue(medium.containsKey(key(Key.HARDWARE_PIXELS_WIDTH)))
        assertTrue(medium.containsKey(key(Key.MEMORY_APP_MAX)))
        assertFalse(medium.containsKey(key(Key.HARDWARE_BOARD)))
        // MEDIUM reports LOW's custom property as well as its own.
        assertEquals(setOf("low_one", "medium_one"), medium.keys.filter { it.endsWith("_one") }.toSet())

        val high = DeviceProperties.getInfoMap(InfoLevel.HIGH)
        assertTrue(high.containsKey(key(Key.HARDWARE_BOARD)))
        // HIGH's set holds low_one and high_one but not medium_one, so custom properties do not
        // simply add up level by level, and this assertion pins that down.
        assertEquals(setOf("low_one", "high_one"), high.keys.filter { it.endsWith("_one") }.toSet())

        // UNSET takes each provider's own default: hardware reports everything, memory the least.
        val unset = DeviceProperties.getInfoMap(InfoLevel.UNSET)
        assertTrue(unset.containsKey(key(Key.HARDWARE_BOARD)))
        assertFalse(unset.containsKey(key(Key.MEMORY_APP_MAX)))
        // With -1L passed as the default, the check requires a memory total that is present and
        // non-negative.
        assertTrue(unset.retrieve(Key.MEMORY_TOTAL, -1L) >= 0)
    }

    @Test
    fun belowApiLevel24TheConnectionComesFromTheBroadcast() {
        val level = Build.VERSION.SDK_INT
        // SDK_INT is static, so it is changed by reflection before the provider is created; M is
        // below 24, the case the test name targets.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.M)
        val provider = NetworkProvider()
        try {
            provider.initialize(application)
            application.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            // Idling the main looper delivers the broadcast before the provider's map is read.
            shadowOf(Looper.getMainLooper()).idle()

            val connectivity = application.getSystemService(ConnectivityManager::class.java)
            // The provider's LOW map must equal exactly what the classifier derives from the
            // active network info.
            assertEquals(ConnectivityClassifier.getType(connectivity.activeNetworkInfo), provider.getInfoMap(InfoLevel.LOW))
            assertNotEquals("unavailable", provider.getInfoMap(InfoLevel.LOW)[key(Key.CONNECTION_TYPE)])
        } finally {
            provider.close()
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", level)
        }
    }

    @Test
    fun noActiveNetworkIsUnavailable() {
        // A null NetworkInfo maps to a single entry whose connection type is unavailable.
        assertEquals(mapOf(key(Key.CONNECTION_TYPE) to "unavailable"), ConnectivityClassifier.getType(null))
    }
}
