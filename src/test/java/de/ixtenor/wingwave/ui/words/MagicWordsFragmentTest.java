/*
 * Robolectric tests for MagicWordsFragment, plus the helpers open and pick that the other word
 * tests use to reach it. open taps the bottom-navigation item and idles the main looper so the
 * navigation completes before the fragment is looked up. pick taps an add button, which shows the
 * shared picker list, and clicks one of its rows. The tests check when the help panel shows, the
 * limits of two stress and three positive words, the single music choice, and the extras "Los"
 * puts into the intent for MagicWordsAnimationActivity.
 */
package de.ixtenor.wingwave.ui.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.navigation.fragment.NavHostFragment;

import de.ixtenor.wingwave.AppTestBase;
import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.ui.main.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MagicWordsFragmentTest extends AppTestBase {

    static MagicWordsFragment open(ActivityController<MainActivity> controller) {
        MainActivity activity = controller.get();
        activity.findViewById(R.id.bn_main).findViewById(R.id.magic_words).performClick();
        // Without idling, the navigation is still queued and the lookup below would not find the
        // new fragment.
        shadowOf(activity.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_main_content);
        // The NavHostFragment's primary navigation fragment is its current destination, the
        // fragment just opened.
        return (MagicWordsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void pick(MagicWordsFragment fragment, int button, int position) {
        fragment.requireView().findViewById(button).performClick();
        ListView list = fragment.requireView().findViewById(R.id.listMW);
        // performItemClick is given a null view, and the position doubles as the row id.
        list.performItemClick(null, position, position);
    }

    @Test
    public void helpShowsOnFirstTwoStartsAndOnShowInfo() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The help panel is expected on the first two opens and hidden on the third.
        for (int start = 1; start <= 3; start++) {
            MagicWordsFragment fragment = open(controller);
            View info = fragment.requireView().findViewById(R.id.infoView);
            assertEquals("start " + start, start <= 2, info.getVisibility() == View.VISIBLE);
            fragment.requireView().findViewById(R.id.btnCloseMusicHelp).performClick();
            if (start == 3) {
                // On the third open, the toolbar's right action shows the help again after it was
                // closed.
                shadowOf(controller.get()).clickMenuItem(R.id.action_right);
                assertEquals(View.VISIBLE, info.getVisibility());
            }
            // Leaving for the music tab lets the next iteration open the fragment afresh.
            controller.get().findViewById(R.id.bn_main).findViewById(R.id.my_music).performClick();
            shadowOf(controller.get().getMainLooper()).idle();
        }
    }

    @Test
    public void picksWordsWithinLimitsAndMusicThenStartsOnlyWithPositiveWord() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MagicWordsFragment fragment = open(controller);
        View root = fragment.requireView();
        String[] stress = fragment.getResources().getStringArray(R.array.magicwordsstress);
        String[] positive = fragment.getResources().getStringArray(R.array.magicwordspositiv);

        pick(fragment, R.id.btnMWstresshinzu, 0);
        pick(fragment, R.id.btnMWstresshinzu, 1);
        // After the second stress word the add button is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.btnMWstresshinzu).getVisibility());
        root.findViewById(R.id.btnMWLos).performClick();
        // With two stress words but no positive word, "Los" starts nothing.
        assertNull("no positive word, no start", shadowOf(controller.get()).getNextStartedActivity());

        pick(fragment, R.id.btnMWpositivhinzu, 0);
        pick(fragment, R.id.btnMWpositivhinzu, 1);
        // The positive side allows three words: the button stays after two and goes after the
        // third.
        assertEquals(View.VISIBLE, root.findViewById(R.id.btnMWpositivhinzu).getVisibility());
        pick(fragment, R.id.btnMWpositivhinzu, 2);
        assertEquals(View.GONE, root.findViewById(R.id.btnMWpositivhinzu).getVisibility());
        // the delete button of the first positive row brings the add button back
        ((android.view.ViewGroup) ((android.view.ViewGroup) root.findViewById(R.id.viewMWPositiv)).getChildAt(0)).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.btnMWpositivhinzu).getVisibility());
        // After a pick the picker list is hidden but still takes up its space.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.listMWView).getVisibility());

        // music: only Feelwave is owned; picking hides the button, removing brings it back
        pick(fragment, R.id.btnMWmusikauswahl, 0);
        assertEquals(View.GONE, root.findViewById(R.id.btnMWmusikauswahl).getVisibility());
        // The music row shows the title and a delete button, like the word rows.
        assertEquals(Arrays.asList("Feelwave", fragment.getString(R.string.delete)), texts(root.findViewById(R.id.viewMWMusik)));
        ((android.view.ViewGroup) ((android.view.ViewGroup) root.findViewById(R.id.viewMWMusik)).getChildAt(0)).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.btnMWmusikauswahl).getVisibility());
        pick(fragment, R.id.btnMWmusikauswahl, 0);

        root.findViewById(R.id.btnMWLos).performClick();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MagicWordsAnimationActivity.class.getName(), started.getComponent().getClassName());
        Bundle info = started.getBundleExtra("mwinfo");
        assertEquals(Arrays.asList(positive[1], positive[2]), info.getStringArrayList("positive"));
        assertEquals(Arrays.asList(stress[0], stress[1]), info.getStringArrayList("negative"));
        // Feelwave is passed as music id -1.
        assertEquals(-1, info.getInt("musicId"));
    }
}
