/*
 * Signs a user in or registers them through the API, and reports the result to one optional
 * listener. On success the entered user name and password are written to the app's private
 * preference file. Purchases and shop orders are sent to the API under the user name read from
 * WingwavePreferences. isLoggedIn reads that same object. Logout removes the two credential keys
 * and clears the owned SKU list in DataManager. Every API call carries the current language from
 * DataManager.
 */
package de.ixtenor.wingwave.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;

import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.model.api_models.LoginWrapper;
import de.ixtenor.wingwave.model.api_models.ReceiptDto;
import de.ixtenor.wingwave.model.api_models.ShopifyOrderDto;
import de.ixtenor.wingwave.ui.account.LoginListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

import rx.Observable;
import rx.Single;
import rx.Subscription;

@Singleton
public class LoginManager {
    private final Context context;
    private final DataManager dataManager;
    private final ApiRepository apiRepository;
    private final WingwavePreferences wingwavePreferences;
    /**
     * Only one listener is held, and each set call replaces the previous one. It may be null, and
     * then the success and failure callbacks are skipped. It has to be set before a request
     * finishes, or that result goes unreported.
     */
    private LoginListener loginListener;

    @Inject
    public LoginManager(Application context, DataManager dataManager,
                        ApiRepository apiRepository, WingwavePreferences wingwavePreferences) {
        this.context = context;
        this.dataManager = dataManager;
        this.apiRepository = apiRepository;
        this.wingwavePreferences = wingwavePreferences;
    }

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    /**
     * apply() writes the removal in the background. The owned SKU list is emptied at the same
     * moment, so purchased items stop showing as owned right away.
     */
    public void logout() {
        SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.preferencefile), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("wingwave.apiuser");
        editor.remove("wingwave.apisecret");
        editor.apply();
        dataManager.setOwnedSkus(Collections.emptyList());
    }

    /**
     * The credentials are stored only after the server accepts the login. On error nothing is
     * written and loginFailed fires. Unsubscribing the returned Subscription drops both callbacks.
     */
    public Subscription loginByEmail(final String username, final String password) {
        Map<String, Object> body = new HashMap<>();
        body.put("apiuser", username);
        body.put("apisecret", password);
        return apiRepository.login(dataManager.getLanguage(), body)
                .subscribe(loginWrapper -> {
                    SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.preferencefile), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("wingwave.apiuser", username);
                    editor.putString("wingwave.apisecret", password);
                    editor.apply();
                    if (loginListener != null)
                        loginListener.loginSuccessful();
                }, error -> {
                    error.printStackTrace();
                    if (loginListener != null)
                        loginListener.loginFailed();
                });
    }

    /**
     * Follows the same flow as loginByEmail but calls the register endpoint. A successful
     * registration stores the same two keys, so the user counts as signed in afterwards.
     */
    public Subscription registerByEmail(final String username, final String password){
        Map<String, Object> body = new HashMap<>();
        body.put("apiuser", username);
        body.put("apisecret", password);
        return apiRepository.register(dataManager.getLanguage(), body)
                .subscribe(loginWrapper -> {
                    SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.preferencefile), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("wingwave.apiuser", username);
                    editor.putString("wingwave.apisecret", password);
                    editor.apply();
                    if (loginListener != null)
                        loginListener.loginSuccessful();
                }, error -> {
                    error.printStackTrace();
                    if (loginListener != null)
                        loginListener.loginFailed();
                });
    }

    private ReceiptDto purchaseToReceiptDto(Purchase purchase) {
        // Only the first SKU of the purchase is used. An empty SKU list makes get(0) throw
        // IndexOutOfBoundsException.
        String sku = purchase.getSkus().get(0);
        // The "and." prefix is removed before the SKU is sent. For example, "and.track1" is sent
        // as "track1".
        if (sku.startsWith("and.")) {
            sku = sku.replaceFirst("and.", "");
        }
        return new ReceiptDto(wingwavePreferences.getUser(), sku, purchase.getOrderId());
    }

    /**
     * Nothing is sent until the caller subscribes to the returned Single.
     */
    public Single<Response<Void>> matchOrder(String orderId) {
        ShopifyOrderDto shopifyOrderDto = new ShopifyOrderDto(
                wingwavePreferences.getUser(),
                orderId);
        return apiRepository.matchOrder(dataManager.getLanguage(), shopifyOrderDto);
    }

    /**
     * Nothing is sent until the caller subscribes. The receipt takes the user name from
     * WingwavePreferences at the time this method is called.
     */
    public Observable<LoginWrapper> savePurchase(Purchase purchase) {
        ReceiptDto receiptDto = purchaseToReceiptDto(purchase);
        return apiRepository.save(dataManager.getLanguage(), receiptDto);
    }

    /**
     * Both values must be present. A stored user without a password counts as logged out.
     */
    public boolean isLoggedIn() {
        return wingwavePreferences.getUser() != null &&
                wingwavePreferences.getPassword() != null;
    }
}
