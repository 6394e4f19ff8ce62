/*
 * Robolectric test for WordSelectionActivity, the premium picker that the fragment's add buttons
 * open once the premium flag is set. It lists the standard category first, then the own words of
 * the side being added, so a positive pick shows only "Erfolg" and a stress pick only "Hektik".
 * Picking an own word returns it straight to the fragment. Picking the standard category goes
 * through CategorySelectionActivity, which lists the built-in words and closes both screens on a
 * pick.
 */
package de.ixtenor.wingwave.ui.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import de.ixtenor.wingwave.AppTestBase;
import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.ui.main.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Behind the premium check: the test sets wingwave.mw_premium itself. */
public class WordSelectionActivityTest extends AppTestBase {

    @Test
    public void chosenOwnOrStandardWordGoesBackToMagicWords() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        PremiumWordsActivityTest.preferences(main.get()).edit().putBoolean("wingwave.mw_premium", true).commit();
        MagicWordsFragment fragment = MagicWordsFragmentTest.open(main);
        View root = fragment.requireView();

        // an own positive word, picked from the list
        root.findViewById(R.id.btnMWpositivhinzu).performClick();
        WordSelectionActivity selection = Robolectric.buildActivity(WordSelectionActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        // Words are added through the screen's manager with an empty category; side 1 is positive,
        // side 0 stress.
        selection.magicWordManager.addWordtoCategory("Erfolg", "", 1);
        selection.magicWordManager.addWordtoCategory("Hektik", "", 0);
        // onResume reloads the list with the words just added.
        selection.onResume();
        ListView list = selection.findViewById(R.id.listMeineMW);
        assertEquals(Arrays.asList(selection.getString(R.string.standard), "Erfolg"), MyMagicWordsActivityTest.rows(list));
        // Row 1 is "Erfolg", after the standard row.
        list.performItemClick(null, 1, 1);
        assertTrue(selection.isFinishing());
        // The chosen word appears in the fragment as a positive row with its delete button.
        assertEquals(Arrays.asList("Erfolg", fragment.getString(R.string.delete)), texts(root.findViewById(R.id.viewMWPositiv)));

        // a stress word from the standard category, through CategorySelectionActivity
        root.findViewById(R.id.btnMWstresshinzu).performClick();
        selection = Robolectric.buildActivity(WordSelectionActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        list = selection.findViewById(R.id.listMeineMW);
        assertEquals(Arrays.asList(selection.getString(R.string.standard), "Hektik"), MyMagicWordsActivityTest.rows(list));
        // Row 0 is the standard category.
        list.performItemClick(null, 0, 0);
        CategorySelectionActivity category = Robolectric.buildActivity(CategorySelectionActivity.class,
                shadowOf(selection).getNextStartedActivity()).setup().get();
        String[] stress = category.getResources().getStringArray(R.array.magicwordsstress);
        ListView words = category.findViewById(R.id.listMeineMW);
        assertEquals(Arrays.asList(stress), MyMagicWordsActivityTest.rows(words));
        // Picks the fourth built-in stress word, index 3.
        words.performItemClick(null, 3, 3);
        assertTrue(category.isFinishing() && selection.isFinishing());
        assertEquals(Arrays.asList(stress[3], fragment.getString(R.string.delete)), texts(root.findViewById(R.id.viewMWNegativ)));
    }
}
