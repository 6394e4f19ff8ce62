/*
 * Implements BillingClient so the app's billing code runs without Play. It always reports itself
 * connected and ready, and it answers listeners synchronously on the calling thread with an OK
 * result and the lists given to the constructor. Acknowledging succeeds. Consuming, history and
 * price-change calls never call their listener back. Each started purchase flow records a SKU in
 * launched, a public list a test can read to see which purchases were attempted.
 */
package de.ixtenor.wingwave;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Play billing (unpaid here) with the given prices and purchases; records started purchase flows. */
public class PaidBilling extends BillingClient {
    /**
     * One OK result is built once and returned or passed on by every call that reports a result,
     * so no call signals an error.
     */
    private final BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
    private final List<SkuDetails> details;
    private final List<Purchase> purchases;
    /**
     * Holds the SKU of each launchBillingFlow call in call order, one entry per call, with
     * duplicates kept.
     */
    public final List<String> launched = new ArrayList<>();

    public PaidBilling(List<SkuDetails> details, List<Purchase> purchases) {
        this.details = details;
        this.purchases = purchases;
    }

    public int getConnectionState() { return ConnectionState.CONNECTED; }
    public BillingResult isFeatureSupported(String feature) { return ok; }
    // zzj() holds the flow's SkuDetails (billing 4.0.0 has no public getter)
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) { launched.add(params.zzj().get(0).getSku()); return ok; }
    public Purchase.PurchasesResult queryPurchases(String type) { return null; }
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) { listener.onAcknowledgePurchaseResponse(ok); }
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) { }
    public void endConnection() { }
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params, PriceChangeConfirmationListener listener) { }
    public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener listener) { }
    /**
     * The requested product type is ignored, so every type gets back the same purchase list passed
     * to the constructor.
     */
    public void queryPurchasesAsync(String type, PurchasesResponseListener listener) { listener.onQueryPurchasesResponse(ok, purchases); }
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) { listener.onSkuDetailsResponse(ok, details); }
    /**
     * The setup callback runs inside startConnection before it returns, so the connection is
     * already finished once the call comes back.
     */
    public void startConnection(BillingClientStateListener listener) { listener.onBillingSetupFinished(ok); }
    public boolean isReady() { return true; }
}
