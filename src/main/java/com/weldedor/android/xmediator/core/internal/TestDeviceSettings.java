/*
 * Holds two device flags, whether this is a test device and whether local logs are enabled, as an
 * immutable value with equality, hashing and a text form built from both.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TestDeviceSettings {
    public final boolean isTestDevice;
    public final boolean enableLocalLogs;

    public TestDeviceSettings(boolean isTestDevice, boolean enableLocalLogs) {
        this.isTestDevice = isTestDevice;
        this.enableLocalLogs = enableLocalLogs;
        return;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        boolean z = true;
        if (this == obj) {
            return z;
        }
        if (!(obj instanceof TestDeviceSettings)) {
            return false;
        }
        TestDeviceSettings other = (TestDeviceSettings) obj;
        if (this.isTestDevice != other.isTestDevice) {
            return false;
        }
        if (this.enableLocalLogs != other.enableLocalLogs) {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so isTestDevice true with
        // enableLocalLogs false hashes to 1237 + 1231*31 = 39398.
        return Boolean.hashCode(this.enableLocalLogs) + Boolean.hashCode(this.isTestDevice) * 31;
    }

    @Override
    @NotNull
    public final String toString() {
        // For example, true and false give the text TestDeviceSettings(isTestDevice=true,
        // enableLocalLogs=false).
        StringBuilder stringBuilder = new StringBuilder("TestDeviceSettings(isTestDevice=");
        stringBuilder.append(this.isTestDevice);
        stringBuilder.append(", enableLocalLogs=");
        stringBuilder.append(this.enableLocalLogs);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
