/*
 * Two static helpers for activities: a short toast, and a check that some network is active and
 * reports itself connected.
 */
package app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class AppUtils {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * True when the device has a connected network.
     */
    public static boolean isOnline(Context context) {
        // getActiveNetworkInfo returns null when no network is active, and the null check below
        // covers that case.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
