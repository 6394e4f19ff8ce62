/*
 * Records a voice memo from the microphone into an AAC .m4a file in the app's external files
 * directory, then lets the user rename it before leaving the screen. The start and stop buttons
 * drive startRecording and stopRecording. A counter kept in SharedPreferences supplies the default
 * name; it is read in onStart and advanced after each recording starts. After a stop, the name
 * field gets focus and the keyboard, and either the Done key or a Save event renames the file and
 * pops the back stack. EventBus registration lasts from onStart to onStop, so ShowInfo and Save
 * events reach the fragment only while it is started.
 */
package de.ixtenor.wingwave.ui.talk

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import de.ixtenor.wingwave.R
import de.ixtenor.wingwave.databinding.FragmentMagicTalkRecordBinding
import de.ixtenor.wingwave.events.OnShowMagicTalkListAndResetMenuEvent
import de.ixtenor.wingwave.events.Save
import de.ixtenor.wingwave.events.ShowInfo
import de.ixtenor.wingwave.events.StopRecording
import de.ixtenor.wingwave.ui.containsSpecialChars
import de.ixtenor.wingwave.ui.removeWError
import de.ixtenor.wingwave.ui.setWError
import de.ixtenor.wingwave.util.FileUtils

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Suppress("DEPRECATION")
class MagicTalkRecordFragment : Fragment() {

  private lateinit var binding: FragmentMagicTalkRecordBinding
  /**
   * Number put into the default memo name. It is loaded in onStart, then incremented and persisted
   * right after a recording starts, so the next recording gets the next number.
   */
  var memoPrefsCount = 0
  /**
   * Default name, without extension, of the latest recording. renameSavedMemo uses it to find the
   * file to rename. It stays empty until startRecording runs.
   */
  private var recordFile: String = ""
  /**
   * Non-null only between startRecording and the stop in stopRecording or onDestroyView, which is
   * how onDestroyView knows a recording is still running.
   */
  private var mediaRecorder: MediaRecorder? = null
  private var menu: Menu? = null


  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentMagicTalkRecordBinding.inflate(inflater, container, false)

    return binding.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Initial state: start visible, stop hidden.
    handleBtnVisibility(recording = false)

    binding.btnStartRecord.setOnClickListener {
      // When a permission is missing, permissionsGiven fires a request and this click does nothing
      // more, so the user taps again after granting.
      if (permissionsGiven()) {
        if (enoughSpaceAvailable()) {
          handleBtnVisibility(recording = true)
          startRecording()
        } else {
          showNotEnoughSpaceAlert()
        }
      }
    }

    binding.btnStopRecord.setOnClickListener {
      handleBtnVisibility(recording = false)
      stopRecording()
    }

