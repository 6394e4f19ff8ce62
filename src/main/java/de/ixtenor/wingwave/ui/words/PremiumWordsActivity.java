/*
 * Sells the premium magic words as an in-app product through IapManager and records ownership as
 * the "wingwave.mw_premium" flag in the app preference file. On each resume the activity connects
 * to billing, queries purchases and product details together, and then either marks the item as
 * purchased or shows its price. The unlock button writes the flag directly if the item is already
 * owned and otherwise starts the purchase flow. The listener passed to IapManager acknowledges
 * each purchased item; on success it counts the purchase, may show a rating dialog, writes the
 * flag, leaves the screen and, for a logged-in user, saves the purchase.
 */
package de.ixtenor.wingwave.ui.words;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import dagger.android.AndroidInjection;

import de.ixtenor.wingwave.IapManager;
import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.LoginManager;
import de.ixtenor.wingwave.databinding.PremiummwBinding;
import de.ixtenor.wingwave.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Activity to introduce user to premium magic words
 */
public class PremiumWordsActivity extends BaseActivity {
    @Inject DataManager dataManager;
    @Inject LoginManager loginManager;
    private PremiummwBinding binding;
    private IapManager iapManager;
    /**
     * Set only by setupBilling and false until its query completes, so a tap before then starts
     * the purchase flow.
     */
    private boolean purchased;

    /**
     * Product ID used for the purchase, the inventory query and every ownership check.
     */
    final String inappID = "and.de.wingwave.premiummw";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        binding = PremiummwBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        iapManager = new IapManager(this, (billingResult, purchases) -> {
            if (purchases != null) {
                purchases.stream().forEach(purchase -> {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        // Acknowledges first. The granting branch below then re-checks the state,
                        // the product ID and the acknowledged flag on the purchase.
                        iapManager.acknowledgePurchase(purchase.getPurchaseToken(), billingResult1 -> {
                            if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getSkus().contains(inappID) && purchase.isAcknowledged()) {
                                    dataManager.increaseIapCount();
                                    if (dataManager.shouldShowDialog()) {
                                        showRatingDialog();
                                    }
                                    SharedPreferences.Editor editor = PremiumWordsActivity.this.getSharedPreferences(
                                            getString(R.string.preferencefile), MODE_PRIVATE).edit();
                                    editor.putBoolean("wingwave.mw_premium", true);
                                    // commit writes synchronously, so the flag is stored before
                                    // the screen closes.
                                    editor.commit();
                                    onBackPressed();
                                    if (loginManager.isLoggedIn()) {
                                        // The result is ignored and errors are only printed; the
                                        // local flag has already been written.
                                        subscriptions.add(loginManager.savePurchase(purchase).subscribe(wrapper -> {}, Throwable::printStackTrace));
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);

        binding.btnUnlockPMW.setOnClickListener(v -> buyPremium());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Reconnects on every resume so ownership and price are refreshed after returning to the
        // screen.
        setupBilling();
        super.onResume();
    }

    public void buyPremium() {
        if (purchased) {
            SharedPreferences.Editor editor = PremiumWordsActivity.this.getSharedPreferences(
                    getString(R.string.preferencefile), MODE_PRIVATE).edit();
            editor.putBoolean("wingwave.mw_premium", true);
            editor.commit();
            onBackPressed();
            return;
        }
        iapManager.makePurchase(inappID, this);
    }

    private void setupBilling() {
        iapManager.connect(() -> {
            List<String> skuList = new ArrayList<>();
            skuList.add(inappID);
            // zip emits once both queries succeed. The result is observed on the main thread
            // because it updates the view.
            subscriptions.add(Single.zip(
                    iapManager.queryPurchases(),
                    iapManager.queryInventory(skuList),
                    Pair::new
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(listListPair -> {
                List<Purchase> purchases = listListPair.getFirst();
                List<SkuDetails> skuDetails = listListPair.getSecond();

                // The item counts as owned only when a purchase of this product is both PURCHASED
                // and acknowledged.
                if (purchases.stream().anyMatch(purchase -> purchase.getSkus().contains(inappID) && purchase.isAcknowledged() && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)) {
                    // item already purchased
                    purchased = true;
                } else {
                    purchased = false;
                    skuDetails.stream().filter(skuDetails1 -> skuDetails1.getSku().equals(inappID)).findAny()
                            .ifPresent(skuDetails1 -> binding.txtMWPrice.setText(skuDetails1.getPrice()));
                }
            }, Throwable::printStackTrace));
            // The connect callback must return Unit.
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the billing connection opened in setupBilling.
        iapManager.close();
    }
}
