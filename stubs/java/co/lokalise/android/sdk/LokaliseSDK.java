// Stand-in for the Lokalise Android SDK (not served): ApplicationModule only creates it; nothing calls it.
package co.lokalise.android.sdk;

public class LokaliseSDK {
}
