/*
 * Decides whether the device is online by asking the Android ConnectivityManager for the
 * capabilities of the currently active network.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class ConnectivityOnlineCheck implements
        OnlineCheck {

    public final ConnectivityManager connectivityManager;

    public ConnectivityOnlineCheck(ConnectivityManager mgr) {
        connectivityManager = mgr;
    }

    @Override public final boolean isOnline() {
        var activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // A null capabilities result counts as offline. Otherwise the answer depends only on
        // whether the network advertises the internet capability.
        return activeNetwork != null && activeNetwork.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
