/*
 * Runs the in-app store: it loads music, bundle and coaching products, matches them against
 * billing details and the user's purchases, and shows them in one or two fragments. onCreate
 * injects dependencies, creates the IapManager and picks a tabbed layout for the language "de" or
 * a single music fragment otherwise. It then subscribes to the three product lists, and every
 * combined emission runs setupBilling, which fills in prices, purchased flags and download data
 * and hands filtered lists to the fragments. buyProduct and buyBundle either start a download or a
 * purchase flow. A completed purchase comes back through onPurchasesUpdated, which acknowledges
 * it, starts the download, reruns setupBilling on the shared products and bundles lists and may
 * save the purchase through LoginManager.
 */
package de.ixtenor.wingwave.ui.store;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import de.ixtenor.wingwave.IapManager;
import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.LoginManager;
import de.ixtenor.wingwave.data.ProductDownloadManager;
import de.ixtenor.wingwave.data.ProductManager;
import de.ixtenor.wingwave.databinding.StorecontainerBinding;
import de.ixtenor.wingwave.model.Product;
import de.ixtenor.wingwave.model.ProductBundle;
import de.ixtenor.wingwave.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;

public class StoreActivity extends BaseActivity implements HasSupportFragmentInjector, PurchasesUpdatedListener {

    private StorecontainerBinding binding;
    /**
     * The fragment visible in the tabbed layout, swapped by MyTabsListener. It is only set in the
     * "de" branch.
     */
    private Fragment currentFragment;
    /**
     * Created in both branches of onCreate before the product subscription starts, so setupBilling
     * can always call reloadListView on it.
     */
    private StoreMusicFragment musicFragment;
    /**
     * Stays null outside the "de" layout, which is why setupBilling checks it before use.
     */
    private StoreCoachingFragment coachingFragment;
    private IapManager iapManager;
    /**
     * Music and coaching items together, replaced on each product emission. onPurchasesUpdated
     * searches this list for the bought item and its bundle tracks.
     */
    private List<Product> products =  new ArrayList<>();
    private List<ProductBundle> bundles =  new ArrayList<>();
    /**
     * Read once in onCreate. Any product or bundle whose in-app id is in this list is marked
     * downloadable in setupBilling, even without a matching purchase.
     */
    private List<String> ownedSkus;

    @Inject
    DataManager dataManager;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    ProductDownloadManager productDownloadManager;

    @Inject
    LoginManager loginManager;

    @Inject
    ProductManager productManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AndroidInjection.inject fills the @Inject fields before super.onCreate, so dataManager
        // and productManager are set before they are read below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = StorecontainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The activity implements PurchasesUpdatedListener and is handed to IapManager here. The
        // manager exists before setupBilling can run and is closed in onDestroy.
        iapManager = new IapManager(this, this);

            ActionBar actionbar = getSupportActionBar();
            actionbar.setDisplayShowTitleEnabled(true);

            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setDisplayUseLogoEnabled(false);

        ownedSkus = dataManager.getOwnedSkus();

