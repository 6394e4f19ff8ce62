/*
 * Wraps a Play Billing client for one-time (in-app) products. connect runs a callback once the
 * client is set up, and the query, purchase and acknowledge calls then use that same client.
 * queryInventory and queryPurchases turn the client's async callbacks into RxJava Singles.
 * makePurchase first looks up the product's details and only then opens the purchase screen.
 * Purchase results go to the listener passed to the constructor, which ignores them by default.
 */
package de.ixtenor.wingwave

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import rx.Single

class IapManager @JvmOverloads constructor(context: Context, listener: PurchasesUpdatedListener = PurchasesUpdatedListener { _, _ -> }) {
    private var billingClient: BillingClient = BillingClient.newBuilder(context.applicationContext)
            .enablePendingPurchases()
            .setListener(listener).build()

    // func runs at once if the client is ready; otherwise it runs after setup finishes.
    fun connect(func: () -> Unit){
        if(!billingClient.isReady){
            billingClient.startConnection(object: BillingClientStateListener {
                // A disconnect is only logged; nothing reconnects here.
                override fun onBillingServiceDisconnected() {
                    Log.d(IapManager::class.java.toString(),"onBillingServiceDisconnected")
                }

                // func runs whatever the response code is, so it must handle a failed setup
                // itself.
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Log.d(IapManager::class.java.toString(),"onBillingSetupFinished: " + billingResult.responseCode)
                    func()
                }
            })
        } else {
            func()
        }
    }

    fun acknowledgePurchase(purchaseToken: String, listener: AcknowledgePurchaseResponseListener){
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()

        billingClient.acknowledgePurchase(acknowledgePurchaseParams, listener)
    }

    // Each subscription starts its own query. The response code is ignored and a null list becomes
    // empty, so a failed query looks the same as finding no products.
    fun queryInventory(skus: List<String>): Single<List<SkuDetails>> {
        val skuDetailsParams = SkuDetailsParams.newBuilder().setSkusList(skus).setType(BillingClient.SkuType.INAPP).build()
        return Single.create {
            billingClient.querySkuDetailsAsync(skuDetailsParams) { _, skuDetailsList ->
                it.onSuccess(skuDetailsList ?: emptyList())
            }
        }
    }

    fun queryPurchases(): Single<List<Purchase>> {
        return Single.create {
            // The response code is ignored here too, and the purchase list is passed on as it
            // comes.
            billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, purchases ->
                it.onSuccess(purchases)
            }
        }
    }

    // Nothing is returned to the caller; the outcome of the billing flow reaches the constructor's
    // listener.
    fun makePurchase(skuToPurchase: String, activity: Activity){
        val skuList = ArrayList<String>().apply { add(skuToPurchase) }
        val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP)

        billingClient.querySkuDetailsAsync(params.build()){ _, skuDetailsList ->
            // an unknown SKU yields no details, so there is nothing to buy
            skuDetailsList?.takeIf { it.isNotEmpty() }?.let {
                val billingParams = BillingFlowParams.newBuilder()
                // Only one SKU was requested, so the first entry is the product to buy.
                billingParams.setSkuDetails(skuDetailsList[0])
                billingClient.launchBillingFlow(activity, billingParams.build())
            }
        }
    }

    fun close(){
        billingClient.endConnection()
    }
}
