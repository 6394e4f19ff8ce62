/*
 * Robolectric tests for the exercise list screen, which is reached through the exercises tab in
 * MainActivity's bottom navigation. One test lets the list load from the server. It then checks
 * that the shown rows, the exercises the DataManager keeps and the expansion of an exercise into
 * numbered steps all agree. The other test cuts the network and checks the offline text and the
 * locally stored exercise. Both read the list through rows, which renders every adapter position
 * into a string that can be compared.
 */
package de.ixtenor.wingwave.ui.exercise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.ixtenor.wingwave.AppTestBase;
import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.WingwavePreferences;
import de.ixtenor.wingwave.model.Exercise;
import de.ixtenor.wingwave.model.api_models.Step;
import de.ixtenor.wingwave.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ExerciseListFragmentTest extends AppTestBase {

    @Test
    public void listsExercisesFromServerKeepsThemAndShowsStepsInOrder() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Stores a local exercise before the screen opens. The expected rows below lack it, so the
        // loaded server list takes its place both on screen and in the DataManager.
        storeExercise(99, "Alt", "x");
        ExerciseListFragment fragment = openExercises(activity);
        ListView list = fragment.requireView().findViewById(R.id.listUebungen);
        // Rows are read only after the update view is GONE, so the assertions see the list as it
        // stands once loading has ended.
        waitFor(() -> fragment.requireView().findViewById(R.id.updateView).getVisibility() == View.GONE);
        List<String> rows = rows(list);
        assertEquals(Arrays.asList("Atemübung|Ruhig atmen in 4 Schritten", "Augenbewegung|Stress mit den Augen lösen",
                "Zauberwort|Ein positives Wort verankern"), rows);
        List<String> kept = new ArrayList<>();
        // The DataManager must hold the same exercises, in the same order, as the list shows,
        // compared in the same title|subtitle form.
        for (Exercise e : fragment.dataManager.getExercises()) {
            kept.add(e.getTitle() + "|" + e.getSubtitle());
        }
        assertEquals(rows, kept);

        // Clicking position 1 (the second exercise) inserts its three steps, numbered 1 to 3,
        // right below it. The exercise rows before and after keep their order.
        list.performItemClick(null, 1, 1);
        assertEquals(Arrays.asList("Atemübung|Ruhig atmen in 4 Schritten",
                "Augenbewegung|Stress mit den Augen lösen",
                "1:Denke an eine Situation, die dich stresst.",
                "2:Bewege die Augen zur Musik zügig von links nach rechts.",
                "3:Spüre nach, wie sich das Gefühl verändert hat.",
                "Zauberwort|Ein positives Wort verankern"), rows(list));
        // A second click on the same exercise folds its steps away again, which leaves only the
        // three exercise rows.
        list.performItemClick(null, 1, 1);
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void offlineShowsNoConnectionTextAndStoredExercises() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The steps are stored as c, a, b, and the expected rows keep that order, numbered 1 to 3,
        // so steps are not sorted by their text.
        storeExercise(5, "Gespeichert", "c", "a", "b");
        // Clears the active network before the tab is opened, so the fragment is created while
        // offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ExerciseListFragment fragment = openExercises(activity);
        View root = fragment.requireView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.noConnectionTxt).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.updateView).getVisibility());

        ListView list = root.findViewById(R.id.listUebungen);
        list.performItemClick(null, 0, 0);
        // The subtitle Sub Gespeichert comes from storeExercise, which prefixes each title with
        // Sub. Position 0 is the only exercise, so clicking it expands that exercise into its
        // steps.
        assertEquals(Arrays.asList("Gespeichert|Sub Gespeichert", "1:c", "2:a", "3:b"), rows(list));
    }

    /**
     * Writes one exercise through a new DataManager built on the application context. The subtitle
     * is Sub followed by the title, and there is one Step per given text, in the given order.
     */
    private static void storeExercise(int id, String title, String... steps) {
        Application app = ApplicationProvider.getApplicationContext();
        ArrayList<Step> list = new ArrayList<>();
        for (String step : steps) {
            list.add(new Step(step));
        }
        new DataManager(app, new WingwavePreferences(app)).saveUebung(new Exercise(id, title, "Sub " + title, null, list, 1));
    }

    private static ExerciseListFragment openExercises(MainActivity activity) {
        ((BottomNavigationView) activity.findViewById(R.id.bn_main)).setSelectedItemId(R.id.exercises);
        // Idling the main looper lets the navigation to the exercises destination run before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_main_content);
        // The fragment on screen is the NavHostFragment's primary navigation fragment.
        return (ExerciseListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Exercise rows as "title|subtitle", step rows as "number:text loaded in the step's WebView". */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing no convert view inflates a fresh row for every position, so all rows are
            // read, not only the ones the ListView has laid out.
            View row = adapter.getView(i, null, list);
            WebView step = row.findViewById(R.id.txtSchritt);
            // A row that has a txtSchritt WebView is a step row: its number and the HTML last
            // loaded into the WebView give, for example, 1:c. Any other row is an exercise row,
            // with its texts joined by |.
            rows.add(step == null ? String.join("|", texts(row))
                    : ((TextView) row.findViewById(R.id.txtUebungSchrittNr)).getText() + ":"
                    + shadowOf(step).getLastLoadDataWithBaseURL().data);
        }
        return rows;
    }
}
