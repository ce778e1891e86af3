/*
 * Gson-mapped provider entry with a name and a map of networks from string to string;
 * toProviderConfig turns it into a ProviderConfig by passing both fields on.
 */
package com.weldedor.android.xmediator.core.internal;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ProviderConfigDTO {
    @SerializedName("name")
    @NotNull
    private String name;
    @SerializedName("networks")
    @NotNull
    private Map<String, String> networks;

    @NotNull
    public final ProviderConfig toProviderConfig() {
        return new ProviderConfig(this.name, this.networks);
    }

}