        // Only the exact code "de" selects the tabbed music and coaching layout; every other
        // language gets the single music fragment.
        if (dataManager.getLanguage().equals("de")) {

            // German store shows music and self-coaching as separate tabs
            actionbar.setDisplayUseLogoEnabled(true);
            actionbar.setDisplayShowHomeEnabled(true);

            actionbar.setNavigationMode(android.app.ActionBar.NAVIGATION_MODE_TABS);

            ActionBar.Tab musikTab = actionbar.newTab().setText(getResources().getString(R.string.music));
            ActionBar.Tab coachingTab = actionbar.newTab().setText(getResources().getString(R.string.selfcoaching));

            musicFragment = new StoreMusicFragment();
            coachingFragment = new StoreCoachingFragment();

            // Both fragments go into the same container in one transaction, with coaching hidden
            // at once so music shows, which matches currentFragment set next. Tab switches then
            // only hide and show, so neither fragment is recreated.
            getSupportFragmentManager().beginTransaction().add(R.id.storecontainer, coachingFragment).hide(coachingFragment).add(R.id.storecontainer, musicFragment).commit();
            this.currentFragment = musicFragment;
            musikTab.setTabListener(new MyTabsListener(musicFragment));
            coachingTab.setTabListener(new MyTabsListener(coachingFragment));
            actionbar.addTab(musikTab);
            actionbar.addTab(coachingTab);
        } else {
            actionbar.setDisplayShowHomeEnabled(false);
            actionbar.setNavigationMode(android.app.ActionBar.NAVIGATION_MODE_STANDARD);
            musicFragment = new StoreMusicFragment();
            // replace clears the container first. currentFragment stays null because there are no
            // tabs to switch.
            getSupportFragmentManager().beginTransaction().replace(R.id.storecontainer, musicFragment).commit();
        }
        // combineLatest emits only after all three sources have emitted once, and again on each
        // later change. Every emission reruns setupBilling, until the activity ends.
        subscriptions.add(Observable.combineLatest(productManager.getAudioTracksObservable().map(listWrapper -> listWrapper.data),
                productManager.getBundleObservable().map(listWrapper -> listWrapper.data),
                productManager.getCoachingObservable().map(listWrapper -> listWrapper.data),
                (musicProducts, bundleProducts, coachingProducts) -> new Triple<>(musicProducts, bundleProducts, coachingProducts))
                    .subscribe((triple) -> {
                            // Both lists are shallow: the Product and ProductBundle objects are
                            // the emitted ones, so the prices and flags set in setupBilling land
                            // on those same objects.
                            bundles = triple.getSecond();
                            // products is a copy of the music list. Appending the coaching items
                            // puts both kinds in one list, and setupBilling later splits them
                            // again by type.
                            products = new ArrayList<>(triple.getFirst());
                            products.addAll(triple.getThird());
                            setupBilling(products, bundles);
                        },
                        Throwable::printStackTrace));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow reports android.R.id.home and is routed to onBackPressed, so
        // it acts like the back key.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * A bundle already marked downloadable by setupBilling is fetched with the receipt data and
     * signature stored on it. Otherwise a purchase flow starts for its in-app id, and the result
     * arrives in onPurchasesUpdated.
     */
    public void buyBundle(ProductBundle bundle, ArrayList<Product> itemsWithStatus) {
        if (bundle.isDownloadable()) {
            productDownloadManager.loadBundle(bundle, itemsWithStatus, bundle.getData(), bundle.getSignature());
        } else {
            iapManager.makePurchase(bundle.getInappid(), this);
        }
    }

    /**
     * Same choice as buyBundle for a single product: download with its stored data and signature,
     * or start a purchase for its in-app id.
     */
    public void buyProduct(Product product) {
        Log.d("In App", "Los gehts");
        if (product.isDownloadable()) {
            productDownloadManager.loadProduct(product, product.getData(), product.getSignature());
        } else {
            iapManager.makePurchase(product.getInappid(), this);
        }
    }

    /**
     * Gathers the in-app ids of all items and then all bundles into one list, so two tracks and
     * one bundle give three ids, with duplicates kept. Once the billing connection is ready, it
     * queries details and purchases together. Single.zip waits for both results and pairs them,
     * and they are observed on the main thread because the fragments are updated at the end.
     */
    public void setupBilling(List<Product> items, List<ProductBundle> bundles) {
        List<String> allIds = new ArrayList<>();
        for (Product product : items) {
            allIds.add(product.getInappid());
        }
        for (ProductBundle bundle : bundles) {
            allIds.add(bundle.getInappid());
        }
        // The connect callback is a Kotlin function, so it must return Unit.INSTANCE.
        iapManager.connect(() -> {
            subscriptions.add(Single.zip(iapManager.queryInventory(allIds), iapManager.queryPurchases(), (skuDetails1, purchases) -> new Pair<>(skuDetails1, purchases))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(pair -> {
                        List<SkuDetails> detailsList = pair.getFirst();
                        List<Purchase> purchaseList = pair.getSecond();

                        for (Product item : items) {
                            // The price is set only when the details list has this SKU; without a
                            // match the earlier price stays.
                            Optional<SkuDetails> details = detailsList.stream().filter((d) -> d.getSku().equals(item.getInappid())).findAny();
                            details.ifPresent((value) -> item.setPreis(value.getPrice()));
                            // The purchased flag comes from DataManager's stored product looked up
                            // by item id, not from the billing result.
                            item.setGekauft(dataManager.getMusicProductWithId(item.id).isGekauft());

                            // Downloadable is set true either from ownedSkus or from a PURCHASED
                            // purchase. Neither path sets it false, so a true value from an
                            // earlier run stays.
                            if (ownedSkus.contains(item.getInappid())) {
                                item.setDownloadable(true);
                            }
                            // A purchase matches when any of its SKUs equals the item's id. Only
                            // the PURCHASED state copies the receipt JSON and signature used by
                            // buyProduct, so a pending purchase changes nothing.
                            Optional<Purchase> purchase = purchaseList.stream().filter((p) -> p.getSkus().contains(item.getInappid())).findAny();
                            if (purchase.isPresent() && purchase.get().getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                item.setDownloadable(true);
                                item.setData(purchase.get().getOriginalJson());
                                item.setSignature(purchase.get().getSignature());
                            }
                        }
                        // Bundles get the same steps, but their purchased flag is looked up by
                        // in-app id instead of product id.
                        for (ProductBundle bundle : bundles) {
                            Optional<SkuDetails> details = detailsList.stream().filter((d) -> d.getSku().equals(bundle.getInappid())).findAny();
                            details.ifPresent((value) -> bundle.setPreis(value.getPrice()));
                            bundle.setGekauft(dataManager.getBundleForInAppId(bundle.getInappid()).isGekauft());

                            if (ownedSkus.contains(bundle.getInappid())) {
                                bundle.setDownloadable(true);
                            }
                            Optional<Purchase> purchase = purchaseList.stream().filter((p) -> p.getSkus().contains(bundle.getInappid())).findAny();
                            if (purchase.isPresent() && purchase.get().getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                bundle.setDownloadable(true);
                                bundle.setData(purchase.get().getOriginalJson());
                                bundle.setSignature(purchase.get().getSignature());
                            }
                        }

                        StoreMusicFragment fMusic = musicFragment;
                        // The music fragment gets the items typed exactly "musik" plus all
                        // bundles, and the coaching fragment, when present, gets the "coaching"
                        // items. An item with any other type appears in neither.
                        fMusic.reloadListView(items.stream().filter((i) -> i.getTyp().equals("musik")).collect(Collectors.toList()), bundles);
                        if (coachingFragment != null) {
                            StoreCoachingFragment fCoaching = coachingFragment;
                            fCoaching.setData(items.stream().filter((i) -> i.getTyp().equals("coaching")).collect(Collectors.toList()));
                        }
                    }, Throwable::printStackTrace));
            return Unit.INSTANCE;
        });
    }


