/*
 * Plays one audio track at a time through a single static MediaPlayer and, when a track completes,
 * can repeat it or move on through the user's music. Both play overloads first call
 * configureMediaplayer, which creates the player once and installs the completion callback. They
 * then reset, load, prepare and start the track. The callback reads the static repeat, playall and
 * shuffle flags and the playedMusic id list to pick the next product via getUnplayedMusic. It
 * reports to the static listener. Every field except dataManager is static, so all instances share
 * one player and one play history.
 */
package de.ixtenor.wingwave.data;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.model.Product;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AudioPlayer {
    /**
     * Created lazily by configureMediaplayer; null until the first play call, which is why the
     * other methods check it.
     */
    private static MediaPlayer mp;
    public static Context context;
    /**
     * Read only by the completion callback. repeat takes precedence over playall, and shuffle
     * matters only when playall is set.
     */
    public static boolean repeat;
    public static boolean playall;
    public static boolean shuffle;

    private static AudioplayerListener Listener;
    private DataManager dataManager;
    /**
     * Ids of tracks played in the current round. It is cleared once every track has been played,
     * so a new round starts.
     */
    private static ArrayList<Integer> playedMusic;

    @Inject
    public AudioPlayer(Application application, DataManager dataManager) {
        context = application;
        this.dataManager = dataManager;
    }

    public void play(String pathname, int id) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
        configureMediaplayer();

        // reset() returns the player from any state, playing, paused or completed, to the Idle
        // state, the only state in which setDataSource is accepted.
        mp.reset();
        mp.setDataSource(pathname);
        mp.prepare();
        mp.start();

        // Ids of -1 and above are recorded once each in playedMusic. An id of -2 or lower turns
        // off playall, so the completion callback will not chain another track afterwards.
        if (id > -2) {
            //-1 is Default Music
            if (playedMusic == null) playedMusic = new ArrayList<>();
            if (!playedMusic.contains(id)) {
                playedMusic.add(id);
            }
        } else {
            playall = false;
        }
    }

    /**
     * Same sequence as the path-based overload, but it reads a byte range of an open descriptor,
     * such as a raw resource inside the APK. Failures are printed rather than thrown.
     */
    public void play(FileDescriptor fileDescriptor, long offset, long length, int id) {
        configureMediaplayer();
        mp.reset();
        try {
            mp.setDataSource(fileDescriptor, offset, length);
            mp.prepare();
            mp.start();
            if (id > -2) {
                //-1 is Default Music
                if (playedMusic == null) playedMusic = new ArrayList<>();
                if (!playedMusic.contains(id)) {
                    playedMusic.add(id);
                }
            } else {
                playall = false;
            }

        } catch (IllegalArgumentException | IOException | IllegalStateException | SecurityException e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        if (mp != null) {
            mp.stop();
            mp.reset();
        }
    }

    public void togglePlayPause() {
        if (mp != null) {
            if (mp.isPlaying()) {
                mp.pause();
            } else {
                mp.start();
            }
        }
    }

    public void pause() {
        if (mp != null) {
            if (mp.isPlaying()) {
                mp.pause();
            }
        }
    }


    public void resume() {
        if (mp != null && !mp.isPlaying()) {
            // Seeks to the position it is already at and starts playback from the seek-complete
            // callback, so start runs only after the seek has finished.
            mp.seekTo(mp.getCurrentPosition());
            mp.setOnSeekCompleteListener(MediaPlayer::start);
        }
    }

    public boolean isPlaying() {
        return mp != null && mp.isPlaying();
    }

    public int getDuration() {
        // Reports 0 while paused or stopped, not only before the first track.
        if (mp != null && mp.isPlaying()) {
            return mp.getDuration();
        }
        return 0;
    }
    public int getCurrentPositionNew() {
        return mp.getCurrentPosition();
    }
    public int getCurrentPosition() {
        if (mp != null && mp.isPlaying()) {
            return mp.getCurrentPosition();
        }
        return 0;
    }

    private void configureMediaplayer() {
        if (mp == null) {
            mp = new MediaPlayer();
            // The callback is installed only once, when the player is created, so it survives
            // every later reset() in play and stop.
            mp.setOnCompletionListener(mediaPlayer -> {
                if (repeat) {
                    if (!mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                    }
                    // With repeat set, the same track restarts from position 0 and no listener is
                    // told.
                    mediaPlayer.seekTo(0);
                } else {
                    if (playall && context != null) {
                        if (playedMusic == null) {
                            playedMusic = new ArrayList<>();
                        }
                        // getUnplayedMusic clears playedMusic when everything has been played,
                        // which is why the list is created just above. Its result is empty only
                        // when the library itself is empty, and then nothing further plays.
                        ArrayList<Product> productArrayList = getUnplayedMusic();
                        Product product;
                        if (productArrayList.size() > 0) {
                            if (shuffle) {
                                Random rand = new Random();
                                // Shuffle picks uniformly among unplayed tracks, for example index
                                // 0–2 for three left. Otherwise the first unplayed track in
                                // library order is used.
                                product = productArrayList.get(rand.nextInt(productArrayList.size()));
                            } else {
                                product = productArrayList.get(0);
                            }
                            int id = product.id;
                            if (id == -1) {
                                // The product with id -1 is played from the bundled raw resource
                                // rather than a downloaded file.
                                AssetFileDescriptor afd = context.getResources().openRawResourceFd(R.raw.example);
                                if (afd != null) {
                                    try {
                                        stop();
                                        play(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength(), id);
                                        if (Listener != null)
                                            Listener.startedNewAudio(product);
                                    } catch (IllegalArgumentException | IllegalStateException e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        afd.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // Other tracks are read from the app's files directory as
                                // "<id>.mp3", for example 7.mp3. If the file is absent, neither
                                // listener callback fires.
                                File file = new File(context.getFilesDir(), id + ".mp3");
                                if (file.exists()) {
                                    try {
                                        stop();
                                        play(file.getPath(), id);
                                        if (Listener != null)
                                            Listener.startedNewAudio(product);
                                    } catch (Exception ex) {
                                        if (Listener != null)
                                            Listener.errorInAudio(product);
                                    }
                                }
                            }

                        }
                    } else {
                        if (Listener != null)
                            Listener.finishAudio();
                    }
                }
            });
        }
    }

    private boolean productwasPlayed(Product product) {
        if (playedMusic != null) {
            return playedMusic.contains(product.id);
        } else {
            return false;
        }
    }

    /**
     * Returns the library's non-coaching products whose ids are not yet in playedMusic. Example:
     * library ids {-1, 5, 7} with {-1, 5} played gives [7]. Once 7 is played, the filter yields
     * nothing, so playedMusic is cleared and all three are returned.
     */
    private ArrayList<Product> getUnplayedMusic() {
        ArrayList<Product> productArrayList = new ArrayList<>();
        ArrayList<Product> soundsMyMusic = dataManager.getMyMusicNoCoaching();
        for (Product product : soundsMyMusic) {
            if (!productwasPlayed(product)) {
                productArrayList.add(product);
            }
            Log.d("Product", product.title);
        }
        if (productArrayList.isEmpty()) {
            playedMusic.clear();
            productArrayList.addAll(soundsMyMusic);
        }
        return productArrayList;
    }

    public static AudioplayerListener getListener() {
        return Listener;
    }

    public static void setListener(AudioplayerListener listener) {
        Listener = listener;
    }

    public interface AudioplayerListener {
        void finishAudio();

        void startedNewAudio(Product product);

        void errorInAudio(Product product);
    }
}
