/*
 * Sentinel for an absent gdprApplies value, shared through the DefaultConsentReaderKt facade.
 */
@file:JvmName("DefaultConsentReaderKt")
@file:JvmMultifileClass

package com.drabenex.xmediator.consent.infrastructure

const val GDPR_APPLIES_NO_VALUE = -1
