/*
 * Checks that exercises stored with saveUebung come back from getExercises with their steps in the
 * order saved, and that clearUebungen removes them all. A second save with id 1 must replace the
 * first exercise rather than add a third. The eleven steps are given in reverse letter order, so
 * the test fails if steps come back sorted by text, or by a position compared as a string, where
 * 10 sorts before 2.
 */
package de.ixtenor.wingwave.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import de.ixtenor.wingwave.AppTestBase;
import de.ixtenor.wingwave.model.Exercise;
import de.ixtenor.wingwave.model.api_models.Step;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DataManagerExerciseTest extends AppTestBase {

    @Test
    public void exercisesRoundTripWithStepOrderAndClear() {
        Application app = ApplicationProvider.getApplicationContext();
        DataManager dataManager = new DataManager(app, new WingwavePreferences(app));
        dataManager.createDataBase();
        List<String> eleven = Arrays.asList("k", "j", "i", "h", "g", "f", "e", "d", "c", "b", "a");
        dataManager.saveUebung(exercise(1, "Eins", Arrays.asList("z", "y", "x")));
        dataManager.saveUebung(exercise(2, "Zwei", eleven));
        // Same id as the first save. The read list must then still hold two exercises, with this
        // title and these two steps in place of the earlier three.
        dataManager.saveUebung(exercise(1, "Eins neu", Arrays.asList("b", "a")));

        List<Exercise> read = dataManager.getExercises();
        assertEquals(2, read.size());
        // Assumes getExercises returns id 1 before id 2. The version is the 2 passed in by the
        // helper below.
        assertEquals("Eins neu|2", read.get(0).getTitle() + "|" + read.get(0).getVersion());
        assertEquals(Arrays.asList("b", "a"), steps(read.get(0)));
        assertEquals(eleven, steps(read.get(1)));

        dataManager.clearUebungen();
        assertTrue(dataManager.getExercises().isEmpty());
    }

    private static Exercise exercise(int id, String title, List<String> steps) {
        ArrayList<Step> list = new ArrayList<>();
        for (String step : steps) {
            list.add(new Step(step));
        }
        return new Exercise(id, title, "sub", null, list, 2);
    }

    private static List<String> steps(Exercise exercise) {
        List<String> texts = new ArrayList<>();
        for (Step step : exercise.getSteps()) {
            texts.add(step.text);
        }
        return texts;
    }
}
