/*
 * Sets dataManager and exerciseManager on an already created ExerciseListFragment, taking a value
 * from each provider on every injectMembers call, data manager first. create only wraps the two
 * providers. The static inject methods write one field each without an injector instance; they can
 * do so because the fields are package-private in the same package.
 */
package de.ixtenor.wingwave.ui.exercise;

import dagger.MembersInjector;

import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.ExerciseManager;

import javax.inject.Provider;

/**
 * Assigns the two injected fields of an existing ExerciseListFragment.
 */
public final class ExerciseListFragment_MembersInjector implements MembersInjector<ExerciseListFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ExerciseManager> exerciseManagerProvider;

  public ExerciseListFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<ExerciseManager> exerciseManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.exerciseManagerProvider = exerciseManagerProvider;
  }

  public static MembersInjector<ExerciseListFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ExerciseManager> exerciseManagerProvider) {
    return new ExerciseListFragment_MembersInjector(dataManagerProvider, exerciseManagerProvider);
  }

  @Override
  public void injectMembers(ExerciseListFragment instance) {
    injectDataManager(instance, dataManagerProvider.get());
    injectExerciseManager(instance, exerciseManagerProvider.get());
  }

  public static void injectDataManager(ExerciseListFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectExerciseManager(ExerciseListFragment instance,
      ExerciseManager exerciseManager) {
    instance.exerciseManager = exerciseManager;
  }
}
