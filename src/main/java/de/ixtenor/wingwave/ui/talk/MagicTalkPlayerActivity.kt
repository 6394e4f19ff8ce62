/*
 * Plays a recorded voice memo on its own or layered over a background track, which is either a
 * downloaded product file or a bundled raw resource, and lets the user rename the memo. Button
 * clicks go through playAudio, resumeAudio and replayAudio, while the chronometer's per-second
 * tick listener drives the progress bar, the remaining-time text and the moments when the memo
 * starts and repeats over the music. Two players share state: mediaPlayer holds the memo and
 * audioPlayer the music, with saved positions and hasPlayedMemoOnce tying pause, resume and replay
 * together. Music choices arrive as sticky EventBus events while the activity is started. On
 * leaving, a changed headline renames the memo's .m4a file.
 */
package de.ixtenor.wingwave.ui.talk

import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import dagger.android.AndroidInjection
import de.ixtenor.wingwave.R
import de.ixtenor.wingwave.data.AudioPlayer
import de.ixtenor.wingwave.data.DataManager
import de.ixtenor.wingwave.databinding.ActivityMagicTalkPlayerBinding
import de.ixtenor.wingwave.events.OnMusicTitleSelectedEvent
import de.ixtenor.wingwave.events.OnNoMusicSelectedEvent
import de.ixtenor.wingwave.model.Memo
import de.ixtenor.wingwave.model.Product
import de.ixtenor.wingwave.ui.containsSpecialChars
import de.ixtenor.wingwave.ui.removeWError
import de.ixtenor.wingwave.ui.setWError
import de.ixtenor.wingwave.util.FileUtils
import de.ixtenor.wingwave.util.KeyboardUtils
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MagicTalkPlayerActivity : AppCompatActivity() {
    companion object {
        /**
         * With music playing, the memo starts when the tick counter reaches this value, and a
         * replay needs this many seconds of music left beyond the memo's length.
         */
        const val WINDOW_SECONDS = 10
        /**
         * Spacing, in ticks, between the moments at which checkForMemoReplay may repeat the memo.
         */
        const val REPLAY_WAIT_SECONDS = 30
        /**
         * Key under which the last chosen music list index is passed to ChooseMusicActivity.
         */
        const val EXTRA_ADAPTER_ID = "EXTRA_ADAPTER_ID"
        const val EXTRA_MEMO = "EXTRA_MEMO"
    }

    //region variables and lateinits
    private lateinit var audioPlayer: AudioPlayer
    /**
     * Holds only the memo; playMemo replaces it with a new instance, so all access goes through
     * this field.
     */
    private lateinit var mediaPlayer: MediaPlayer

    /**
     * Set by AndroidInjection in onCreate before AudioPlayer is built with it.
     */
    @Inject
    lateinit var dataManager: DataManager

    private lateinit var binding: ActivityMagicTalkPlayerBinding

    /**
     * Read from the EXTRA_MEMO parcelable; onCreate requires both the extra and its name to be
     * present and throws otherwise.
     */
    private lateinit var memo: Memo
    private var selectedProduct: Product? = null

    //for saving the pos of actual audio
    private var currentMemoPosition = 0
    /**
     * Positions in ms saved at pause; btnPlay treats any non-zero value as a paused session and
     * resumes instead of restarting.
     */
    private var currentMusicPosition = 0

    //for chronometer pause
    private var timeWhenPaused: Long = 0

    /**
     * selectedMusic and feelwave are set by the title event, both cleared by setMusicToNull;
     * playAudio picks music by which one is non-null, and plays the memo alone if neither is.
     */
    private var selectedMusic: File? = null
    private var feelwave: AssetFileDescriptor? = null

    //für Wiedergabe des Memos
    private var hasPlayedMemoOnce = false

    /**
     * Name at the time the screen opened, used by renameMemo to find the file on disk after the
     * headline has been edited.
     */
    private var memoNameForChanging: String = ""
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so dataManager is ready when AudioPlayer is created
        // below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityMagicTalkPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.audio_recorder_player_title)

        audioPlayer = AudioPlayer(application, dataManager)
        mediaPlayer = MediaPlayer()

        memo = intent.getParcelableExtra(EXTRA_MEMO)!!
        memoNameForChanging = memo.name!!

        binding.etPlayerMemoHeadline.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Live validation only: the error shows while the text has special characters, and
                // renameMemo checks the same rule so such a name is never applied.
                if (s != null && containsSpecialChars(s)) {
                    setWError(binding.etPlayerMemoHeadlineL)
                } else {
                    removeWError(binding.etPlayerMemoHeadlineL)
                }
            }
        })

        initView()
        initPlayer()
    }

    override fun onStart() {
        super.onStart()

        // Each return to the foreground resets the memo-once flag and the bar.
        hasPlayedMemoOnce = false
        binding.pbProgress.progress = 0

        // Registering also delivers pending sticky events at once, so a title picked in
        // ChooseMusicActivity is applied when this screen comes back.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
            // Drops any selection event not yet delivered, so it cannot reach a later
            // registration.
            EventBus.getDefault().removeAllStickyEvents()
        }
        super.onStop()
    }

    private fun initView() {
        binding.etPlayerMemoHeadline.setText(memo.name, TextView.BufferType.EDITABLE)
        binding.tvPlayerMemoDateAndDuration.text =
            memo.recordDate + " | " + memo.duration + " " + getString(R.string.audio_recorder_minutes_appendix)

        binding.tvTimeRemaining.text = FileUtils.getPlayTimeFromFile(memo.file)

        // Opening the chooser stops both players and resets the clock so playback starts fresh
        // afterwards; the index passed is -2 before any choice, -1 for no music, else the chosen
        // position.
        binding.tvChooseMusic.setOnClickListener {
            mediaPlayer.stop()
            audioPlayer.stop()

            binding.cmTimeStart.stop()
            binding.cmTimeStart.base = SystemClock.elapsedRealtime()

            showPlaybutton(true)

            val bundle = Bundle()
            val intent = Intent(this, ChooseMusicActivity::class.java)
            bundle.putInt(EXTRA_ADAPTER_ID, choosedMusicAdapterIndex)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        // The Done action only hides the keyboard; the rename itself waits for
        // stopAudioAndFinishActivity.
        binding.etPlayerMemoHeadline.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.etPlayerMemoHeadline.isCursorVisible = false
                hideKeyboardAndRememberFileToSave()
                true
            } else {
                false
            }
        }
    }

    private fun initPlayer() {
        binding.btnPlay.setOnClickListener {
            // A saved position from pause means resume; otherwise a fresh start.
            if (currentMemoPosition > 0 || currentMusicPosition > 0) {
                resumeAudio()
            } else {
                playAudio()
            }
        }

        binding.btnReplay.setOnClickListener {
            replayAudio()
        }

        binding.btnStop.setOnClickListener {
            stopAudioAndFinishActivity()
        }
    }

    private fun playAudio() {
        binding.pbProgress.progress = 0
        binding.pbProgress.max = 0

        binding.cmTimeStart.base = SystemClock.elapsedRealtime()
        binding.cmTimeStart.start()

        showPlaybutton(false)

        binding.btnPause.setOnClickListener {
            // Stores a negative offset: started 25 s ago gives -25000, which resumeAudio adds to
            // the current time so the clock continues at 0:25.
            timeWhenPaused = binding.cmTimeStart.base - SystemClock.elapsedRealtime()
            binding.cmTimeStart.stop()

            showPlaybutton(true)

            mediaPlayer.pause()
            // Music position is saved only when a track was chosen.
            if (feelwave != null || selectedMusic != null) {
                currentMusicPosition = audioPlayer.currentPositionNew
            }
            audioPlayer.pause()
            currentMemoPosition = mediaPlayer.currentPosition
        }

        //PLAY SELECTED CHRONOMETER IF NOT NULL
        if (selectedMusic != null) {
            // Bar max is the track length in seconds, e.g. 185000 ms gives 185, so progress must
            // also be set in seconds.
            binding.pbProgress.max = (FileUtils.getPlaytimeAsLongFromFile(selectedMusic!!) / 1000).toInt()
            playSelectedMusic()
        } else if (feelwave != null) {
            binding.pbProgress.max = (FileUtils.getPlaytimeAsLongFromFile(feelwave!!) / 1000).toInt()
            playFeelwave()
        } else {
            binding.pbProgress.max = (FileUtils.getPlaytimeAsLongFromFile(memo.file) / 1000).toInt()
            playMemo()
            // Memo-only mode: the tick reads the memo player directly, and any exception from
            // reading it is ignored so ticking goes on.
            binding.cmTimeStart.setOnChronometerTickListener {
                try {
                    binding.tvTimeRemaining.text =
                        "- " + FileUtils.formatMilliSeccond((mediaPlayer.duration - mediaPlayer.currentPosition).toLong())

                    //musst in sek, weil max schon auf sec geändert wurde
                    binding.pbProgress.progress = (mediaPlayer.currentPosition / 1000)
                } catch (e: Exception) {
                }
            }

            // When the memo ends, clock and memo position reset so the next press of play starts
            // from the beginning.
            mediaPlayer.setOnCompletionListener {
                binding.cmTimeStart.stop()
                binding.cmTimeStart.base = SystemClock.elapsedRealtime()
                currentMemoPosition = 0

                showPlaybutton(true)
            }
        }
    }

    /**
     * Example with a 20 s memo: (ticks - 10 - 20) % 30 is 0 at ticks 30, 60, 90, and a replay also
     * needs more than 20000 + 10000 ms of music left; replayMemo then only acts once the first
     * memo play has completed.
     */
    private fun checkForMemoReplay(ticks: Int) {
        //ticks -10 -memoduration
        val isReplayTime = (ticks - WINDOW_SECONDS - mediaPlayer.duration / 1000) % REPLAY_WAIT_SECONDS == 0

        //memo total time - actual progress
        val timeRemainingAll = audioPlayer.duration - audioPlayer.currentPosition
        val isTimeEnough = timeRemainingAll > mediaPlayer.duration + WINDOW_SECONDS * 1000

        if (isReplayTime && isTimeEnough)
            replayMemo()
    }

    private fun playFeelwave() {
        // Local descriptor for the bundled track, separate from the feelwave field; play reads
        // from its offset and length within the resource.
        val feelwave = resources.openRawResourceFd(R.raw.example)

        audioPlayer.play(feelwave.fileDescriptor, feelwave.startOffset, feelwave.length, -1)
        // Closed once play has prepared from it.
        feelwave.close()

        // Counts chronometer ticks, one per second, from this start; a new listener on replay
        // starts the count again at 1.
        var ticks = 1
        binding.cmTimeStart.setOnChronometerTickListener {
            try {
                if (audioPlayer.duration - audioPlayer.currentPositionNew > 0) {
                    binding.tvTimeRemaining.text = "- " + FileUtils.formatMilliSeccond(
                        (audioPlayer.duration - audioPlayer.currentPositionNew).toLong()
                    )

                    //musst in sek, weil max schon auf sec geändert wurde
                    binding.pbProgress.progress = audioPlayer.currentPositionNew / 1000
                }
            } catch (e: Exception) {
            }

            ticks++
            if (!hasPlayedMemoOnce && ticks == WINDOW_SECONDS) {
                // The memo starts once, when the counter reaches WINDOW_SECONDS; its completion
                // sets hasPlayedMemoOnce, which enables replays and keeps resumeAudio from
                // restarting it.
                playMemo()
                mediaPlayer.setOnCompletionListener {
                    hasPlayedMemoOnce = true
                }
            }

            // Checked on every tick, also before the first memo play has completed; replayMemo
            // ignores those calls.
            checkForMemoReplay(ticks)

            if (!audioPlayer.isPlaying) {
                // Music that stands at the end of the track (the bar's max is its length in seconds)
                // has finished; the next play starts from the beginning.
                if (audioPlayer.currentPositionNew / 1000 >= binding.pbProgress.max) {
                    currentMusicPosition = 0
                    currentMemoPosition = 0
                    stopAllAudioPlayers()

                    it.stop()
                    showPlaybutton(true)
                }
            }
        }
    }

    /**
     * Nothing is started unless a product came with the selection event; the tick logic below
     * matches playFeelwave.
     */
    private fun playSelectedMusic() {
        if (selectedProduct != null) {
            audioPlayer.play(selectedMusic?.absolutePath, selectedProduct!!.id)

            var ticks = 1

            binding.cmTimeStart.setOnChronometerTickListener {
                try {
                    if (audioPlayer.duration - audioPlayer.currentPositionNew > 0) {
                        binding.tvTimeRemaining.text = "- " + FileUtils.formatMilliSeccond(
                            (audioPlayer.duration - audioPlayer.currentPositionNew).toLong()
                        )

                        //musst in sek, weil max schon auf sec geändert wurde
                        binding.pbProgress.progress = audioPlayer.currentPositionNew / 1000
                    }
                } catch (e: Exception) {
                }

                // Same timing as the bundled track: memo at the WINDOW_SECONDS tick, then replay
                // checks each tick.
                ticks++
                if (!hasPlayedMemoOnce && ticks == WINDOW_SECONDS) {
                    playMemo()
                    mediaPlayer.setOnCompletionListener {
                        hasPlayedMemoOnce = true
                    }
                }

                checkForMemoReplay(ticks)

                if (!audioPlayer.isPlaying) {
                    // Music that stands at the end of the track (the bar's max is its length in seconds)
                    // has finished; the next play starts from the beginning.
                    if (audioPlayer.currentPositionNew / 1000 >= binding.pbProgress.max) {
                        currentMusicPosition = 0
                        currentMemoPosition = 0
                        stopAllAudioPlayers()

                        it.stop()
                        showPlaybutton(true)
                    }
                }
            }
        }
    }

    private fun playMemo() {
        // A new player is created for every start of the memo, the previous one released, and
        // prepare() blocks until the file is ready.
        mediaPlayer.release()
        mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource(memo.file.absolutePath)
        mediaPlayer.prepare()
        mediaPlayer.start()
    }

    /**
     * Restarting a completed MediaPlayer plays it again from the beginning, so no new player is
     * prepared for replays.
     */
    private fun replayMemo() {
        if (hasPlayedMemoOnce)
            mediaPlayer.start()
    }

    private fun resumeAudio() {
        showPlaybutton(false)

        // Shifts the base by the stored negative offset so elapsed time picks up where it paused.
        binding.cmTimeStart.base = SystemClock.elapsedRealtime() + timeWhenPaused
        binding.cmTimeStart.start()

        // The memo is resumed only while its first play is unfinished; after that, replays come
        // only from the tick check.
        if (!hasPlayedMemoOnce) {
            mediaPlayer.seekTo(currentMemoPosition)
            mediaPlayer.start()
        }
        if (selectedMusic != null) {
            audioPlayer.resume()
        } else if (feelwave != null) {
            audioPlayer.resume()
        }
    }

    private fun replayAudio() {
        // Stopping also clears hasPlayedMemoOnce, so the restarted music plays the memo again at
        // the window tick.
        stopAllAudioPlayers()
        binding.cmTimeStart.base = SystemClock.elapsedRealtime()
        playAudio()
    }

    /**
     * Teardown clears the selection and positions, stops and releases the players, renames the
     * memo if its headline changed, then closes the screen.
     */
    private fun stopAudioAndFinishActivity() {
        hasPlayedMemoOnce = false

        binding.cmTimeStart.stop()
        setMusicToNull()
        stopAllAudioPlayers()
        mediaPlayer.release()

        // Compared with the name from the intent; renameMemo still locates the file by
        // memoNameForChanging.
        if (binding.etPlayerMemoHeadline.text.toString() != memo.name) renameMemo()

        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Back navigation runs the same teardown and rename as the stop button.
        stopAudioAndFinishActivity()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            stopAudioAndFinishActivity()

            true
        } else
            super.onOptionsItemSelected(item)
    }

    private fun changeSelectedMusicText(text: String) {
        binding.tvChooseMusic.text = text
        binding.tvChooseMusic.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    private fun changeSelectedMusicTextToDefault() {
        binding.tvChooseMusic.text = getString(R.string.audio_recorder_player_select_music)
        binding.tvChooseMusic.setTextColor(ContextCompat.getColor(this, R.color.wingwave))
    }

    /**
     * Returns the track length formatted for display; callers put it into tvTimeRemaining.
     */
    private fun setTimeLengthTextView(file: File): String {
        return FileUtils.formatMilliSeccond(FileUtils.getPlaytimeAsLongFromFile(file))
    }

    private fun setTimeLengthTextView(file: AssetFileDescriptor): String {
        return FileUtils.formatMilliSeccond(FileUtils.getPlaytimeAsLongFromFile(file))
    }

    private fun showPlaybutton(show: Boolean) {
        if (show) {
            binding.btnPlay.visibility = View.VISIBLE
            binding.btnPause.visibility = View.INVISIBLE
        } else {
            binding.btnPlay.visibility = View.INVISIBLE
            binding.btnPause.visibility = View.VISIBLE
        }
    }

    /**
     * Also resets hasPlayedMemoOnce, so the next start plays the memo again at the window tick.
     */
    private fun stopAllAudioPlayers() {
        hasPlayedMemoOnce = false

        mediaPlayer.stop()
        audioPlayer.stop()
    }

    private fun setMusicToNull() {
        // The completion listener is removed first so stopping the memo cannot run it; positions
        // reset so the next play starts fresh instead of resuming.
        mediaPlayer.setOnCompletionListener(null)
        currentMemoPosition = 0
        currentMusicPosition = 0

        mediaPlayer.stop()
        selectedMusic = null
        feelwave?.close()
        feelwave = null
    }

    /**
     * -2 means nothing chosen on this screen yet, -1 means no music, any other value is the chosen
     * list position.
     */
    private var choosedMusicAdapterIndex = -2

    @Subscribe(sticky = true)
    fun onEvent(event: OnMusicTitleSelectedEvent) {
        setMusicToNull()
        choosedMusicAdapterIndex = event.adapterPosition
        changeSelectedMusicText(event.product.title)

        // Product id -1 stands for the bundled raw track; any other id loads "<id>.mp3" from
        // filesDir, e.g. id 42 gives 42.mp3.
        if (event.product.id == -1) {
            feelwave = resources.openRawResourceFd(R.raw.example)
            binding.tvTimeRemaining.text = setTimeLengthTextView(feelwave!!)
        } else {
            selectedProduct = event.product
            selectedMusic = File(filesDir, "${event.product.id}.mp3")
            binding.tvTimeRemaining.text = setTimeLengthTextView(selectedMusic!!)
        }

        binding.pbProgress.progress = 0

        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true)
    fun onEvent(event: OnNoMusicSelectedEvent) {
        setMusicToNull()
        choosedMusicAdapterIndex = -1

        binding.pbProgress.progress = 0

        changeSelectedMusicTextToDefault()
        EventBus.getDefault().removeStickyEvent(event)
    }

    private fun hideKeyboardAndRememberFileToSave() {
        KeyboardUtils.hideKeyboardFrom(this)
        binding.etPlayerMemoHeadline.clearFocus()
    }

    /**
     * The new name is the headline with its first letter capitalized, e.g. "morning" becomes
     * "Morning.m4a"; if that file exists, FileUtils.getUniqueFileName supplies another base name,
     * and an unchanged name leaves the file as is.
     */
    private fun renameMemo() {
        if (!containsSpecialChars(binding.etPlayerMemoHeadline.text.toString())) {
            val rootPath = getExternalFilesDir("/")?.absolutePath

            val oldFile = File("$rootPath/$memoNameForChanging.m4a")

            if (oldFile.exists()) {
                val newFile = File("$rootPath/${binding.etPlayerMemoHeadline.text.toString().capitalize()}.m4a")

                if (oldFile.name != newFile.name) {
                    val existFile = File("$rootPath/${binding.etPlayerMemoHeadline.text.toString().capitalize()}.m4a")

                    if (existFile.exists()) {
                        val uniqueName = FileUtils.getUniqueFileName(rootPath, binding.etPlayerMemoHeadline.text.toString().capitalize())

                        val uniqueFile = File("$rootPath/$uniqueName.m4a")
                        oldFile.renameTo(uniqueFile)

                    } else
                        oldFile.renameTo(newFile)
                }
            }
        }
    }
}
