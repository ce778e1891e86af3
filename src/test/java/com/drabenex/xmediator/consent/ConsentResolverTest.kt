/*
 * Tests how the consent resolver reads TCF and related consent strings that a consent tool stored
 * in the app's default shared preferences. setUp empties that preferences file before each test.
 * tcString encodes a TCF v2 string that grants consent to the given vendors. resolver builds a
 * ConsentResolverInternal on a reader with an unconfined scope and calls init. The tests write
 * keys both before and after init, to show that the resolver follows later preference changes.
 */
package com.drabenex.xmediator.consent

import android.content.Context
import android.content.SharedPreferences
import org.robolectric.RuntimeEnvironment
import com.drabenex.xmediator.consent.infrastructure.DefaultConsentReader
import com.drabenex.xmediator.core.api.entities.CMPDebugGeography
import com.drabenex.xmediator.core.api.entities.CMPDebugSettings
import com.drabenex.xmediator.core.api.entities.ConsentInformation
import com.drabenex.xmediator.core.domain.consent.InMemoryConsentInformationRepository
import com.iabtcf.encoder.TCStringEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant

/** The consent the app's consent tool stored, as the SDK reads and decodes it. */
@RunWith(RobolectricTestRunner::class)
class ConsentResolverTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var preferences: SharedPreferences

    @Before
    fun setUp() {
        // packageName plus _preferences is the default shared-preferences file, the one the
        // resolver is expected to read the IABTCF keys from.
        preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        // commit writes synchronously, so every test starts from an empty file.
        preferences.edit().clear().commit()
    }

    /**
     * Every field but the vendor list is fixed; for example, tcString(7, 755) grants consent to
     * vendors 7 and 755 only, which the decoding test checks against vendor 8.
     */
    private fun tcString(vararg vendors: Int): String =
        TCStringEncoder.newBuilder().version(2).created(Instant.now()).lastUpdated(Instant.now())
            .cmpId(1).cmpVersion(1).consentScreen(1).consentLanguage("EN").vendorListVersion(1)
            .tcfPolicyVersion(2).publisherCC("AR")
            .apply { vendors.forEach { addVendorConsent(it) } }
            .encode()

    private fun resolver() = ConsentResolverInternal(
        context,
        consentReader = DefaultConsentReader(context, CoroutineScope(Dispatchers.Unconfined)),
    ).apply { init() }

    @Test
    fun theAppsSavedConsentReadsBackWhole() {
        val repository = InMemoryConsentInformationRepository()
        val consent = ConsentInformation(
            hasUserConsent = true,
            isCMPAutomationEnabled = true,
            cmpDebugSettings = CMPDebugSettings(CMPDebugGeography.EEA),
        )

        // assertEquals then compares the saved and the read-back value with equals, the debug
        // geography included.
        runBlocking { repository.save(consent) }

        assertEquals(consent, runBlocking { repository.get() })
    }

    @Test
    fun storedStringsAreDecodedPerVendor() {
        preferences.edit()
            .putString("IABTCF_TCString", tcString(7, 755))
            .putString("IABTCF_AddtlConsent", "2~89.2526")
            .putInt("IABTCF_gdprApplies", 1)
            .putString("IABUSPrivacy_String", "1YNN")
            .commit()

        val resolver = resolver()

        // Consent is three-valued: true for a listed vendor, false for an unlisted one in a
        // decoded string, and null when nothing is decoded (next test).
        assertEquals(true, resolver.hasTcConsent(7))
        assertEquals(true, resolver.hasTcConsent(755))
        assertEquals(false, resolver.hasTcConsent(8))
        assertEquals(true, resolver.hasAcConsent(2526))
        assertEquals(false, resolver.hasAcConsent(7))
        // With the stored int 1 the resolver returns 1; with no value stored it returns -1, as the
        // next test shows.
        assertEquals(1, resolver.getGdprApplies())
        assertEquals("1YNN", resolver.getUsPrivacyString())
    }

    @Test
    fun changesAfterInitReachTheDecoders() {
        val resolver = resolver()
        // Before any string is stored there is no decision, so the answer is null rather than
        // false.
        assertNull(resolver.hasTcConsent(7))
        assertEquals(-1, resolver.getGdprApplies())

        preferences.edit().putString("IABTCF_TCString", tcString(7)).putString("IABTCF_AddtlConsent", "1~7").commit()
        // No new resolver is made, so the commit alone must update the decoded consent.
        assertEquals(true, resolver.hasTcConsent(7))
        assertEquals(true, resolver.hasAcConsent(7))

        // A string that does not decode clears the consent read before.
        preferences.edit().putString("IABTCF_TCString", "not-a-tc-string").commit()
        assertNull(resolver.hasTcConsent(7))

        // An AC string of an unknown version clears the vendors read before.
        preferences.edit().putString("IABTCF_AddtlConsent", "3~8").commit()
        assertNull(resolver.hasAcConsent(7))

        preferences.edit().remove("IABTCF_TCString").commit()
        assertNull(resolver.hasTcConsent(7))
        // Removing the key clears the raw string as well as the decoded consent.
        assertNull(resolver.getTcString())
    }
}
