package de.ixtenor.wingwave.ui.exercise;

import de.ixtenor.wingwave.model.Exercise;

import java.util.List;

/**
 * Receives the exercise list that ExerciseManager fetched from the server, or null when the request
 * failed.
 */
public interface ExerciseListener {
    void finishedDownloadingExercises(List<Exercise> exercises);
}
