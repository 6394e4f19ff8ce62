/*
 * Answers whether the device is online from ConnectivityManager's active network; when there is no
 * active network, the result is offline.
 */
package de.ixtenor.wingwave.util

import android.content.Context
import android.net.ConnectivityManager

object MyUtil {

    /**
     * True when the active network is connected.
     */
    fun isNetworkOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
