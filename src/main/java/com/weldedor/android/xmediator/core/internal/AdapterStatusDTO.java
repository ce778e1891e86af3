/*
 * Gson-serialized status of one adapter: an integer status plus an optional provider name, an
 * optional version and an optional ad-request flag.
 */
package com.weldedor.android.xmediator.core.internal;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class AdapterStatusDTO {
    @SerializedName("status")
    private final int status;
    @SerializedName("provider_name")
    @Nullable
    private final String providerName;
    @SerializedName("provider_version")
    @Nullable
    private final String providerVersion;
    @SerializedName("can_request_ads")
    @Nullable
    private final Boolean canRequestAds;

    /**
     * Copies the fields as given, with no checks; under Gson's default settings any null field is
     * left out of the JSON rather than written as null.
     */
    public AdapterStatusDTO(int status, @Nullable String providerName, @Nullable String providerVersion, @Nullable Boolean canRequestAds) {
        super();
        this.status = status;
        this.providerName = providerName;
        this.providerVersion = providerVersion;
        this.canRequestAds = canRequestAds;
    }
}
