/*
 * Mirrors the IAB consent keys from the app's default shared preferences and forwards them to
 * registered listeners. init registers this object for preference changes. After that, each change
 * to one of the four keys updates its cached atomic value and calls every listener, and a null key
 * resets all four values and reports the reset. setConsentListener launches a coroutine on the
 * given scope that reloads every key and sends the set values to the new listener, then adds the
 * listener for later changes.
 */
@file:JvmName("DefaultConsentReaderKt")
@file:JvmMultifileClass

package com.drabenex.xmediator.consent.infrastructure

import android.content.Context
import android.content.SharedPreferences
import com.drabenex.xmediator.consent.consent
import com.drabenex.xmediator.consent.domain.ConsentListener
import com.drabenex.xmediator.consent.domain.ConsentReader
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

class DefaultConsentReader(
    private val context: Context,
    private val coroutineScope: CoroutineScope = CoroutineScope(CoroutineDispatchers().IO)
) : ConsentReader, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Listeners are only ever appended here, and each receives every later change.
     */
    private var listeners: MutableList<ConsentListener> = mutableListOf()
    private val tcString: AtomicReference<String?> = AtomicReference<String?>(null)
    private val acString: AtomicReference<String?> = AtomicReference<String?>(null)
    /**
     * Starts at GDPR_APPLIES_NO_VALUE so that "not stored" can be told apart from any stored
     * integer.
     */
    private val gdprApplies: AtomicInteger = AtomicInteger(GDPR_APPLIES_NO_VALUE)
    private val usPrivacyString: AtomicReference<String?> = AtomicReference(null)

    // The app's default shared preferences, where the consent values are read from
    private val preferences: SharedPreferences by lazy {
        // packageName + "_preferences" is the file name Android uses for an app's default
        // preferences, e.g. "com.example.app_preferences". It is resolved on first use.
        context.applicationContext.getSharedPreferences(
            context.applicationContext.packageName + "_preferences",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Sends only values that are set: null strings and GDPR_APPLIES_NO_VALUE are skipped, so a new
     * listener gets no nulls from this path.
     */
    private fun notifyLastValues(listener: ConsentListener) {
        tcString.get()?.apply {
            XMediatorLogger.debug(Category.consent) { "Inform last TCString: $this" }
            listener.onUpdatedTcString(this)
        }

        acString.get()?.apply {
            XMediatorLogger.debug(Category.consent) { "Inform last ACString: $this" }
            listener.onUpdatedAcConsent(this)
        }

        usPrivacyString.get()?.apply {
            XMediatorLogger.debug(Category.consent) { "Inform last USPrivacy: $this" }
            listener.onUpdatedUsPrivacy(this)
        }

        gdprApplies.get().apply {
            if (this != GDPR_APPLIES_NO_VALUE) {
                listener.onUpdatedGdprApplies(this)
            }
        }
    }

    /**
     * Overwrites all four cached values from storage. Absent keys become null or
     * GDPR_APPLIES_NO_VALUE, so the following notify reflects current storage.
     */
    private fun loadPreferences() {
        tcString.set(preferences.getString("IABTCF_TCString", null))
        acString.set(preferences.getString("IABTCF_AddtlConsent", null))
        usPrivacyString.set(preferences.getString("IABUSPrivacy_String", null))
        gdprApplies.set(
            preferences.getInt(
                "IABTCF_gdprApplies",
                GDPR_APPLIES_NO_VALUE
            )
        )
    }

    /**
     * Shared by the three string keys. The lambda gets the value as read, which is null when the
     * key was removed.
     */
    private fun readAndInform(
        prefs: SharedPreferences,
        key: String,
        informToObserver: (String?) -> Unit
    ) {
        val value = prefs.getString(key, null)
        XMediatorLogger.debug(Category.consent) { "Key Changed: $key with value: $value" }
        informToObserver(value)
    }

    override fun init() {
        XMediatorLogger.debug(Category.consent) { "DefaultConsentReader init" }
        // Change callbacks start only after this registration.
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Keys not matched by the when are ignored.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        key?.apply {
            when (this) {
                "IABTCF_gdprApplies" -> {
                    // gdprApplies is stored as an int, so it is read with getInt instead of
                    // through readAndInform.
                    val value = sharedPreferences.getInt(key, GDPR_APPLIES_NO_VALUE)
                    XMediatorLogger.debug(Category.consent) { "Key Changed: $key with value: $value" }
                    gdprApplies.set(value)
                    listeners.forEach {
                        it.onUpdatedGdprApplies(value)
                    }
                }

                "IABUSPrivacy_String" -> {
                    readAndInform(sharedPreferences, this) { value ->
                        usPrivacyString.set(value)
                        listeners.forEach { it.onUpdatedUsPrivacy(value) }
                    }
                }

                "IABTCF_TCString" -> {
                    readAndInform(sharedPreferences, this) { value ->
                        tcString.set(value)
                        listeners.forEach { it.onUpdatedTcString(value) }
                    }
                }

                "IABTCF_AddtlConsent" -> {
                    readAndInform(sharedPreferences, this) { value ->
                        acString.set(value)
                        listeners.forEach { it.onUpdatedAcConsent(value) }
                    }
                }
            }
        } ?: run {
            // A null key means the preferences were cleared
            XMediatorLogger.debug(Category.consent) { "Shared Preferences cleared" }
            tcString.set(null)
            gdprApplies.set(GDPR_APPLIES_NO_VALUE)
            usPrivacyString.set(null)
            acString.set(null)

            // Unlike notifyLastValues, this path does report nulls and GDPR_APPLIES_NO_VALUE to
            // the listeners.
            listeners.forEach {
                it.onUpdatedTcString(null)
                it.onUpdatedGdprApplies(GDPR_APPLIES_NO_VALUE)
                it.onUpdatedUsPrivacy(null)
                it.onUpdatedAcConsent(null)
            }
        }
    }

    override fun setConsentListener(consentListener: ConsentListener) {
        // The launched load does not block, so the listener is added without waiting for its
        // initial values to be sent.
        loadAndNotify(consentListener)
        listeners.add(consentListener)
    }

    private fun loadAndNotify(listener: ConsentListener) {
        // Preference reads run on the scope's dispatcher, the IO dispatcher by default, rather
        // than on the caller's thread.
        coroutineScope.launch {
            loadPreferences()
            notifyLastValues(listener)
        }
    }
}
