/*
 * Supplies ExerciseManager instances by passing a DataManager and an ApiRepository to
 * ApplicationModule.providesExerciseManager; it needs no Application. The two providers are stored
 * at construction and are resolved, DataManager first, inside provideInstance each time get runs.
 * The proxy method calls the module and throws a NullPointerException if it returns null.
 */
package de.ixtenor.wingwave.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixtenor.wingwave.data.ApiRepository;
import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.ExerciseManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesExerciseManagerFactory implements Factory<ExerciseManager> {
  private final ApplicationModule module;

  /**
   * Resolved anew on each get; whether the same DataManager is shared across calls depends on how
   * this provider is bound.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  public ApplicationModule_ProvidesExerciseManagerFactory(ApplicationModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<ApiRepository> apiRepositoryProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public ExerciseManager get() {
    return provideInstance(module, dataManagerProvider, apiRepositoryProvider);
  }

  public static ExerciseManager provideInstance(ApplicationModule module,
      Provider<DataManager> dataManagerProvider, Provider<ApiRepository> apiRepositoryProvider) {
    return proxyProvidesExerciseManager(module, dataManagerProvider.get(), apiRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesExerciseManagerFactory create(ApplicationModule module,
      Provider<DataManager> dataManagerProvider, Provider<ApiRepository> apiRepositoryProvider) {
    return new ApplicationModule_ProvidesExerciseManagerFactory(module, dataManagerProvider, apiRepositoryProvider);
  }

  /**
   * Public and static so that code already holding DataManager and ApiRepository objects can call
   * the module, with the same null check, without going through providers.
   */
  public static ExerciseManager proxyProvidesExerciseManager(ApplicationModule instance,
      DataManager dataManager, ApiRepository apiRepository) {
    return Preconditions.checkNotNull(instance.providesExerciseManager(dataManager, apiRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
