/*
 * Exercises the voice-memo feature under Robolectric: the list of recordings in the app's external
 * files directory, recording a new memo, playing a memo over chosen background music, and the
 * naming rules. Memos are one-byte .m4a files whose duration is registered with the
 * metadata-retriever and media-player shadows, so the list and the players see that length. Each
 * test opens MainActivity, switches the bottom navigation to the talk list and reads the nav
 * host's primary fragment. Every activity controller opened is kept and torn down after the test,
 * and time passes by idling the main looper.
 */
package de.ixtenor.wingwave.ui.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;

import de.ixtenor.wingwave.AppTestBase;
import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.model.Product;
import de.ixtenor.wingwave.ui.ViewHelperKt;
import de.ixtenor.wingwave.ui.main.MainActivity;
import de.ixtenor.wingwave.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

public class MagicTalkTest extends AppTestBase {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Memos sit in the root of the external files directory, the same place the list reads from
     * and the recorder writes to, as the assertions below show.
     */
    private final File dir = new File(app.getExternalFilesDir("/").getAbsolutePath());
    /**
     * Every controller built here is collected so closeActivities can take it through pause, stop
     * and destroy after each test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private MainActivity main;
    private NavController nav;

    @After
    public void closeActivities() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        // Resetting DataSource clears the file-descriptor transform that the playback test
        // installs, so it cannot carry over into other tests.
        DataSource.reset();
    }

    private File memo(String name, long modified, int durationMs) throws IOException {
        // The file gets one byte so it exists; its modification time drives the list's order and
        // date, and durationMs is registered with both shadows so the list and the player report
        // the same length.
        File file = new File(dir, name + ".m4a");
        Files.write(file.toPath(), new byte[] {1});
        file.setLastModified(modified);
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        return file;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment openTalkList() {
        // Sets main and nav for the later helpers, so it has to run before them; idling after the
        // bottom-navigation selection lets navigation finish before the current fragment is read.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(controller);
        main = controller.get();
        nav = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_main_content)).getNavController();
        ((BottomNavigationView) main.findViewById(R.id.bn_main)).setSelectedItemId(R.id.magic_talk_list);
        idle();
        return current();
    }

    private Fragment current() {
        // The nav host's primary navigation fragment is the destination currently on screen.
        return ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_main_content))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private Menu actions() {
        // The tests compare the titles of this menu's item 0 and item 1 to see which actions are
        // on offer.
        return shadowOf(main).getOptionsMenu();
    }

    @Test
    public void listShowsRecordingsNewestFirstSwipeDeletesAndShowsInfo() throws Exception {
        // Modification times of 1.5e12, 1.6e12 and 1.55e12 ms put the rows in the order New,
        // Middle, Old.
        memo("Old", 1_500_000_000_000L, 3_665_000);
        memo("New", 1_600_000_000_000L, 5_000);
        memo("Middle", 1_550_000_000_000L, 600_000);
        Fragment list = openTalkList();
        RecyclerView records = list.requireView().findViewById(R.id.rv_records);
        // Dates print as day.month.two-digit year and lengths as minutes:seconds, e.g. 600,000 ms
        // as 10:00 and 5,000 ms as 00:05.
        assertEquals(List.of("New", "13.09.20 | 00:05 Min.", "Middle", "12.02.19 | 10:00 Min.", "Old", "14.07.17 | 01:05 Min."),
                texts(records));

        // The ItemTouchHelper is attached as an item decoration; its private mCallback is read by
        // reflection so a swipe can be delivered without touch events.
        ItemTouchHelper.Callback swipe = null;
        for (int i = 0; i < records.getItemDecorationCount(); i++) {
            if (records.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
                field.setAccessible(true);
                swipe = (ItemTouchHelper.Callback) field.get(records.getItemDecorationAt(i));
            }
        }
        // Swiping row 1, Middle, deletes its file and removes its row.
        swipe.onSwiped(records.findViewHolderForAdapterPosition(1), ItemTouchHelper.LEFT);
        idle();
        assertFalse(new File(dir, "Middle.m4a").exists());
        assertEquals(List.of("New", "13.09.20 | 00:05 Min.", "Old", "14.07.17 | 01:05 Min."), texts(records));

        // The info panel shows on first open; once closed, it stays hidden when the list is
        // reopened from another tab, until the right action shows it again.
        View info = list.requireView().findViewById(R.id.rl_info_magic_talk);
        assertEquals(View.VISIBLE, info.getVisibility());
        list.requireView().findViewById(R.id.btn_close_info).performClick();
        assertEquals(View.GONE, info.getVisibility());
        ((BottomNavigationView) main.findViewById(R.id.bn_main)).setSelectedItemId(R.id.info);
        ((BottomNavigationView) main.findViewById(R.id.bn_main)).setSelectedItemId(R.id.magic_talk_list);
        idle();
        info = current().requireView().findViewById(R.id.rl_info_magic_talk);
        assertEquals(View.GONE, info.getVisibility());
        assertEquals(main.getString(R.string.info), actions().getItem(1).getTitle().toString());
        shadowOf(main).clickMenuItem(R.id.action_right);
        assertEquals(View.VISIBLE, info.getVisibility());
    }

    @Test
    public void recordsAMemoAndSavesItUnderTheTypedName() throws Exception {
        memo("Alpha", 1_500_000_000_000L, 1_000);
        openTalkList();
        assertEquals(main.getString(R.string.audio_recorder_recorder_title), actions().getItem(0).getTitle().toString());
        shadowOf(main).clickMenuItem(R.id.action_left);
        idle();
        assertEquals(R.id.magic_talk_record, nav.getCurrentDestination().getId());
        Fragment record = current();
        View view = record.requireView();
        TextInputLayout nameLayout = view.findViewById(R.id.et_memo_name_l);
        // The suggested name is "Memo 1" even though Alpha exists; after one memo has been saved
        // it becomes "Memo 2".
        assertEquals("Memo 1", nameLayout.getEditText().getText().toString());

        // With the permission denied, the start button asks for RECORD_AUDIO instead of recording.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        view.findViewById(R.id.btn_start_record).performClick();
        assertTrue(List.of(shadowOf(main).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.RECORD_AUDIO));

        // Granted, but with no StatFs stats registered yet, the free-space check fails and a
        // not-enough-space dialog shows.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        view.findViewById(R.id.btn_start_record).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.not_enough_space_title), shadowOf(alert).getTitle().toString());
        alert.dismiss();

        // Registering 100,000 blocks of each kind lets the space check pass.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
        view.findViewById(R.id.btn_start_record).performClick();
        // The recorder is private to the fragment, so reflection reads it to check its state,
        // output path and encoder.
        Field field = MagicTalkRecordFragment.class.getDeclaredField("mediaRecorder");
        field.setAccessible(true);
        ShadowMediaRecorder recorder = shadowOf((MediaRecorder) field.get(record));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        File recorded = new File(dir, "Memo 1.m4a");
        assertEquals(recorded, new File(recorder.getOutputPath()));
        assertEquals(MediaRecorder.AudioEncoder.AAC, recorder.getAudioEncoder());
        Files.write(recorded.toPath(), new byte[] {1}); // what the microphone would have written
        view.findViewById(R.id.btn_stop_record).performClick();
        idle();
        // After stopping, the right action turns into Save.
        assertEquals(main.getString(R.string.save), actions().getItem(1).getTitle().toString());

        // A name containing "|" sets an error on the field, and a valid name clears it.
        nameLayout.getEditText().setText("Al|pha");
        assertNotNull(nameLayout.getError());
        nameLayout.getEditText().setText("alpha");
        assertNull(nameLayout.getError());
        // Saving "alpha" while Alpha.m4a exists moves the recording to "Alpha (1).m4a": the first
        // letter is capitalised and a number added, and navigation returns to the list.
        shadowOf(main).clickMenuItem(R.id.action_right);
        idle();
        assertEquals(R.id.magic_talk_list, nav.getCurrentDestination().getId());
        assertFalse(recorded.exists());
        assertTrue(new File(dir, "Alpha (1).m4a").exists());
        assertEquals(main.getString(R.string.info), actions().getItem(1).getTitle().toString());
        assertEquals(main.getString(R.string.audio_recorder_recorder_title), actions().getItem(0).getTitle().toString());

        shadowOf(main).clickMenuItem(R.id.action_left);
        idle();
        assertEquals("Memo 2", ((TextInputLayout) current().requireView().findViewById(R.id.et_memo_name_l))
                .getEditText().getText().toString());
    }

    @Test
    public void leavingWhileRecordingEndsTheRecording() throws Exception {
        openTalkList();
        shadowOf(main).clickMenuItem(R.id.action_left);
        idle();
        Fragment record = current();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
        record.requireView().findViewById(R.id.btn_start_record).performClick();
        Field field = MagicTalkRecordFragment.class.getDeclaredField("mediaRecorder");
        field.setAccessible(true);
        ShadowMediaRecorder recorder = shadowOf((MediaRecorder) field.get(record));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());

        ((BottomNavigationView) main.findViewById(R.id.bn_main)).setSelectedItemId(R.id.my_music);
        idle();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private ShadowMediaPlayer playing(List<MediaPlayer> players, File file) {
        // Searches from the most recently created player backwards, so if several players opened
        // the same file the latest one wins; returns null when no player has that data source.
        for (int i = players.size() - 1; i >= 0; i--) {
            ShadowMediaPlayer shadow = shadowOf(players.get(i));
            if (DataSource.toDataSource(file.getAbsolutePath()).equals(shadow.getDataSource())) {
                return shadow;
            }
        }
        return null;
    }

    private void waitSeconds(int seconds) {
        // Advances the main looper one second per step, e.g. waitSeconds(10) moves the clock 10 s
        // forward.
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void playsAMemoOverChosenMusicAndRenamesItOnLeaving() throws Exception {
        File talk = memo("Talk", 1_500_000_000_000L, 5_000);
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created from here on is recorded, so the memo's player and the music's
        // player can be found by data source.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        RecyclerView records = openTalkList().requireView().findViewById(R.id.rv_records);
        records.findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityController<MagicTalkPlayerActivity> controller =
                Robolectric.buildActivity(MagicTalkPlayerActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        controllers.add(controller);
        MagicTalkPlayerActivity player = controller.get();
        assertEquals("Talk", ((TextInputLayout) player.findViewById(R.id.et_player_memo_headline_l)).getEditText().getText().toString());

        player.findViewById(R.id.btn_play).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, playing(players, talk).getState());
        waitSeconds(2);
        player.findViewById(R.id.btn_pause).performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, playing(players, talk).getState());
        player.findViewById(R.id.btn_play).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, playing(players, talk).getState());
        // Resuming after 2 s carries on from at least 2000 ms, and replay jumps back near the
        // start.
        assertTrue(playing(players, talk).getCurrentPositionRaw() >= 2000);
        player.findViewById(R.id.btn_replay).performClick();
        assertTrue(playing(players, talk).getCurrentPositionRaw() < 100);
        // Six more seconds pass the end of the 5 s memo, so it completes and the play button shows
        // again.
        waitSeconds(6);
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, playing(players, talk).getState());
        assertEquals(View.VISIBLE, player.findViewById(R.id.btn_play).getVisibility());

        // background music: an owned track, 85 s long
        Product track = new Product();
        track.id = 2;
        track.title = "Meeresrauschen";
        track.setTyp("musik");
        // The chooser offers the track only once it is in My music and stored as 2.mp3 in the
        // files directory with its 85,000 ms duration registered.
        player.dataManager.saveMyMediaProduct(track);
        File music = new File(player.getFilesDir(), "2.mp3");
        Files.write(music.toPath(), new byte[] {1});
        ShadowMediaMetadataRetriever.addMetadata(music.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "85000");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(music.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(85_000, 0));

        player.findViewById(R.id.tv_choose_music).performClick();
        Intent choose = shadowOf(player).getNextStartedActivity();
        // The player is paused and stopped by hand because Robolectric does not send it to the
        // background when the chooser starts.
        controller.pause().stop();
        ActivityController<ChooseMusicActivity> chooser = Robolectric.buildActivity(ChooseMusicActivity.class, choose).setup();
        RecyclerView tracks = chooser.get().findViewById(R.id.rv_choose_music);
        // Owned tracks are listed before the built-in Feelwave.
        assertEquals(List.of("Meeresrauschen", "Feelwave"), texts(tracks));
        tracks.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(chooser.get().isFinishing());
        chooser.pause().stop().destroy();
        controller.start().resume();
        // Robolectric reports the window as gone, which keeps the chronometer from ticking
        player.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        assertEquals("Meeresrauschen", ((TextView) player.findViewById(R.id.tv_choose_music)).getText().toString());

        player.findViewById(R.id.btn_play).performClick();
        // Play starts the music first while the memo's player stays stopped.
        assertEquals(ShadowMediaPlayer.State.STARTED, playing(players, music).getState());
        assertEquals(ShadowMediaPlayer.State.STOPPED, playing(players, talk).getState());
        waitSeconds(10); // the memo starts 9 s after the music
        assertEquals(ShadowMediaPlayer.State.STARTED, playing(players, talk).getState());
        // Counted from play, the memo starts at 9 s and ends at 14 s, so by 20 s it has completed;
        // the next wait reaches 44 s, exactly 30 s after that end.
        waitSeconds(10);
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, playing(players, talk).getState());
        waitSeconds(24); // replayed 30 s after its end while music enough is left
        assertEquals(ShadowMediaPlayer.State.STARTED, playing(players, talk).getState());
        waitSeconds(30); // 12 s of music left: no replay
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, playing(players, talk).getState());
        waitSeconds(12); // the music ends: play is offered again
        assertEquals(View.VISIBLE, player.findViewById(R.id.btn_play).getVisibility());

        // The built-in track is opened through a file descriptor; mapping every descriptor to
        // "feelwave" gives it a data source for which the shadows can hold a 60,000 ms duration.
        DataSource.setFileDescriptorTransform((fd, offset) -> "feelwave"); // the built-in track, 60 s
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource("feelwave"), MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("feelwave"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        player.findViewById(R.id.tv_choose_music).performClick();
        controller.pause().stop();
        chooser = Robolectric.buildActivity(ChooseMusicActivity.class, shadowOf(player).getNextStartedActivity()).setup();
        tracks = chooser.get().findViewById(R.id.rv_choose_music);
        // Meeresrauschen at position 0 carries the check mark as the current choice.
        assertEquals(View.VISIBLE, tracks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_check).getVisibility());
        tracks.findViewHolderForAdapterPosition(1).itemView.performClick();
        chooser.pause().stop().destroy();
        controller.start().resume();
        player.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        // Picking Feelwave shows its title and its 60,000 ms as 01:00 remaining.
        assertEquals(List.of("Feelwave", "01:00"), List.of(((TextView) player.findViewById(R.id.tv_choose_music)).getText().toString(),
                ((TextView) player.findViewById(R.id.tv_time_remaining)).getText().toString()));
        player.findViewById(R.id.btn_play).performClick();
        waitSeconds(10);
        assertEquals(ShadowMediaPlayer.State.STARTED, playing(players, talk).getState());
        // Ten seconds after play, the memo and the Feelwave player are both running.
        assertTrue(players.stream().anyMatch(p -> DataSource.toDataSource("feelwave").equals(shadowOf(p).getDataSource())
                && shadowOf(p).getState() == ShadowMediaPlayer.State.STARTED));

        player.findViewById(R.id.tv_choose_music).performClick();
        controller.pause().stop();
        chooser = Robolectric.buildActivity(ChooseMusicActivity.class, shadowOf(player).getNextStartedActivity()).setup();
        // Picking the without-music entry sets the label back to the select-music prompt.
        chooser.get().findViewById(R.id.cl_without_music).performClick();
        chooser.pause().stop().destroy();
        controller.start().resume();
        assertEquals(player.getString(R.string.audio_recorder_player_select_music),
                ((TextView) player.findViewById(R.id.tv_choose_music)).getText().toString());

        ((TextInputLayout) player.findViewById(R.id.et_player_memo_headline_l)).getEditText().setText("talk renamed");
        // Stop finishes the player, and the edited headline renames Talk.m4a to "Talk
        // renamed.m4a", again with a capitalised first letter.
        player.findViewById(R.id.btn_stop).performClick();
        assertTrue(player.isFinishing());
        assertFalse(talk.exists());
        assertTrue(new File(dir, "Talk renamed.m4a").exists());
    }

    @Test
    public void rulesForNames() throws Exception {
        // Each of the nine characters " * : < ? > \ / | counts as special, while spaces,
        // parentheses, umlauts, dot, hyphen and underscore do not.
        for (String c : new String[] {"\"", "*", ":", "<", "?", ">", "\\", "/", "|"}) {
            assertTrue(c, ViewHelperKt.containsSpecialChars("Memo" + c + "1"));
        }
        assertFalse(ViewHelperKt.containsSpecialChars("Memo 1 (ä).-_"));
        String path = dir.getAbsolutePath();
        // getUniqueFileName returns the name unchanged while no Talk memo exists in path, then
        // appends " (1)", and " (2)" once "Talk (1)" exists as well.
        assertEquals("Talk", FileUtils.Companion.getUniqueFileName(path, "Talk"));
        memo("Talk", 1L, 1_000);
        assertEquals("Talk (1)", FileUtils.Companion.getUniqueFileName(path, "Talk"));
        memo("Talk (1)", 1L, 1_000);
        assertEquals("Talk (2)", FileUtils.Companion.getUniqueFileName(path, "Talk"));
    }
}
