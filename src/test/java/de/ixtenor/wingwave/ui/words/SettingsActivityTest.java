/*
 * Robolectric tests for the premium SettingsActivity, which shows and stores the round duration
 * and the positive and stress colour schemes in the app's preference file. The first test opens it
 * from MagicWordsFragment, checks the defaults, picks a stress scheme through ColorSelectActivity
 * and saves the maximum duration. The second checks that every stored duration from 1 to 20
 * seconds comes through a load and OK unchanged.
 */
package de.ixtenor.wingwave.ui.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import de.ixtenor.wingwave.AppTestBase;
import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.model.ColorSchema;
import de.ixtenor.wingwave.ui.main.MainActivity;
import de.ixtenor.wingwave.util.ColorSelectActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Behind the premium check: the test sets wingwave.mw_premium itself. */
public class SettingsActivityTest extends AppTestBase {

    static int color(SettingsActivity activity, int id) {
        // The colour swatches are plain views whose background is a ColorDrawable.
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void showsAndSavesDurationAndColourSchemes() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        SharedPreferences preferences = PremiumWordsActivityTest.preferences(main.get());
        preferences.edit().putBoolean("wingwave.mw_premium", true).commit();
        MagicWordsFragmentTest.open(main).requireView().findViewById(R.id.btnEinstellungen).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        SettingsActivity activity = controller.get();
        // With none stored, the duration shows as six seconds.
        assertEquals("6s", ((TextView) activity.findViewById(R.id.txtDauer)).getText().toString());
        assertEquals((int) activity.colorSchemaManager.getPositivColors().get(0), color(activity, R.id.pos1));
        // By this point the default schemes, 2 for positive and 1 for stress, are stored; the 0 is
        // only the read's fallback.
        assertEquals(2, preferences.getInt("wingwave.mw_positivschema", 0));
        assertEquals(1, preferences.getInt("wingwave.mw_negativschema", 0));

        // the stress side offers only the stress schemes; the pick is what the settings then show
        activity.findViewById(R.id.btnChangeNeg).performClick();
        ColorSelectActivity select = Robolectric.buildActivity(ColorSelectActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        List<ColorSchema> stressSchemes = activity.colorSchemaManager.getNegativFarbschemata();
        ListView list = select.findViewById(R.id.listView);
        assertEquals(stressSchemes.size(), list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        assertTrue(select.isFinishing());
        // The stored value is the scheme's own number, not its position in the list.
        assertEquals(stressSchemes.get(1).getSchema(), preferences.getInt("wingwave.mw_negativschema", 0));
        assertEquals(2, preferences.getInt("wingwave.mw_positivschema", 0));
        // Pausing and resuming reloads the swatches from the stored scheme.
        controller.pause().resume();
        // neg5 is the fifth swatch, so it shows colour index 4.
        assertEquals(stressSchemes.get(1).getColor(4), color(activity, R.id.neg5));

        ((SeekBar) activity.findViewById(R.id.seekDauer)).setProgress(100);
        activity.findViewById(R.id.btnEinstellungenOK).performClick();
        assertEquals(20, preferences.getInt("wingwave.mw_dauer", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void okKeepsEveryStoredDuration() {
        SharedPreferences preferences = null;
        for (int seconds = 1; seconds <= 20; seconds++) {
            // Each pass builds a fresh screen. The value is stored after setup, so onResume is
            // called again to load it.
            SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            preferences = PremiumWordsActivityTest.preferences(activity);
            preferences.edit().putInt("wingwave.mw_dauer", seconds).commit();
            activity.onResume();
            activity.findViewById(R.id.btnEinstellungenOK).performClick();
            // Reading the value into the bar and back must give the same number of seconds.
            assertEquals(seconds, preferences.getInt("wingwave.mw_dauer", 0));
        }
    }
}
