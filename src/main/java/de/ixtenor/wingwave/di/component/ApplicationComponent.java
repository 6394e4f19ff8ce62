/*
 * Declares the root Dagger graph. The Builder binds the Application instance, and the three listed
 * modules supply every other binding. The provision methods hand ApplicationModule's objects to
 * code that is not injected. Because the component and those bindings are @Singleton, each
 * provision method returns the same object for the component's lifetime. inject fills
 * WingwaveApplication's fields. application must be called before build, since Dagger's builder
 * rejects a missing bound instance.
 */
package de.ixtenor.wingwave.di.component;

import android.app.Application;

import co.lokalise.android.sdk.LokaliseSDK;

import com.google.gson.Gson;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import de.ixtenor.wingwave.WingwaveApplication;
import de.ixtenor.wingwave.data.ApiRepository;
import de.ixtenor.wingwave.data.AudioPlayer;
import de.ixtenor.wingwave.data.ColorSchemaManager;
import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.ExerciseManager;
import de.ixtenor.wingwave.data.LoginManager;
import de.ixtenor.wingwave.data.MagicWordManager;
import de.ixtenor.wingwave.data.ProductDownloadManager;
import de.ixtenor.wingwave.data.ProductManager;
import de.ixtenor.wingwave.data.WingwaveApiService;
import de.ixtenor.wingwave.di.module.ActivityBuildersModule;
import de.ixtenor.wingwave.di.module.ApplicationModule;

import javax.inject.Singleton;

/**
 * Root component of the app, built once in WingwaveApplication with the Application instance.
 */
@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, ApplicationModule.class, ActivityBuildersModule.class})
public interface ApplicationComponent {
    // This is the same Gson that the API service's converter receives, because both come from the
    // one scoped binding.
    Gson gson();

    DataManager providesDataManager();

    ProductDownloadManager provideProductDownloadManager();

    ProductManager provideProductManager();

    ExerciseManager provideExerciseManager();

    LoginManager provideLoginManager();

    AudioPlayer provideAudioPlayer();

    ColorSchemaManager provideColorSchemaManager();

    MagicWordManager provideMagicWordManager();

    // The Retrofit service's base URL and HTTP client are fixed when it is first created, which
    // happens once in this component.
    WingwaveApiService provideWindgwaveApiService();

    ApiRepository provideApiRepository();

    LokaliseSDK provideLokaliseSDK();

    // This fills the application's @Inject fields from this graph, so it must run before those
    // fields are read.
    void inject(WingwaveApplication application);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        ApplicationComponent build();
    }
}
