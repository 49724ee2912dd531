package biz.obvadex.infinity.merchant.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    /**
     * True when there is an active network; a connecting one counts too when acceptConnecting is
     * set.
     */
    public static boolean hasInternetAccess(Context context, boolean acceptConnecting) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return false;
        }
        return acceptConnecting ? networkInfo.isConnectedOrConnecting() : networkInfo.isConnected();
    }
}
