/*
 * Lets the user pick background music from the music list of DataManager, or no music at all, and
 * hands the choice back over EventBus instead of an activity result. The caller passes the
 * position picked before. onCreate reads it, decides whether the no-music row shows its check
 * mark, and builds the list, whose adapter marks that same row. Either choice posts a sticky event
 * and closes the screen.
 */
package de.ixtenor.wingwave.ui.talk

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.AndroidInjection
import de.ixtenor.wingwave.R
import de.ixtenor.wingwave.data.DataManager
import de.ixtenor.wingwave.databinding.ActivityChooseMusicBinding
import de.ixtenor.wingwave.events.OnNoMusicSelectedEvent
import de.ixtenor.wingwave.ui.base.BaseActivity
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class ChooseMusicActivity : BaseActivity() {

    @Inject
    lateinit var dataManager: DataManager

    private var adapter: ChooseMusicListAdapter? = null
    /**
     * Overwritten in onCreate before the list is built; any value below 0 means no music was
     * picked.
     */
    private var adapterPosition = -2
    private lateinit var binding: ActivityChooseMusicBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that dataManager is set before initListView
        // reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityChooseMusicBinding.inflate(layoutInflater)

        setContentView(binding.root)

        adapterPosition = intent.getIntExtra(MagicTalkPlayerActivity.EXTRA_ADAPTER_ID, -1)
        // A missing extra gives -1, so with no earlier pick the no-music row carries the check; a
        // position of 0 or above hides it, and the adapter checks that row instead.
        binding.ivCheck.visibility = if (adapterPosition > -1) View.GONE else View.VISIBLE

        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.audio_recorder_select_music_title)

        initListView()
    }

    private fun initListView() {
        val myMusic = dataManager.myMusicNoCoaching.toMutableList()

        adapter = ChooseMusicListAdapter(this, myMusic, adapterPosition)
        binding.rvChooseMusic.layoutManager = object : LinearLayoutManager(this@ChooseMusicActivity, RecyclerView.VERTICAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        binding.rvChooseMusic.adapter = adapter
        binding.rvChooseMusic.adapter?.notifyDataSetChanged()

        binding.clWithoutMusic.setOnClickListener {
            // Posted sticky, so EventBus keeps the event for subscribers that register after this
            // screen has closed.
            EventBus.getDefault().postSticky(OnNoMusicSelectedEvent())
            finish()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
