/*
 * Defines the REMOTE-CONFIG logging category used by the remote config repository.
 */
@file:JvmName("DataStoreRemoteConfigRepositoryKt")

package com.drabenex.xmediator.core.infrastructure.datastore

import com.drabenex.xmediator.core.utils.logging.Category

private val CAT: Category = Category("REMOTE-CONFIG")
internal val Category.Companion.RemoteConfig get() = CAT
