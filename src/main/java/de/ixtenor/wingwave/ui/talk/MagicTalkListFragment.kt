/*
 * Lists the recordings in the app's external files directory, newest first, and lets a swipe
 * delete a recording from both the list and the disk. The list is rebuilt on every onResume, so it
 * matches the disk each time the user returns. An info panel appears when the view is created
 * until the user closes it, which is saved in shared preferences, and a ShowInfo event brings the
 * panel back.
 */
package de.ixtenor.wingwave.ui.talk

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.ixtenor.wingwave.R
import de.ixtenor.wingwave.databinding.FragmentMagicTalkListBinding
import de.ixtenor.wingwave.events.ShowInfo
import de.ixtenor.wingwave.ui.helper.SwipeToDeleteCallback
import de.ixtenor.wingwave.util.KeyboardUtils
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MagicTalkListFragment : Fragment() {

    private var adapter: MagicTalkListAdapter? = null
    private var itemTouchHelper: ItemTouchHelper? = null

    internal lateinit var binding: FragmentMagicTalkListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMagicTalkListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!infoScreenHasAlreadySeen()) {
            showInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let { KeyboardUtils.hideKeyboardFrom(it) }
        loadMemos()
    }

    private fun loadMemos() {
        binding.pbMemoList.visibility = View.VISIBLE
        // Lists every entry in the directory, and sortedByDescending on lastModified puts the
        // latest first: files changed at 10:00 and 11:00 appear as 11:00, then 10:00.
        val files = File(activity?.getExternalFilesDir("/")?.absolutePath).listFiles()
        initList(files!!.sortedByDescending { it.lastModified() })
    }

    private fun initList(files: List<File>) {
        // Each load gets a fresh adapter over a mutable copy, because removeAt changes the list
        // the adapter holds.
        adapter = MagicTalkListAdapter(requireContext(), files.toMutableList())
        binding.rvRecords.layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        binding.rvRecords.adapter = adapter
        binding.rvRecords.adapter?.notifyDataSetChanged()

        val simpleItemTouchCallback = object : SwipeToDeleteCallback(requireContext()) {
            // The swiped row's file is deleted from storage; it is not just hidden.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                (binding.rvRecords.adapter as MagicTalkListAdapter).removeAt(viewHolder.adapterPosition)
            }
        }
        // The helper of an earlier load is detached, so each resume leaves one.
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper?.attachToRecyclerView(binding.rvRecords)

        binding.pbMemoList.visibility = View.GONE
    }

    private fun showInfo() {
        binding.rlInfoMagicTalk.visibility = View.VISIBLE
        binding.btnCloseInfo.setOnClickListener {
            binding.rlInfoMagicTalk.visibility = View.GONE
            saveInfoScreenHasSeen()
        }
    }

    private fun saveInfoScreenHasSeen() {
        context?.let {
            val sharedPreferences = it.getSharedPreferences(getString(R.string.preferencefile), Context.MODE_PRIVATE)
            val editor = sharedPreferences?.edit()
            editor?.putBoolean(PREFERENCES_MAGIC_TALK_INFO, true)
            // apply writes the flag in the background, so the click does not wait for storage.
            editor?.apply()
        }
    }

    /**
     * Reports true when the fragment has no context, so the panel stays hidden when no preferences
     * can be read.
     */
    private fun infoScreenHasAlreadySeen(): Boolean {
        context?.let {
            return it.getSharedPreferences(getString(R.string.preferencefile), Context.MODE_PRIVATE).getBoolean(PREFERENCES_MAGIC_TALK_INFO, false)
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, hence the check; onStop undoes
        // the registration, so ShowInfo only arrives between onStart and onStop.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * With no thread mode set, this runs on the posting thread, so ShowInfo must be posted from
     * the main thread because the handler changes views. It shows the panel even when the seen
     * flag is already saved.
     */
    @Subscribe
    fun onEvent(event: ShowInfo) {
        showInfo()
    }

    companion object {
        private const val PREFERENCES_MAGIC_TALK_INFO = "PREFERENCES_MAGIC_TALK_INFO"
    }
}
