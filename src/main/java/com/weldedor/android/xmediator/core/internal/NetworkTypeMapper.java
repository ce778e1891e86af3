/*
 * Turns Android NetworkInfo into a connection-type map through ConnectionInfoMapper.toMap. A null
 * info means there is no network and gives UNAVAILABLE. Type 0 chooses a type from the subtype,
 * type 1 gives WIFI, and any other type gives MOBILE_UNKNOWN.
 */
package com.weldedor.android.xmediator.core.internal;

import android.net.NetworkInfo;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkTypeMapper {

    @NotNull
    public static Map map(@Nullable NetworkInfo info) {
        ConnectionType connectionType;
        if (info == null) {
            connectionType = ConnectionType.UNAVAILABLE;
        } else {
            // 0 is ConnectivityManager.TYPE_MOBILE, 1 is TYPE_WIFI
            int type = info.getType();
            if (type == 0) {
                ConnectionType mobileType;
                // Subtypes are sorted into 2G, 3G, 4G and 5G groups. For example, subtype 13 gives
                // MOBILE_4G and subtype 3 gives MOBILE_3G, while 18 maps to WIFI, and any subtype
                // not listed, such as 0, falls to MOBILE_UNKNOWN.
                switch (info.getSubtype()) {
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 11:
                    case 12:
                    case 14:
                    case 16:
                        mobileType = ConnectionType.MOBILE_2G;
                        break;
                    case 3:
                    case 8:
                    case 9:
                    case 10:
                    case 15:
                    case 17:
                        mobileType = ConnectionType.MOBILE_3G;
                        break;
                    case 13:
                        mobileType = ConnectionType.MOBILE_4G;
                        break;
                    case 18:
                        mobileType = ConnectionType.WIFI;
                        break;
                    case 20:
                        mobileType = ConnectionType.MOBILE_5G;
                        break;
                    default:
                        mobileType = ConnectionType.MOBILE_UNKNOWN;
                        break;
                }
                // Returns early, so the mapping by type alone further down is skipped for type 0.
                return ConnectionInfoMapper.toMap(mobileType);
            }
            connectionType = type != 1 ? ConnectionType.MOBILE_UNKNOWN : ConnectionType.WIFI;
        }
        return ConnectionInfoMapper.toMap(connectionType);
    }
}
