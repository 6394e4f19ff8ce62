package de.ixtenor.wingwave;

import com.android.billingclient.api.BillingClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** With this shadow every billing client the app builds is {@link #client}. */
@Implements(BillingClient.Builder.class)
public class PaidBillingBuilder {
    public static BillingClient client;

    @Implementation
    protected BillingClient build() {
        return client;
    }
}