    /**
     * Hides currentFragment and shows this tab's fragment in a new transaction, ignoring the
     * passed FragmentTransaction. Unselect and reselect do nothing.
     */
    private class MyTabsListener implements ActionBar.TabListener {
        public Fragment fragment;

        public MyTabsListener(Fragment fragment) {
            this.fragment = fragment;
        }

        public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
            getSupportFragmentManager().beginTransaction().hide(currentFragment).show(fragment).commit();
            currentFragment = fragment;
        }

        public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
        }

        public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {

        }

    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Child fragments obtain their injections from this DispatchingAndroidInjector.
        return fragmentInjector;
    }

    /**
     * A null list means there are no purchases to handle. For each PURCHASED purchase the token is
     * acknowledged. Only on an OK response is the purchase counted, the rating dialog maybe shown,
     * the download started, setupBilling rerun and the purchase saved.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (list == null)
            return;
        list.stream().forEach((purchase -> {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                iapManager.acknowledgePurchase(purchase.getPurchaseToken(), (responseCode) -> {
                    if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        dataManager.increaseIapCount();
                        if (dataManager.shouldShowDialog()) {
                            showRatingDialog();
                        }
                        // Only one SKU of the purchase is used, found by findAny.
                        Optional<String> sku = purchase.getSkus().stream().findAny();
                        if (sku.isPresent()) {
                            // For a bundle, the tracks are the entries of products whose id is in
                            // the bundle's product ids. For example, ids 3 and 5 checked against
                            // products 1, 3 and 5 give tracks 3 and 5. The download uses this
                            // purchase's fresh receipt JSON and signature.
                            if (dataManager.isAppIDaBundle(sku.get())) {
                                Optional<ProductBundle> bundle = dataManager.getBundles().stream().filter(b -> b.getInappid().equals(sku.get())).findAny();
                                if (bundle.isPresent()) {
                                    List<Product> tracks = new ArrayList<>();
                                    for (Product p : products) {
                                        if (bundle.get().getProductids().contains(p.id)) {
                                            tracks.add(p);
                                        }
                                    }
                                    productDownloadManager.loadBundle(bundle.get(), tracks, purchase.getOriginalJson(), purchase.getSignature());
                                }
                            } else {
                                // A single product is looked up by in-app id in products; if
                                // nothing matches, no download starts.
                                Optional<Product> product = products.stream().filter(p -> p.getInappid().equals(sku.get())).findAny();
                                product.ifPresent(value -> productDownloadManager.loadProduct(value, purchase.getOriginalJson(), purchase.getSignature()));
                            }
                        }
                        // Reruns with the current lists so the bought item is refreshed with its
                        // new purchase data.
                        setupBilling(products, bundles);
                        // The purchase is saved through LoginManager only when the user is logged
                        // in. The result is discarded, and errors are only printed.
                        if (loginManager.isLoggedIn()) {
                            subscriptions.add(loginManager.savePurchase(purchase).subscribe((a) -> {
                            }, Throwable::printStackTrace));
                        }
                    }
                });
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the IapManager created in onCreate, after the superclass teardown.
        iapManager.close();
    }

}
