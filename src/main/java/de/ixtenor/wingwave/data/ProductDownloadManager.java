/*
 * Downloads products one at a time through ProductDownloader. The queue, bundle list, loading flag
 * and both listeners are static, so every instance shares them. The head of loadingproducts is the
 * download in progress. When ProductDownloader calls finishedDownloadingProducts, the head is
 * marked bought and removed, and any bundle with no product left in the queue is marked bought.
 * Both listeners are then notified, and the next entry starts. Products and bundles are matched by
 * id, not by object.
 */
package de.ixtenor.wingwave.data;

import android.content.Context;

import de.ixtenor.wingwave.model.LoadingProduct;
import de.ixtenor.wingwave.model.Product;
import de.ixtenor.wingwave.model.ProductBundle;
import de.ixtenor.wingwave.requests.ProductDownloader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProductDownloadManager implements ProductDownloader.ProductDownloaderListener {
    
    /**
     * These lists are static and only created when still null, so a later instance keeps the queue
     * that an earlier one built.
     */
    private static ArrayList<LoadingProduct> loadingproducts;
    private static ArrayList<ProductBundle> loadingbundles;
    private final Context context;
    private final DataManager dataManager;
    /**
     * Set when a download is queued. It is cleared only when loadNextProductInList finds the queue
     * empty.
     */
    private static boolean loading;
    private static ProductDownloadManagerListener musiclistener;
    private static ProductDownloadManagerListener coachinglistener;

    public interface ProductDownloadManagerListener {
        void startProductDownload();

        void finishProductDownload();
    }

    @Inject
    public ProductDownloadManager(Context context, DataManager dataManager) {
        this.context = context;
        this.dataManager = dataManager;
        if (loadingproducts == null) {
            loadingproducts = new ArrayList<>();
        }
        if (loadingbundles == null) {
            loadingbundles = new ArrayList<>();
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        ProductDownloadManager.loading = loading;
    }

    public boolean isLoadingProduct(Product product) {
        for (LoadingProduct loadingProduct : loadingproducts) {
            if (loadingProduct.product.id == product.id) {
                return true;
            }
        }
        return false;
    }

    public boolean isLoadingBundle(ProductBundle bundle) {
        for (ProductBundle bundle1 : loadingbundles) {
            if (bundle1.id == bundle.id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the bundle object held in the list, which may be a different instance from the
     * argument that has the same id.
     */
    public ProductBundle getLoadingBundle(ProductBundle bundle) {
        for (ProductBundle bundle1 : loadingbundles) {
            if (bundle1.id == bundle.id) {
                return bundle1;
            }
        }
        return null;
    }

    /**
     * Returns the queued Product instance, which holds the loading state, rather than the caller's
     * copy.
     */
    public Product getLoadingProduct(Product product) {
        for (LoadingProduct loadingProduct : loadingproducts) {
            if (loadingProduct.product.id == product.id) {
                return loadingProduct.product;
            }
        }
        return null;
    }

    public ArrayList<Product> getAllLoadingProducts() {
        ArrayList<Product> products = new ArrayList<>();
        for (LoadingProduct loadingProduct : loadingproducts) {
            products.add(loadingProduct.product);
        }
        return products;
    }

    public void setMusiclistener(ProductDownloadManagerListener musiclistener) {
        ProductDownloadManager.musiclistener = musiclistener;
    }

    public void setCoachinglistener(ProductDownloadManagerListener coachinglistener) {
        ProductDownloadManager.coachinglistener = coachinglistener;
    }

    /**
     * Marks the product as loading and queues it once, then notifies the listener that matches its
     * type: "musik" goes to musiclistener and "coaching" to coachinglistener. The flag is set even
     * when the product was already queued.
     */
    public void loadProduct(Product product, String data, String signature) {
        product.setLoading(true);

        // A product already in the queue is not added or started again, but the listeners are still notified
        boolean alreadyQueued = false;
        for (LoadingProduct loadingProduct : loadingproducts) {
            if (loadingProduct.product.id == product.id) {
                alreadyQueued = true;
                break;
            }
        }
        if (!alreadyQueued) {
            LoadingProduct p = new LoadingProduct();
            p.data = data;
            p.product = product;
            p.signature = signature;
            p.fromBundle = false;
            loadingproducts.add(p);
        }


        // A download starts only when this call turned an empty queue into a one-item queue. For
        // example, with two entries waiting, adding a third only appends it, and it runs after the
        // first two finish.
        if (!alreadyQueued && loadingproducts.size() == 1) {
            loadNextProductInList();
        }
        loading = true;
        if (musiclistener != null && product.getTyp().equals("musik"))
            musiclistener.startProductDownload();
        if (coachinglistener != null && product.getTyp().equals("coaching"))
            coachinglistener.startProductDownload();
    }
    /**
     * When the product is already queued this returns without notifying any listener. Queued
     * entries are flagged fromBundle, so on completion they are saved through saveMyMediaProduct.
     * Only musiclistener is told of the start.
     */
    public void loadProductFromBundle(Product product, String data, String signature) {
        product.setLoading(true);
        for (LoadingProduct loadingProduct : loadingproducts) {
            if (loadingProduct.product.id == product.id) {
                return;
            }
        }
        LoadingProduct p = new LoadingProduct();
        p.product = product;
        p.data = data;
        p.signature = signature;
        p.fromBundle = true;
        loadingproducts.add(p);

        // Decides whether to start using the loading flag, unlike loadProduct, which checks the
        // queue size.
        if (!loading) {
            loadNextProductInList();
        }

        loading = true;
        if(musiclistener!=null)
            musiclistener.startProductDownload();
    }

    /**
     * A bundle that is already loading is ignored. Otherwise every product in the bundle is marked
     * loading, and those not yet queued are added. They all share the bundle's data and signature.
     */
    public void loadBundle(ProductBundle bundle, List<Product> bundleproducts, String data, String signature) {

        for (ProductBundle bundle1 : loadingbundles) {
            if (bundle1.id == bundle.id) {
                return;
            }
        }
        bundle.setLoading(true);
        loadingbundles.add(bundle);

        // The labeled continue skips a product whose id is already queued and moves on to the next
        // bundle product.
        productboundsloop:
        for (Product p : bundleproducts) {
            p.setLoading(true);
            for (LoadingProduct loadingProduct : loadingproducts) {
                if (loadingProduct.product.id == p.id)
                    continue productboundsloop;
            }
            LoadingProduct lp = new LoadingProduct();
            lp.data = data;
            lp.product = p;
            lp.signature = signature;
            lp.fromBundle = true;
            loadingproducts.add(lp);

        }
        // With an empty product list and an empty queue, nothing starts. The bundle then stays in
        // loadingbundles until checkLoadingbundles runs after some later download finishes.
        if (!loading) {
            loadNextProductInList();
        }

        loading = true;
        if(musiclistener!=null)
            musiclistener.startProductDownload();
    }

    /**
     * Starts the head entry but does not remove it. It is removed in finishedDownloadingProducts,
     * which keeps index 0 pointing at the running download.
     */
    private void loadNextProductInList() {
        if (loadingproducts.size() > 0) {
            LoadingProduct loadingProduct = loadingproducts.get(0);
            ProductDownloader productDownloader = new ProductDownloader(context, loadingProduct.data, loadingProduct.signature, loadingProduct.product, loadingProduct.fromBundle,dataManager.getLanguage());
            productDownloader.setListener(this);
            productDownloader.execute();
        } else {
            loading = false;
        }
    }

    @Override
    public void finishedDownloadingProducts(boolean fromBundle) {
        // Takes index 0 as the download that just finished, since only the head is ever started.
        LoadingProduct loadingProduct = loadingproducts.get(0);
        loadingProduct.product.setLoading(false);
        loadingProduct.product.setGekauft(true);
        // Bundle items are saved into the user's media through DataManager. Single products are
        // only marked downloadable.
        if (fromBundle)
            dataManager.saveMyMediaProduct(loadingProduct.product);
        else
            loadingProduct.product.setDownloadable(true);


        // Removing the finished item first means it no longer keeps its bundle open when
        // checkLoadingbundles runs.
        loadingproducts.remove(0);

        checkLoadingbundles();


        // Both listeners are notified whatever the product type.
        if (musiclistener != null) {
            musiclistener.finishProductDownload();
        }
        if (coachinglistener != null) {
            coachinglistener.finishProductDownload();
        }
        loadNextProductInList();
    }

    /**
     * A bundle is complete once none of its product ids appear in the queue. For example, with
     * bundle ids [3, 5] and queue [5], it stays. After 5 finishes and is removed, it is marked
     * bought and dropped.
     */
    private void checkLoadingbundles() {
        ArrayList<ProductBundle> toremove = new ArrayList<>();
        bundlecheckloop:
        for (ProductBundle bundle : loadingbundles) {

            for (LoadingProduct loadingProduct : loadingproducts) {
                if (bundle.getProductids().contains(loadingProduct.product.id))
                    continue bundlecheckloop;
            }
            bundle.setLoading(false);
            bundle.setGekauft(true);
            toremove.add(bundle);
        }
        // Completed bundles are collected first and removed afterwards, because removing them
        // inside the for-each loop would throw ConcurrentModificationException.
        loadingbundles.removeAll(toremove);
    }
}
