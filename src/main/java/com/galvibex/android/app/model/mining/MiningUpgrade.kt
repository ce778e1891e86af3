package com.galvibex.android.app.model.mining

/**
 * An upgrade of a mining event (MiningGetUpgradesResponse).
 */
class MiningUpgrade
