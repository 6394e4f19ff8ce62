package de.ixtenor.wingwave.ui.talk

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import de.ixtenor.wingwave.R
import de.ixtenor.wingwave.events.OnMagicTalkInformationsClickedEvent
import de.ixtenor.wingwave.events.OnShowMagicTalkListAndResetMenuEvent
import de.ixtenor.wingwave.events.OnShowMagicTalkListEvent
import de.ixtenor.wingwave.events.OnShowMagicTalkRecordEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Controller for the magic talk menu.
 */
class MagicTalkFragment : Fragment() {

    /**
     * Android specific: called when fragment is created (fragment instantiate and inflate UI)
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_magic_talk, container, false)
    }

    /**
     * Android specific: called immediately after [onCreateView] has returned, but before any saved state has been restored in to the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //first menu is the magic talk fragment list (displays all records)
        loadListFragment()

        //check if user opens magic talk fragment for the first time in app, then show info screen,
        if (!infoScreenHasAlreadySeen()) {
            showInfo()
        }
    }

    /**
     * Android specific: start the activity, called when resuming from pause or otherwise
     *
     * register to event bus, check if class is not already registered when activity switch
     * (e.g. activity is first paused and the resumed)
     */
    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Android specific:  called before pause when activity no longer visible to the user
     *
     * unregister from event bus.
     */
    override fun onStop() {
        // Unregistered while stopped, so these handlers never replace fragments while the fragment
        // is not visible.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Loads the recording list as the first content, with no back stack entry to return from
     */
    private fun loadListFragment() {
        val magicTalkListFragment = MagicTalkListFragment()
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.fl_magic_talk_content, magicTalkListFragment)?.commit()
    }

    /**
     * Replace fragment if attached to activity
     */
    private fun replaceFragment(fragment: Fragment) {
        // Does nothing without an activity; each replacement also adds a back stack entry.
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.fl_magic_talk_content, fragment)?.addToBackStack(null)?.commit()
    }

    /**
     * Show information screen
     */
    private fun showInfo() {
        //set visible screen
        val layout = requireView().findViewById<ConstraintLayout>(R.id.rl_info_magic_talk)!!
        layout.visibility = View.VISIBLE

        //set close button
        val button = requireView().findViewById<Button>(R.id.btn_close_info)!!
        button.setOnClickListener {
            // Looked up again from the current view when clicked.
            val infoLayout = requireView().findViewById<ConstraintLayout>(R.id.rl_info_magic_talk)!!
            infoLayout.visibility = View.GONE
            // The flag is only stored on close, not when the screen is shown.
            saveInfoScreenHasSeen()
        }
    }

    /**
     * Saves that user has already seen the information screen
     */
    private fun saveInfoScreenHasSeen() {
        val sharedPref: SharedPreferences? = context?.getSharedPreferences(
            getString(R.string.preferencefile), Context.MODE_PRIVATE
        )
        with(sharedPref?.edit()) {
            this?.putBoolean(PREFERENCES_MAGIC_TALK_INFO, true)
            // apply() writes to disk asynchronously; the in-memory value is updated at once.
            this?.apply()
        }
    }

    /**
     * Checks if screen has already been seen
     *
     * @return true if status saved or no context is available, else false
     */
    private fun infoScreenHasAlreadySeen(): Boolean {
        val sharedPref: SharedPreferences? = context?.getSharedPreferences(
            getString(R.string.preferencefile), Context.MODE_PRIVATE
        )
        // Defaults to false when no flag is stored. With no context this returns true, so no info
        // screen is shown.
        return sharedPref?.getBoolean(PREFERENCES_MAGIC_TALK_INFO, false) ?: true
    }

    /**
     * Event when the information screen should be shown
     */
    @Subscribe
    fun onEvent(event: OnMagicTalkInformationsClickedEvent) {
        showInfo()
    }

    /**
     * Event when magic talk record fragment should be started
     */
    @Subscribe
    fun onEvent(event: OnShowMagicTalkRecordEvent) {
        val magicTalkRecordFragment = MagicTalkRecordFragment()
        replaceFragment(magicTalkRecordFragment)
    }

    /**
     * Event when magic talk list fragment should be started
     */
    @Subscribe
    fun onEvent(event: OnShowMagicTalkListEvent) {
        val magicTalkRecordListFragment = MagicTalkListFragment()
        replaceFragment(magicTalkRecordListFragment)
    }

    /**
     * Event when magic talk list fragment should be started and reset the menu.
     */
    @Subscribe
    fun onEvent(event: OnShowMagicTalkListAndResetMenuEvent) {
        // Handled the same way as OnShowMagicTalkListEvent here.
        val magicTalkRecordListFragment = MagicTalkListFragment()
        replaceFragment(magicTalkRecordListFragment)
    }

    /**
     * Values for user settings in shared preferences
     */
    companion object {
        private const val PREFERENCES_MAGIC_TALK_INFO = "PREFERENCES_MAGIC_TALK_INFO"
    }
}
