/*
 * Wraps the ApiRepository calls for languages, catalogue products, bundles, coaching items, owned
 * SKUs and demo previews. Each call passes the current language from DataManager. Side effects
 * cache the results: language keys go to preferences, and products, bundles and owned SKUs go to
 * DataManager. The side effects are attached with doOnSuccess, doOnNext or flatMap, so they run
 * only when the caller subscribes. getPreview uses a Retrofit callback instead of Rx and reports
 * through a listener.
 */
package de.ixtenor.wingwave.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.model.Product;
import de.ixtenor.wingwave.model.ProductBundle;
import de.ixtenor.wingwave.model.api_models.BundleWrapper;
import de.ixtenor.wingwave.model.api_models.Language;
import de.ixtenor.wingwave.model.api_models.LanguageWrapper;
import de.ixtenor.wingwave.model.api_models.ProductWrapper;
import de.ixtenor.wingwave.model.api_models.SkuKt;
import de.ixtenor.wingwave.requests.PreviewDownloader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Single;

@Singleton
public class ProductManager {
    /**
     * The status text from the API is compared case-insensitively, so "SUCCESS" also matches.
     */
    private static final String SUCCESS = "success";
    private final Application application;
    private final DataManager dataManager;
    private final ApiRepository apiRepository;
    private final WingwavePreferences wingwavePreferences;

    @Inject
    public ProductManager(Application application, DataManager dataManager,
                          ApiRepository apiRepository, WingwavePreferences wingwavePreferences) {
        this.application = application;
        this.dataManager = dataManager;
        this.apiRepository = apiRepository;
        this.wingwavePreferences = wingwavePreferences;
    }

    /**
     * Stores the key of each language as a string set, so duplicate keys collapse into one entry.
     * The Single still emits the wrapper unchanged to the caller.
     */
    public Single<LanguageWrapper> getLanguages() {
        return apiRepository.getLanguages(dataManager.getLanguage())
                .doOnSuccess(languageWrapper -> {
                    SharedPreferences prefs = application.getSharedPreferences(application.getString(R.string.preferencefile), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    HashSet<String> languages = new HashSet<>();
                    if (SUCCESS.equalsIgnoreCase(languageWrapper.status)) {
                        if (languageWrapper.data != null) {
                            for (Language language : languageWrapper.data)
                                languages.add(language.key);
                            // Only a successful answer with data replaces the stored languages.
                            editor.putStringSet("wingwave.languages", languages);
                            editor.apply();
                        }
                    }
                });
    }

    /**
     * Stores every product of each emitted page in DataManager before passing the wrapper on. A
     * null data list stores nothing.
     */
    public Observable<ProductWrapper> getAudioTracksObservable() {
        return apiRepository.getProducts(dataManager.getLanguage())
                .doOnNext(productWrapper -> {
                    if (productWrapper.data != null) {
                        for (Product product : productWrapper.data) {
                            dataManager.saveMediaProduct(product);
                        }
                    }
                });
    }

    /**
     * Bundles are cached one by one the same way. A null data list is skipped.
     */
    public Observable<BundleWrapper> getBundleObservable() {
        return apiRepository.getBundles(dataManager.getLanguage())
                .doOnNext(bundleWrapper -> {
                    if (bundleWrapper.data != null) {
                        for (ProductBundle bundle : bundleWrapper.data)
                            dataManager.saveMediaBundle(bundle);
                    }
                });
    }

    /**
     * Coaching items are stored through the same saveMediaProduct call as audio tracks.
     */
    public Observable<ProductWrapper> getCoachingObservable() {
        return apiRepository.getCoaching(dataManager.getLanguage())
                .doOnNext(productWrapper -> {
                    if (productWrapper.data != null) {
                        for (Product product : productWrapper.data) {
                            dataManager.saveMediaProduct(product);
                        }
                    }
                });
    }

    /**
     * Maps every SKU from the server through SkuKt.getModifiedInAppId. The resulting list replaces
     * the owned SKUs in DataManager and is also emitted to the caller.
     */
    public Single<List<String>> getOwnedSkus() {
        return apiRepository.getOwnedSkus(dataManager.getLanguage(), wingwavePreferences.getUser())
                .flatMap(skuWrapper -> {
                    List<String> skus = new ArrayList<>();
                    skuWrapper.getData().stream().forEach(sku -> skus.add(SkuKt.getModifiedInAppId(sku)));
                    dataManager.setOwnedSkus(skus);
                    return Single.just(skus);
                });
    }

    public void getPreview(final int productId, final PreviewDownloader.PreviewDownloaderListener previewDownloaderListener) {
        // The product id is appended as the last path segment of a fixed demo-track address. For
        // example, id 42 requests ".../demo-track/42".
        Call<ResponseBody> call = apiRepository.getMp3("https://app.audio-coach.example/de/api/audio/demo-track/" + String.valueOf(productId));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // On a successful response the body goes to PreviewDownloader, which receives the
                // listener. A non-2xx answer calls finishedPreviewDownloading straight away, so
                // the caller is released even though no file was fetched.
                if (response.isSuccessful()) {
                    PreviewDownloader previewDownloader = new PreviewDownloader(application, productId, response.body());
                    previewDownloader.addListener(previewDownloaderListener);
                    previewDownloader.execute();
                } else if (previewDownloaderListener != null) {
                    previewDownloaderListener.finishedPreviewDownloading(productId);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure is reported with the same finishedPreviewDownloading callback
                // as a rejected response.
                if (previewDownloaderListener != null) {
                    previewDownloaderListener.finishedPreviewDownloading(productId);
                }
            }
        });
    }
}
