/*
 * Robolectric tests for the magic-words animation screen. One test drives a full run with music
 * through all ten passes to the end view, then checks its repeat, new-words and end buttons. The
 * other edits the running word lists in NewMagicWordsActivity and checks that resuming the
 * animation starts over with them. Both reach the screen as a user does, through losIntent, which
 * picks words and music in MagicWordsFragment and captures the intent that "Los" would start.
 * Timers run on real threads and animators on the paused main looper, so runUntil advances both
 * while polling the screen's private state.
 */
package de.ixtenor.wingwave.ui.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import de.ixtenor.wingwave.AppTestBase;
import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.model.MagicWord;
import de.ixtenor.wingwave.ui.main.MainActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** Text measuring for the word sizes needs real glyphs: native graphics. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MagicWordsAnimationActivityTest extends AppTestBase {

    /** Lets the real timer threads run and moves the main looper's clock along (animators). */
    static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 90 seconds of wall time, so a full run at one second per round has to fit
        // inside it.
        long end = System.currentTimeMillis() + 90000;
        while (!condition.getAsBoolean()) {
            assertTrue("condition not reached in time", System.currentTimeMillis() < end);
            // Each pass moves the looper clock on by 50 ms so posted work and animators advance,
            // then sleeps 20 ms of real time so the timer threads can post their next rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    static List<MagicWord> words(MagicWordsAnimationActivity activity) {
        // Reads the private list of words shown in the current round. The tests key each round by
        // its first word and its size, which is the number of copies on screen.
        return ReflectionHelpers.getField(activity, "magicwords");
    }

    /** One stress and one positive word picked in MagicWordsFragment, Feelwave as music, then "Los". */
    static Intent losIntent() {
        // setup runs create, start and resume, so the fragment's views exist before they are
        // clicked.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MagicWordsFragment fragment = MagicWordsFragmentTest.open(main);
        MagicWordsFragmentTest.pick(fragment, R.id.btnMWstresshinzu, 0);
        MagicWordsFragmentTest.pick(fragment, R.id.btnMWpositivhinzu, 0);
        MagicWordsFragmentTest.pick(fragment, R.id.btnMWmusikauswahl, 0);
        fragment.requireView().findViewById(R.id.btnMWLos).performClick();
        // Robolectric records the start rather than performing it, so the tests build
        // MagicWordsAnimationActivity from this intent themselves.
        return shadowOf(main.get()).getNextStartedActivity();
    }

    @Test
    public void runsRoundsWithMusicToTheEndThenRepeatsAndOffersNewWords() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // A stored duration of 1 is read back as 1000 ms in dauer, which keeps the ten passes
        // short. Positive scheme 3 is the colour set the positive words must come from.
        context.getSharedPreferences(context.getString(R.string.preferencefile), Context.MODE_PRIVATE).edit()
                .putInt("wingwave.mw_dauer", 1).putInt("wingwave.mw_positivschema", 3).commit();
        // Every media source reports 600000 ms (ten minutes) and no preparation delay, so the
        // music is still playing when the run ends.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        Intent intent = losIntent();
        String stress = context.getResources().getStringArray(R.array.magicwordsstress)[0];
        String positive = context.getResources().getStringArray(R.array.magicwordspositiv)[0];

        ActivityController<MagicWordsAnimationActivity> controller = Robolectric.buildActivity(MagicWordsAnimationActivity.class, intent).setup();
        MagicWordsAnimationActivity activity = controller.get();
        assertEquals(1000, activity.dauer);
        assertTrue("Feelwave plays", activity.audioPlayer.isPlaying());
        // rounds alternate stress and positive word; copies: positive 1 in pass 1 to 19 in pass 10,
        // stress 1 in pass 10; positive words in the colours of the chosen scheme; then the end
        List<Integer> scheme3 = activity.colorSchemaManager.getPositivColors();
        // Holds one key per distinct round: the word followed by its copy count. For example, the
        // positive word with 19 copies gives positive + "19".
        Set<String> seen = new HashSet<>();
        View end = activity.findViewById(R.id.viewMWEnde);
        assertEquals(View.GONE, end.getVisibility());
        runUntil(() -> {
            List<MagicWord> round = words(activity);
            // Set.add returns false for a round already seen, so each round's colour is checked
            // once even though the condition is polled many times.
            if (!round.isEmpty() && seen.add(round.get(0).getWord() + round.size())) {
                // Stress rounds pass unchecked. A positive round fails if its colour is not among
                // scheme 3's positive colours.
                assertTrue(!round.get(0).getWord().equals(positive) || scheme3.contains(round.get(0).getColor()));
            }
            return end.getVisibility() == View.VISIBLE;
        });
        // The seen keys serve as the failure message, so a missing pass shows which rounds did
        // appear.
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList(positive + 1, positive + 19, stress + 1)));
        // The pass counter stops one past the tenth pass.
        assertEquals(11, activity.durchgang);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnMWEnde).getVisibility());

        // Repeating hides the end view and puts the counter back to the first pass.
        activity.findViewById(R.id.btnMWWiederholen).performClick();
        assertEquals(View.GONE, end.getVisibility());
        assertEquals(1, activity.durchgang);

        activity.findViewById(R.id.btnMWNeu).performClick();
        assertEquals(NewMagicWordsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.btnMWEnde).performClick();
        assertTrue(activity.isFinishing());
        // Destroying the screen has to stop the Feelwave player.
        controller.pause().stop().destroy();
        assertFalse(activity.audioPlayer.isPlaying());
        // the restarted run ends with the screen: no further round after its duration
        List<MagicWord> round = words(activity);
        // 2.5 seconds would hold two more one-second rounds if the restarted run were still going.
        long until = System.currentTimeMillis() + 2500;
        runUntil(() -> System.currentTimeMillis() > until);
        assertSame(round, words(activity));
    }

    @Test
    public void newWordsEditTheRunningListsAndResumeTheRun() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences(context.getString(R.string.preferencefile), Context.MODE_PRIVATE).edit()
                .putInt("wingwave.mw_dauer", 20).commit();
        ActivityController<MagicWordsAnimationActivity> animation =
                Robolectric.buildActivity(MagicWordsAnimationActivity.class, losIntent()).setup();
        animation.get().findViewById(R.id.btnMWNeu).performClick();
        Intent next = shadowOf(animation.get()).getNextStartedActivity();
        // Pausing matches the animation going to the background while NewMagicWordsActivity is in
        // front.
        animation.pause();
        NewMagicWordsActivity activity = Robolectric.buildActivity(NewMagicWordsActivity.class, next).setup().get();
        String[] stress = activity.getResources().getStringArray(R.array.magicwordsstress);
        String[] positive = activity.getResources().getStringArray(R.array.magicwordspositiv);
        ViewGroup stressRows = activity.findViewById(R.id.viewMWNegativ);
        // The new-words screen starts with the running stress word, shown as one row holding the
        // word and a delete button.
        assertEquals(Arrays.asList(stress[0], activity.getString(R.string.delete)), texts(stressRows));

        // the stress row's delete empties the list: "Los" needs a word on both sides
        ((ViewGroup) stressRows.getChildAt(0)).getChildAt(1).performClick();
        activity.findViewById(R.id.btnMWLos).performClick();
        // With no stress word left, "Los" stays on this screen.
        assertFalse(activity.isFinishing());

        ListView list = activity.findViewById(R.id.listMW);
        // Adds the stress words at picker positions 1 and 2. After the second one the add button
        // is hidden, since two is the stress limit.
        for (int i = 1; i <= 2; i++) {
            activity.findViewById(R.id.btnMWstresshinzu).performClick();
            list.performItemClick(null, i, i);
        }
        assertEquals(View.GONE, activity.findViewById(R.id.btnMWstresshinzu).getVisibility());
        activity.findViewById(R.id.btnMWpositivhinzu).performClick();
        list.performItemClick(null, 2, 2);
        activity.findViewById(R.id.btnMWLos).performClick();
        assertTrue(activity.isFinishing());
        // The edited lists end up in the animation's static fields: the kept positive word at
        // index 0 plus the new one at index 2.
        assertEquals(Arrays.asList(stress[1], stress[2]), MagicWordsAnimationActivity.stressWords);
        assertEquals(Arrays.asList(positive[0], positive[2]), MagicWordsAnimationActivity.positiveWords);

        // back on the animation screen a new run starts with the new words
        animation.resume();
        String first = words(animation.get()).get(0).getWord();
        assertTrue(first, first.equals(stress[1].toUpperCase()) || first.equals(stress[2].toUpperCase()));
    }
}
