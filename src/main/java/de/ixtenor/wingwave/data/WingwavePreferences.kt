/*
 * Stores the user's login and owned SKUs in private shared preferences whose file name comes from
 * a string resource. Each setter uses apply, so the in-memory value changes at once and the disk
 * write happens later.
 */
package de.ixtenor.wingwave.data

import android.content.Context
import android.content.SharedPreferences
import de.ixtenor.wingwave.R

class WingwavePreferences(context: Context) {

    private val sharedPreferences: SharedPreferences
            = context.getSharedPreferences(context.getString(R.string.preferencefile), Context.MODE_PRIVATE)

    var user: String?
        get() = sharedPreferences.getString(KEY_USER, null)
        set(value) = sharedPreferences.edit().putString(KEY_USER, value).apply()

    var password: String?
        get() = sharedPreferences.getString(KEY_SECRET, null)
        set(value) = sharedPreferences.edit().putString(KEY_SECRET, value).apply()

    /**
     * SKUs are kept as a string set, so duplicates collapse and order is lost. A missing key reads
     * as an empty list.
     */
    var ownedSkus: List<String>
        get() = sharedPreferences.getStringSet(KEY_OWNED_SKUS, setOf())!!.toList()
        set(value) {
            sharedPreferences.edit().putStringSet(KEY_OWNED_SKUS, HashSet(value)).apply()
        }

    companion object {
        const val KEY_USER = "wingwave.apiuser"
        const val KEY_SECRET = "wingwave.apisecret"
        const val KEY_OWNED_SKUS = "wingwave.ownedskus"
    }

}
