/*
 * Contract for holding consent state, with synchronous reads of the current ConsentInformation,
 * pending change and TCF string. Loading, saving, clearing and migrating from a preferences
 * DataStore are Kotlin suspend-style calls, each taking a trailing Continuation and returning
 * Object. A change is applied through applyConsentChange, and getCurrentChange may report null.
 */
package com.weldedor.android.xmediator.core.internal;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.drabenex.xmediator.core.api.entities.ConsentInformation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConsentStorage {
    @NotNull
    ConsentInformation getConsentInformation();

    @Nullable
    Unit applyConsentChange(@NotNull ConsentChange consentChange);

    @Nullable
    Object clearConsent(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    ConsentChange getCurrentChange();

    @Nullable
    String getTcfString();

    @Nullable
    Object loadConsent(@NotNull Continuation<? super ConsentInformation> continuation);

    @Nullable
    Object migrate(@NotNull DataStore<Preferences> dataStore, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object saveConsent(@NotNull ConsentInformation consentInformation, @NotNull Continuation<? super Unit> continuation);

    void setTcfString(@NotNull String tcfString);
}