    binding.etMemoName.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {}
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      // Flags invalid characters as the user types. renameSavedMemo runs the same check and skips
      // renaming on a match.
      override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (charSequence != null && containsSpecialChars(charSequence))
          setWError(layout = binding.etMemoNameL)
        else
          removeWError(layout = binding.etMemoNameL)
      }
    })

    // Only the Done action saves and consumes the event. Every other action returns false, so
    // default handling still runs.
    binding.etMemoName.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        Log.d("MagicTalkRecord", "IME_ACTION_DONE pressed")
        save()
        return@setOnEditorActionListener true
      }
      false
    }
  }

  private fun enoughSpaceAvailable(): Boolean {
    val stat = StatFs(Environment.getExternalStorageDirectory().path)
    // Integer division truncates. For example, 52,428,799 free bytes gives 49, which is below
    // MIN_NEEDED_SPACE, so recording is refused.
    val megAvailable: Long = stat.freeBytes / MEGABYTE_DIVISION_VALUE
    return megAvailable >= MIN_NEEDED_SPACE
  }

  private fun showNotEnoughSpaceAlert() {
    val builder = AlertDialog.Builder(requireContext())
    builder.setTitle(getString(R.string.not_enough_space_title))
      .setMessage(getString(R.string.not_enough_space_message))
      .setPositiveButton(getString(R.string.ok)) { _, _ -> }
      .setCancelable(true).show()
  }

  /**
   * Returns true only when no request is needed, and false after firing a request. Storage
   * permission counts only below API 33.
   */
  private fun permissionsGiven(): Boolean {
    val audioRecordPermissionDenied = ContextCompat.checkSelfPermission(
      requireContext(),
      Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_DENIED

    val storagePermissionDenied = ContextCompat.checkSelfPermission(
      requireContext(),
      Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_DENIED

    if (audioRecordPermissionDenied || (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && storagePermissionDenied)) {
      requestPermission()
    } else {
      return true
    }
    return false
  }

  override fun onStart() {
    super.onStart()
    // The default name is rebuilt every time the fragment starts, from the stored counter.
    memoPrefsCount = getMemoCount()
    binding.etMemoName.setText(
      getString(
        R.string.audio_recorder_defaultname, memoPrefsCount
      ), TextView.BufferType.EDITABLE
    )

    // The guard prevents a second registration if onStart runs again while still registered.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }

  }

  private fun saveMemoCount() {
    val memoCountPreferences: SharedPreferences? =
      context?.getSharedPreferences(getString(R.string.preferencefile), Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor? = memoCountPreferences?.edit()
    editor?.putInt(PREFERENCES_MEMO_COUNT, memoPrefsCount)
    editor?.apply()
  }

  /**
   * Falls back to 1 both when the key is absent and when the fragment has no context.
   */
  private fun getMemoCount(): Int {
    return context?.getSharedPreferences(
      getString(R.string.preferencefile),
      Context.MODE_PRIVATE
    )?.getInt(PREFERENCES_MEMO_COUNT, 1) ?: 1
  }

  /**
   * Keeps the display on while recording; unlockScreen clears the flag on stop or view
   * destruction.
   */
  private fun lockScreen() {
    activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
  }

  private fun unlockScreen() {
    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
  }


  private fun startRecording() {
    lockScreen()
    resetChronometer()

    binding.cmRecordingTime.start()

    val path = activity?.getExternalFilesDir("/")?.absolutePath
    // Built from the counter before it is incremented, so the file matches the number shown in the
    // name field.
    recordFile = getString(R.string.audio_recorder_defaultname, memoPrefsCount)

    mediaRecorder = MediaRecorder()
    mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
    mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
    mediaRecorder?.setOutputFile("$path/${recordFile.capitalize()}.m4a")
    mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
    mediaRecorder?.setAudioEncodingBitRate(705600)
    mediaRecorder?.setAudioSamplingRate(44100)

    // prepare must follow all the setters and precede start; MediaRecorder throws if this order is
    // broken.
    mediaRecorder?.prepare()
    mediaRecorder?.start()

    // The counter advances only after start returns. If prepare or start throws, the number is
    // reused next time.
    memoPrefsCount++
    saveMemoCount()
  }


  private fun stopRecording() {
    unlockScreen()
    // Both buttons are hidden after a stop, so each visit yields one recording. Only naming and
    // saving remain.
    hideButtons()
    binding.cmRecordingTime.stop()


    // The recorder is released and set to null so onDestroyView will not stop it a second time.
    mediaRecorder?.stop()
    mediaRecorder?.release()
    mediaRecorder = null

    EventBus.getDefault().post(StopRecording())

    binding.etMemoName.isEnabled = true
    binding.etMemoName.setSelection(binding.etMemoName.text?.length ?: 0)
    binding.etMemoName.requestFocus()
    // Showing the keyboard is posted so it runs after the focus request has taken effect.
    binding.etMemoName.post {
      val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
      imm?.showSoftInput(binding.etMemoName, InputMethodManager.SHOW_IMPLICIT)
    }

  }

  private fun renameSavedMemo() {
    // Names with special characters leave the file under its default name. This also returns
    // before the list-refresh event is posted.
    if (containsSpecialChars(binding.etMemoName.text.toString())) {
      return
    }

    val path = activity?.getExternalFilesDir("/")?.absolutePath

    val from = File("$path/$recordFile.m4a")

    if (from.exists()) {
      val to = File("$path/${binding.etMemoName.text.toString().capitalize()}.m4a")

      // An unchanged name needs no rename.
      if (from.name != to.name) {
        // When the target name is already taken, FileUtils.getUniqueFileName supplies another
        // name, derived from the typed one in the same directory, to avoid overwriting.
        if (File("$path/${binding.etMemoName.text.toString().capitalize()}.m4a").exists()) {
          val toNewName = File(
            "$path/${
              FileUtils.getUniqueFileName(path, binding.etMemoName.text.toString().capitalize())
            }.m4a"
          )
          from.renameTo(toNewName)
        } else {
          from.renameTo(to)
        }


      }
    }
    //update memo list view when returning from fragment
    EventBus.getDefault().post(OnShowMagicTalkListAndResetMenuEvent())
  }

  private fun hideButtons() {
    binding.btnStopRecord.visibility = View.GONE
    binding.btnStartRecord.visibility = View.GONE
  }

  private fun handleBtnVisibility(recording: Boolean) {
    if (recording) {
      binding.btnStartRecord.visibility = View.GONE
      binding.btnStopRecord.visibility = View.VISIBLE
    } else {
      binding.btnStartRecord.visibility = View.VISIBLE
      binding.btnStopRecord.visibility = View.GONE
    }
  }


  private fun resetChronometer() {
    // Setting the base to the current elapsed time makes the chronometer read zero.
    binding.cmRecordingTime.base = SystemClock.elapsedRealtime()
  }

  @Deprecated("Deprecated in Java", ReplaceWith(
    "super.onRequestPermissionsResult(requestCode, permissions, grantResults)",
    "androidx.fragment.app.Fragment"
  )
  )
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    if (requestCode == PERMISSION_AUDIO_RECORD) {
      // Only the first result, for RECORD_AUDIO, the first entry in the request array, decides
      // whether the toast appears.
      if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
        Toast.makeText(requireContext(), "No Permission", Toast.LENGTH_SHORT).show()
      }
    }
  }


  private fun requestPermission() {

    // All three permissions go out in one request under PERMISSION_AUDIO_RECORD, which
    // onRequestPermissionsResult matches on.
    requestPermissions(
      arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.WAKE_LOCK
      ),
      PERMISSION_AUDIO_RECORD
    )

  }

  private fun showInfo() {
    // Shows the info overlay and wires its close button to hide it again.
    binding.rlInfoMagicTalk.visibility = View.VISIBLE

    binding.btnCloseInfo.setOnClickListener {
      binding.rlInfoMagicTalk.visibility = View.GONE
    }
  }

  override fun onDestroyView() {
    // A recording still running when the screen goes ends here and stays under its default name.
    if (mediaRecorder != null) {
      unlockScreen()
      mediaRecorder?.stop()
      mediaRecorder?.release()
      mediaRecorder = null
    }
    super.onDestroyView()
  }

  override fun onStop() {

    // Mirrors the registration in onStart.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this)
    }
    super.onStop()
  }

  @Subscribe
  fun onEvent(event: ShowInfo?) {
    showInfo()
  }

  @Subscribe
  fun onEvent(event: Save) {
    save()
  }

  private fun save() {
    // Resets the chronometer, renames the file if the name is valid, then leaves the screen.
    resetChronometer()
    renameSavedMemo()
    findNavController().popBackStack()
  }

  companion object {
    /**
     * SharedPreferences key for the memo counter.
     */
    const val PREFERENCES_MEMO_COUNT = "PREFERENCES_MEMO_COUNT"
    /**
     * Request code shared by requestPermission and onRequestPermissionsResult.
     */
    const val PERMISSION_AUDIO_RECORD = 1003
    /**
     * Bytes per megabyte (1024 × 1024), used to convert free bytes.
     */
    const val MEGABYTE_DIVISION_VALUE = 1048576
    /**
     * Minimum free space, in megabytes, needed before a recording may start.
     */
    const val MIN_NEEDED_SPACE = 50
  }
}
