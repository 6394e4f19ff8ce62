/*
 * Fetches the exercise list for the current app language and hands it to a single registered
 * listener. getExercises reads the language from DataManager, subscribes to ApiRepository's
 * exercise stream and returns the Subscription. Results arrive on the main thread because the
 * repository applies observeOn there. The listener is read when a result arrives, not when the
 * request starts, so it can be set or replaced in between.
 */
package de.ixtenor.wingwave.data;

import de.ixtenor.wingwave.model.api_models.ExerciseWrapper;
import de.ixtenor.wingwave.ui.exercise.ExerciseListener;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Subscriber;
import rx.Subscription;

@Singleton
public class ExerciseManager {
    private DataManager dataManager;
    private final ApiRepository apiRepository;
    /**
     * Only one listener is kept. Setting a new one replaces the previous one.
     */
    private ExerciseListener listener;

    @Inject
    public ExerciseManager(DataManager dataManager, ApiRepository apiRepository) {
        this.dataManager = dataManager;
        this.apiRepository = apiRepository;
    }

    public void setListener(ExerciseListener listener) {
        this.listener = listener;
    }

    /**
     * The caller keeps the returned Subscription and unsubscribes from it. On an error the listener
     * gets null. With no listener set at delivery time, the result is dropped.
     */
    public Subscription getExercises() {
        // Subscribing here starts the request immediately. The language is read once, at call
        // time.
        return apiRepository.getExercises(dataManager.getLanguage()).subscribe(new Subscriber<ExerciseWrapper>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.finishedDownloadingExercises(null);
                }
            }

            @Override
            public void onNext(ExerciseWrapper exerciseWrapper) {
                if (listener != null) {
                    // Only the wrapper's data field reaches the listener, and a successful
                    // response is told apart from a failure by the payload not being null.
                    listener.finishedDownloadingExercises(exerciseWrapper.data);
                }
            }
        });
    }
}
