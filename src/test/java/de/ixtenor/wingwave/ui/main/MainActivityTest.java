/*
 * Robolectric tests for MainActivity as the app's entry point and navigation host. The first test
 * starts it from the launcher intent and selects each of the five bottom-navigation destinations
 * in turn. For each one it checks that the NavController and the resumed fragment follow, and it
 * reads the options menu titles before and after. It also checks the database copied from the
 * assets. The second test recreates the activity on the magic words destination and checks the
 * options menu it builds afterwards.
 */
package de.ixtenor.wingwave.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.Menu;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.ixtenor.wingwave.AppTestBase;
import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.WingwaveApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startsFromLauncherAndOpensEachDestination() {
        Context context = ApplicationProvider.getApplicationContext();
        // The application object must be the app's own WingwaveApplication class.
        assertTrue(context instanceof WingwaveApplication);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The package's launcher intent must resolve to MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_main_content)).getNavController();
        BottomNavigationView bottom = activity.findViewById(R.id.bn_main);
        Menu actions = shadowOf(activity).getOptionsMenu();
        // At start, item 0 is the left action and item 1 carries the store title.
        assertEquals(R.id.action_left, actions.getItem(0).getItemId());
        assertEquals(activity.getString(R.string.action_store), actions.getItem(1).getTitle().toString());

        int[] destinations = {R.id.magic_words, R.id.magic_talk_list, R.id.exercises, R.id.info, R.id.my_music};
        for (int id : destinations) {
            bottom.setSelectedItemId(id);
            // Idling the main looper lets each navigation run before the current destination is
            // read.
            shadowOf(activity.getMainLooper()).idle();
            assertEquals(id, nav.getCurrentDestination().getId());
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_main_content);
            // The fragment shown for each destination must be resumed, not only created.
            assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment().isResumed());
        }
        // The loop ends on my_music, where item 0 carries the account title.
        assertEquals(activity.getString(R.string.action_account), actions.getItem(0).getTitle().toString());
        // the asset database is copied into the app's own databases directory
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("wingwave").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The products table must hold at least one row.
        assertTrue(DatabaseUtils.queryNumEntries(db, "products") > 0);
        db.close();
    }

    @Test
    public void recreatedOnMagicWordsShowsItsActionItems() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().<BottomNavigationView>findViewById(R.id.bn_main).setSelectedItemId(R.id.magic_words);
        shadowOf(controller.get().getMainLooper()).idle();
        // The activity is recreated with magic words selected, so the rebuilt menu must match that
        // destination.
        controller.recreate();
        MainActivity activity = controller.get();
        Menu actions = shadowOf(activity).getOptionsMenu();
        // On magic words the left item is hidden and item 1 carries the info title.
        assertFalse(actions.getItem(0).isVisible());
        assertEquals(activity.getString(R.string.info), actions.getItem(1).getTitle().toString());
        shadowOf(activity).clickMenuItem(R.id.action_right);
        // Clicking the right item starts no other activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
