/*
 * Retrofit interface for the backend's v2 API. Most paths begin with a language-code segment.
 * login and register send a free-form map as the JSON body. Catalogue calls return Observables,
 * while owned SKUs and languages return Singles. getMp3 takes a full URL and is marked @Streaming,
 * so the audio body is read as it arrives instead of being buffered whole.
 */
package de.ixtenor.wingwave.data

import de.ixtenor.wingwave.model.api_models.BundleWrapper
import de.ixtenor.wingwave.model.api_models.ExerciseWrapper
import de.ixtenor.wingwave.model.api_models.LanguageWrapper
import de.ixtenor.wingwave.model.api_models.LoginWrapper
import de.ixtenor.wingwave.model.api_models.ProductWrapper
import de.ixtenor.wingwave.model.api_models.ReceiptDto
import de.ixtenor.wingwave.model.api_models.ShopifyOrderDto
import de.ixtenor.wingwave.model.api_models.SkuWrapper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import rx.Observable
import rx.Single

interface WingwaveApiService {

    @POST("{languageCode}/api/v2/login")
    fun login(@Path("languageCode") languageCode: String, @Body params: Map<String, @JvmSuppressWildcards Any>): Observable<LoginWrapper>

    @POST("{languageCode}/api/v2/register")
    fun register(@Path("languageCode") languageCode: String, @Body params: Map<String, @JvmSuppressWildcards Any>): Observable<LoginWrapper>

    @GET("{languageCode}/api/v2/bundles")
    fun getBundles(@Path("languageCode") languageCode: String): Observable<BundleWrapper>

    @GET("{languageCode}/api/v2/practices")
    fun getExercises(@Path("languageCode") languageCode: String): Observable<ExerciseWrapper>

    @GET("{languageCode}/api/v2/audio/coaching")
    fun getCoaching(@Path("languageCode") languageCode: String): Observable<ProductWrapper>

    @GET("{languageCode}/api/v2/audio/musik")
    fun getProducts(@Path("languageCode") languageCode: String): Observable<ProductWrapper>

    /**
     * getOwnedSkus and save share the order_an path: GET reads by the user's email as a query
     * parameter, and POST stores a receipt.
     */
    @GET("{languageCode}/api/v2/iap/order_an")
    fun getOwnedSkus(@Path("languageCode") languageCode: String, @Query("email") email: String): Single<SkuWrapper>

    @POST("{languageCode}/api/v2/iap/order_an")
    fun save(@Path("languageCode") languageCode: String, @Body receipt: ReceiptDto): Observable<LoginWrapper>

    @GET("{languageCode}/api/v2/languages")
    fun getLanguages(@Path("languageCode") languageCode: String): Single<LanguageWrapper>

    @Streaming
    @GET
    fun getMp3(@Url fileUrl: String): Call<ResponseBody>

    /**
     * Response<Void> exposes only the status and headers, so the caller checks success without
     * parsing a body.
     */
    @POST("{languageCode}/api/v2/iap/order_an/match")
    fun matchOrder(@Path("languageCode") languageCode: String, @Body shopifyOrderDto: ShopifyOrderDto): Single<Response<Void>>
}
