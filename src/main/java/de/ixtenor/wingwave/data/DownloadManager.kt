/*
 * Starts downloads for purchased products that are not yet stored. Bundle SKUs are dropped, each
 * remaining SKU is mapped to its product, and a product is loaded only if no "<id>.mp3" file
 * exists in the app's files directory.
 */
package de.ixtenor.wingwave.data

import android.app.Application
import android.content.Context
import java.io.File

class DownloadManager(val application: Application, val dataManager: DataManager) {

    private val productDownloadManager = ProductDownloadManager(application.applicationContext, dataManager)

    private fun alreadyLoaded(context: Context, productId: Int): Boolean {
        val productFile = File(context.filesDir, "${productId}.mp3")
        return productFile.exists()
    }

    fun download(skus: List<String>, context: Context) {
        if (!skus.isNullOrEmpty()) {
            val skusWithoutBundle = skus.toMutableList()
            // The removal works on a copy, so the caller's list is not changed.
            skusWithoutBundle.removeAll { dataManager.isAppIDaBundle(it) }
            for (sku in skusWithoutBundle) {
                val product = dataManager.getProductForInAppId(sku)
                if(!alreadyLoaded(context, product.id)) {
                    productDownloadManager.loadProduct(product, product.data, product.signature)
                }
            }
        }
    }
}
