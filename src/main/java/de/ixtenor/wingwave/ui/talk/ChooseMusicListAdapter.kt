/*
 * Shows each music product as a row with its title, and puts a check mark on the row at the
 * position the activity passed in. Tapping a row sends the product and its position as a sticky
 * event, so that position can come back as the marked row on the next visit.
 */
package de.ixtenor.wingwave.ui.talk

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.ixtenor.wingwave.databinding.ViewMusicItemBinding
import de.ixtenor.wingwave.events.OnMusicTitleSelectedEvent
import de.ixtenor.wingwave.model.Product
import org.greenrobot.eventbus.EventBus

class ChooseMusicListAdapter(private val context: Context,
                             private val myMusic: List<Product>,
                             private val lastAdapterPosition: Int)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewMusicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MusicViewHolder(binding)
    }

    override fun getItemCount(): Int = myMusic.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MusicViewHolder).setMusic(myMusic[position])
    }

    inner class MusicViewHolder(val item: ViewMusicItemBinding) : RecyclerView.ViewHolder(item.root) {
        fun setMusic(product: Product) {
            item.tvMusicHeadline.text = product.title
            // adapterPosition is the holder's own place in the list; with lastAdapterPosition 2
            // only the third row shows the check, and with -1 no row does.
            item.ivCheck.visibility = if (adapterPosition == lastAdapterPosition) View.VISIBLE else View.GONE

            item.root.setOnClickListener {
                // The product and this row's position go out before the host closes. The cast
                // below requires the adapter to be built with a ChooseMusicActivity as its
                // context, or the tap throws ClassCastException.
                EventBus.getDefault().postSticky(OnMusicTitleSelectedEvent(product, adapterPosition))
                (context as ChooseMusicActivity).finish()
            }
        }
    }
}
