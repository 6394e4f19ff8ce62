/*
 * Shows recorded memo files as rows with a title, a date and a play time, and opens
 * MagicTalkPlayerActivity with a Memo for the tapped file. It mutates the list it is given, so
 * removeAt drops the entry and deletes the file on disk in one step.
 */
package de.ixtenor.wingwave.ui.talk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.ixtenor.wingwave.R
import de.ixtenor.wingwave.databinding.ViewMemoItemBinding
import de.ixtenor.wingwave.model.Memo
import de.ixtenor.wingwave.util.FileUtils
import java.io.File

class MagicTalkListAdapter(private val context: Context, private val myMemos: MutableList<File>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewMemoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemoViewHolder(binding)
    }

    override fun getItemCount(): Int = myMemos.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MemoViewHolder).setMemos(myMemos[position])
    }

    fun removeAt(position: Int) {
        // The file is deleted before its entry is removed, because afterwards the index points at
        // the next file.
        myMemos[position].delete()
        myMemos.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows from the removed position on, so every holder picks up its shifted
        // position.
        notifyItemRangeChanged(position, myMemos.size)
    }

    inner class MemoViewHolder(val item: ViewMemoItemBinding) : RecyclerView.ViewHolder(item.root) {
        fun setMemos(file: File) {
            val date = FileUtils.formatFileDate(file.lastModified())
            val duration = FileUtils.getPlayTimeFromFile(file)

            // dropLast(4) strips a four-character ending such as a dot plus a three-letter
            // extension, so abcd.xyz shows as abcd; a name shorter than four characters shows as
            // empty.
            item.tvMemoHeadline.text = file.name.dropLast(4)
            item.tvMemoRecordDateDuration.text = "$date | $duration ${context.getString(R.string.audio_recorder_minutes_appendix)}"

            item.root.setOnClickListener {
                val bundle = Bundle()
                val intent = Intent(context, MagicTalkPlayerActivity::class.java)

                bundle.putParcelable(MagicTalkPlayerActivity.EXTRA_MEMO, Memo(file, file.name.dropLast(4), date, duration))
                intent.putExtras(bundle)

                context.startActivity(intent)
            }
        }
    }
}
