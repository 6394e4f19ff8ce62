/*
 * Wraps each remote call of the injected service so the request runs off the main thread and its
 * result reaches the Android main thread. Most calls subscribe on a new thread per subscription,
 * while the owned-SKU and order-matching calls use the shared I/O pool. getMp3 hands back the
 * service's Call without any scheduling, so the caller decides how it executes. The repository
 * keeps no state besides the service reference, and nothing is sent until a returned stream is
 * subscribed.
 */
package de.ixtenor.wingwave.data;

import de.ixtenor.wingwave.model.api_models.BundleWrapper;
import de.ixtenor.wingwave.model.api_models.ExerciseWrapper;
import de.ixtenor.wingwave.model.api_models.LanguageWrapper;
import de.ixtenor.wingwave.model.api_models.LoginWrapper;
import de.ixtenor.wingwave.model.api_models.ProductWrapper;
import de.ixtenor.wingwave.model.api_models.ReceiptDto;
import de.ixtenor.wingwave.model.api_models.ShopifyOrderDto;
import de.ixtenor.wingwave.model.api_models.SkuWrapper;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApiRepository {
    private final WingwaveApiService wingwaveApiService;

    public ApiRepository(WingwaveApiService wingwaveApiService) {
        this.wingwaveApiService = wingwaveApiService;
    }

    public Single<LanguageWrapper> getLanguages(String language) {
        // subscribeOn decides where the upstream request starts, wherever it sits in the chain.
        // observeOn moves values and errors to the main thread, so subscribers may update views
        // directly.
        return wingwaveApiService.getLanguages(language).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread());
    }

    public Observable<LoginWrapper> login(String language, Map<String, Object> data) {
        return wingwaveApiService.login(language, data).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread());
    }

    public Observable<LoginWrapper> register(String language, Map<String, Object> data) {
        return wingwaveApiService.register(language, data).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread());
    }

    public Observable<LoginWrapper> save(String language, ReceiptDto receipt) {
        return wingwaveApiService.save(language, receipt).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread());
    }

    public Observable<ExerciseWrapper> getExercises(String language) {
        return wingwaveApiService.getExercises(language).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread());
    }

    public Observable<BundleWrapper> getBundles(String language) {
        return wingwaveApiService.getBundles(language).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread());
    }

    public Observable<ProductWrapper> getProducts(String language) {
        return wingwaveApiService.getProducts(language).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread());
    }

    public Observable<ProductWrapper> getCoaching(String language) {
        return wingwaveApiService.getCoaching(language).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread());
    }

    public Single<SkuWrapper> getOwnedSkus(String bearerToken, String language) {
        // Schedulers.io reuses cached worker threads instead of starting a fresh thread for every
        // subscription as newThread does.
        return wingwaveApiService.getOwnedSkus(bearerToken, language).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public Single<Response<Void>> matchOrder(String bearerToken, ShopifyOrderDto shopifyOrder) {
        return wingwaveApiService.matchOrder(bearerToken, shopifyOrder).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public Call<ResponseBody> getMp3(String fileUrl) {
        // Retrofit Call: execute() blocks the calling thread until the body arrives, while
        // enqueue() runs it in the background.
        return wingwaveApiService.getMp3(fileUrl);
    }
}
