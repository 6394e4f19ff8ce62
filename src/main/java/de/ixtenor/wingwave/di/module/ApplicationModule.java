/*
 * Builds the app-wide singletons for the root component. Preferences and Gson come first, then
 * DataManager, then the Retrofit WingwaveApiService with ApiRepository on top of it, and finally
 * the managers that take these as arguments. Dagger resolves the arguments, so each manager is
 * built after everything it needs. httpClient is a static, lazily built OkHttpClient. Retrofit
 * uses it, and ProductDownloader calls it directly outside Dagger, so both get the same server
 * override and auth header.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Application;

import co.lokalise.android.sdk.LokaliseSDK;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import de.ixtenor.wingwave.ConstKt;
import de.ixtenor.wingwave.data.ApiRepository;
import de.ixtenor.wingwave.data.AudioPlayer;
import de.ixtenor.wingwave.data.ColorSchemaManager;
import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.DownloadManager;
import de.ixtenor.wingwave.data.ExerciseManager;
import de.ixtenor.wingwave.data.LoginManager;
import de.ixtenor.wingwave.data.MagicWordManager;
import de.ixtenor.wingwave.data.OrderIdManager;
import de.ixtenor.wingwave.data.ProductDownloadManager;
import de.ixtenor.wingwave.data.ProductManager;
import de.ixtenor.wingwave.data.WingwaveApiService;
import de.ixtenor.wingwave.data.WingwavePreferences;

import java.io.IOException;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the app-wide managers. The three managers backed by an asset database copy it on first
 * use here.
 */
@Module
public class ApplicationModule {

    /**
     * The app's own server. The system property wingwave.server replaces it, and then every request
     * (also URLs written out in full) goes to that server's scheme, host and port.
     */
    public static final String SERVER = "https://app.audiostore.example/";

    /**
     * This client is shared by Retrofit and ProductDownloader. It stays null until the first
     * httpClient() call.
     */
    private static OkHttpClient httpClient;

    /**
     * The method is synchronized on the class, so a download thread and the Dagger graph racing on
     * first use still build only one client.
     */
    public static synchronized OkHttpClient httpClient() {
        if (httpClient == null) {
            // The interceptor runs for every request through this client, including
            // ProductDownloader's absolute URLs built from SERVER.
            httpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl url = request.url();
                // The property is read on each request rather than once, so setting it later also
                // redirects calls made after that.
                String server = System.getProperty("wingwave.server");
                if (server != null) {
                    HttpUrl target = HttpUrl.get(server);
                    // Only the scheme, host and port are replaced, while the path and query stay.
                    // For example, an https request to the default server on port 443 keeps its
                    // path but goes to the property's scheme, host and port.
                    url = url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
                }
                // header() replaces any X-AUTH-TOKEN value already present, so each request
                // carries exactly one.
                return chain.proceed(request.newBuilder().url(url)
                        .header("X-AUTH-TOKEN", ConstKt.X_AUTH_TOKEN).build());
            }).build();
        }
        return httpClient;
    }

    @Provides
    @Singleton
    WingwavePreferences providesPreferences(Application application) {
        return new WingwavePreferences(application);
    }

    @Provides
    @Singleton
    Gson providesGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    DataManager providesDataManager(Application application, WingwavePreferences wingwavePreferences) {
        DataManager dataManager = new DataManager(application, wingwavePreferences);
        // The database is created before the DataManager is returned. Every provider that takes
        // DataManager therefore receives it with its database in place.
        dataManager.createDataBase();
        return dataManager;
    }

    @Provides
    @Singleton
    ProductDownloadManager providesProductDownloadManager(Application application, DataManager dataManager) {
        return new ProductDownloadManager(application, dataManager);
    }

    @Provides
    @Singleton
    WingwaveApiService provideWingwaveApiService(Gson gson, Application application, WingwavePreferences wingwavePreferences) {
        // The base URL reads the same property as the interceptor and falls back to SERVER.
        // Retrofit requires a base URL ending in a slash, which SERVER has.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("wingwave.server", SERVER))
                .client(httpClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(WingwaveApiService.class);
    }

    @Provides
    @Singleton
    ApiRepository provideApiRepository(WingwaveApiService wingwaveApiService) {
        return new ApiRepository(wingwaveApiService);
    }

    @Provides
    @Singleton
    ProductManager providesProductManager(Application application, DataManager dataManager,
                                          ApiRepository apiRepository, WingwavePreferences wingwavePreferences) {
        return new ProductManager(application, dataManager, apiRepository, wingwavePreferences);
    }

    @Provides
    @Singleton
    ExerciseManager providesExerciseManager(DataManager dataManager, ApiRepository apiRepository) {
        return new ExerciseManager(dataManager, apiRepository);
    }

    @Provides
    @Singleton
    LoginManager providesLoginManager(Application application, DataManager dataManager,
                                      ApiRepository apiRepository, WingwavePreferences wingwavePreferences) {
        return new LoginManager(application, dataManager, apiRepository, wingwavePreferences);
    }

    @Provides
    @Singleton
    AudioPlayer providesAudioPlayer(Application application, DataManager dataManager) {
        return new AudioPlayer(application, dataManager);
    }

    @Provides
    @Singleton
    ColorSchemaManager providesColorSchemaManager(Application application) {
        // createDataBase must finish before the manager is handed out. Otherwise callers would
        // hold a manager without its data.
        ColorSchemaManager colorSchemaManager = new ColorSchemaManager(application);
        try {
            colorSchemaManager.createDataBase();
        } catch (IOException e) {
            // The IOException is rethrown as an Error, so a failed copy aborts building this
            // binding instead of returning a manager without its database.
            throw new Error(e);
        }
        return colorSchemaManager;
    }

    @Provides
    @Singleton
    MagicWordManager providesMagicWordManager(Application application) {
        MagicWordManager magicWordManager = new MagicWordManager(application);
        try {
            // A failure here is handled the same way as for ColorSchemaManager: it becomes an
            // Error.
            magicWordManager.createDataBase();
        } catch (IOException e) {
            throw new Error(e);
        }
        return magicWordManager;
    }

    @Provides
    @Singleton
    LokaliseSDK providesLokaliseSDK(Application application) {
        return new LokaliseSDK();
    }

    @Provides
    @Singleton
    OrderIdManager provideOrderIdManager() {
        // OrderIdManager is a singleton, so order ids stored through it remain until LoginActivity
        // reads and clears them.
        return new OrderIdManager();
    }

    @Provides
    @Singleton
    DownloadManager provideDownloadManager(Application application, DataManager dataManager) {
        // DownloadManager is not exposed by ApplicationComponent. It is reached through member
        // injection, as in LoginActivity.
        return new DownloadManager(application, dataManager);
    }
}
