/*
 * Reads the name of the current Wi-Fi network, and reads asset files as UTF-8 text.
 */
package com.ixtano.hsuhlajgz.yiinion.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.ixtano.hsuhlajgz.yiinion.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class Util {

    /**
     * @return the name of the Wi-Fi network in use, or null when there is none
     */
    public static String getCurrentSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || !wifiManager.isWifiEnabled()) return null;
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null) return null;
        // A readable SSID comes wrapped in double quotes, and they are stripped here: a quoted
        // HomeNet becomes HomeNet.
        String ssid = info.getSSID().replace("\"", "");
        // UNKNOWN_SSID is compared with the raw SSID. The platform reports it instead of the name
        // when it won't give the name, for example without location permission.
        return ssid.isEmpty() || WifiManager.UNKNOWN_SSID.equals(info.getSSID()) ? null : ssid;
    }

    /**
     * @return the text of an asset file, or "" when it can't be read
     */
    public static String getStringFromAssets(String fileName) {
        try (InputStream in = App.getContext().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Bytes are collected first and decoded once at the end. A UTF-8 character split
            // across two 4096-byte reads therefore stays whole.
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
