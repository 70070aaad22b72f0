/*
 * Keeps a ConnectivityManager and turns a network's capabilities into a list of transport names.
 */
package services;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.ArrayList;

public class ConnectivityChecker {
    /**
     * Stored as Object, so callers must cast it back to ConnectivityManager before using it.
     */
    public final Object connectivityManager;

    public ConnectivityChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    /**
     * "none" without capabilities; else one name for each known transport, or "other" when none is.
     */
    public static ArrayList<String> getNetworkTypes(NetworkCapabilities capabilities) {
        // The checks run in a fixed order, so names come out in that order: a Wi-Fi network
        // carried over a VPN gives [wifi, vpn].
        ArrayList<String> types = new ArrayList<>();
        if (capabilities == null) {
            types.add("none");
            return types;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            types.add("wifi");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            types.add("ethernet");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            types.add("vpn");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            types.add("mobile");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            types.add("bluetooth");
        }
        // The list is empty here only when the network has none of the five transports checked
        // above.
        if (types.isEmpty()) {
            types.add("other");
        }
        return types;
    }
}
