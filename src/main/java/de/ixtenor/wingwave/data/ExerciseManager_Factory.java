/*
 * Dagger factory for ExerciseManager, built from DataManager and ApiRepository providers. get()
 * and provideInstance resolve both providers for every instance they build. create wraps
 * providers, and newExerciseManager takes ready objects.
 */
package de.ixtenor.wingwave.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseManager_Factory implements Factory<ExerciseManager> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  public ExerciseManager_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<ApiRepository> apiRepositoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public ExerciseManager get() {
    return provideInstance(dataManagerProvider, apiRepositoryProvider);
  }

  public static ExerciseManager provideInstance(Provider<DataManager> dataManagerProvider,
      Provider<ApiRepository> apiRepositoryProvider) {
    // Resolves DataManager first, then ApiRepository, and builds a new ExerciseManager on each
    // call.
    return new ExerciseManager(dataManagerProvider.get(), apiRepositoryProvider.get());
  }

  public static ExerciseManager_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<ApiRepository> apiRepositoryProvider) {
    return new ExerciseManager_Factory(dataManagerProvider, apiRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so the caller supplies both dependencies.
   */
  public static ExerciseManager newExerciseManager(DataManager dataManager,
      ApiRepository apiRepository) {
    return new ExerciseManager(dataManager, apiRepository);
  }
}
