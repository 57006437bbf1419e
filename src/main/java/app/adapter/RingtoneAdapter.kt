/*
 * Shows ringtone rows with a play or pause icon, an expanded panel for the selected row, a
 * progress bar, an applied marker and download or set-ringtone buttons, and forwards taps to the
 * callback fields. Rendering depends on shared state: playingPosition, isPlaying, progress,
 * currentDuration and appliedName. resetPlayback and stopPlayback send Boolean payloads that
 * refresh only the progress and icon of the selected row. updateDownloadedState checks the disk
 * for each item and triggers a full rebind.
 */
package app.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.consent.AppPrefs
import app.consent.AppUtils
import app.databinding.RingtoneBaseBinding
import app.ui.close.setGone
import app.ui.close.setThrottledClickListener
import app.ui.close.setVisible
import com.obrinex.flashalert.ui.screen.component.main.model.RingtoneModel
import java.io.File

@SuppressLint("SetTextI18n")
class RingtoneAdapter : RecyclerView.Adapter<RingtoneAdapter.RingtoneViewHolder>() {

    var items = ArrayList<RingtoneModel>()
    /**
     * -1 means no row is selected. The selected row keeps its expanded panels even while paused.
     */
    var playingPosition = -1
    @JvmField
    var onInfoClick : ((RingtoneModel) -> Unit)? = null
    @JvmField
    var onItemClick : ((RingtoneModel) -> Unit)? = null

    @JvmField
    var onStopped : (() -> Unit)? = null
    @JvmField
    var onDownloadClick: ((RingtoneModel) -> Unit)? = null
    @JvmField
    var onSetRingtoneClick: ((RingtoneModel) -> Unit)? = null
    var isPlaying = false
    /**
     * Matched against an item's name either with or without an ".mp3" suffix.
     */
    var appliedName  = ""
    /**
     * Same units as item.duration, because both feed formatDuration and the seek bar.
     */
    var progress = 0L
    var currentDuration : String = ""

    override fun getItemCount(): Int = items.size

    class RingtoneViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: RingtoneBaseBinding
    }

    override fun onBindViewHolder(holder: RingtoneViewHolder, position: Int) {
        val pos = holder.bindingAdapterPosition
        val item = items[pos]
        // The pause icon appears only when the row is selected and playback is active. A selected
        // but paused row shows the play icon.
        val playing = (pos == playingPosition) && isPlaying
        val binding = holder.binding
        if (playing) {
            // Cached so that payload binds can append the total after the current progress.
            currentDuration = AppUtils.formatDuration(items[playingPosition].duration)
            binding.imgPlay.setImageResource(R.drawable.ic_pause)
            binding.tvAppliedText.text = "00:00/" + currentDuration
        } else {
            binding.imgPlay.setImageResource(R.drawable.ic_play)
        }

        binding.tvRingDuration.text = item.name
        binding.tvRingName.text = AppUtils.formatDuration(item.duration)

        binding.lnBottom.visibility = if (pos == playingPosition) View.VISIBLE else View.GONE
        binding.rltRun.visibility = if (pos == playingPosition) View.VISIBLE else View.GONE
        binding.tvRingName.visibility = if (pos != playingPosition) View.VISIBLE else View.GONE
        // For example, appliedName "Beep.mp3" or "Beep" marks the item named "Beep". The marker is
        // hidden on the selected row.
        if (appliedName == item.name + ".mp3" || appliedName == item.name) {
            if (pos != playingPosition) {
                binding.rltApplied.visibility = View.VISIBLE
            } else {
                binding.rltApplied.visibility = View.GONE
            }
        } else {
            binding.rltApplied.visibility = View.GONE
        }
        binding.skbProgress.max = item.duration.toInt()
        // The listener returns true for every touch, so the user cannot drag the bar. It moves
        // only when a payload bind sets progress.
        binding.skbProgress.setOnTouchListener { _, _ -> true }

        // From API 30 the branch below is skipped, and the two buttons keep whatever visibility
        // the view already has.
        val visible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

        val llSetRingtone = binding.llSetRingtone
        val llDownload = binding.llDownload
        // Below Android 11 either the download or the set-ringtone button is shown, depending on the downloaded state
        if (!visible) {
            if (items[position].isDownloaded) {
                llDownload.setGone()
                llSetRingtone.setVisible()
            } else {
                llDownload.setVisible()
                llSetRingtone.setGone()
            }
        }


        holder.binding.root.setThrottledClickListener {
            onItemClick?.invoke(item)
        }
        holder.binding.imgPlay.setThrottledClickListener {
            onItemClick?.invoke(item)
        }
        // Reads the purchase flag from shared preferences on every bind to hide the pro badge.
        if (AppPrefs.preference.getBoolean("IS_PURCHASE", false)) {
            holder.binding.imgPro.setGone()
        }
        llSetRingtone.setThrottledClickListener {
            onSetRingtoneClick?.invoke(item)
        }
        llDownload.setThrottledClickListener {
            onDownloadClick?.invoke(item)
        }
        binding.llInformation.setThrottledClickListener {
            onInfoClick?.invoke(item)
        }
    }

    /**
     * The full bind runs first, then the payload is layered on top. A false payload (from
     * stopPlayback) recomputes the icon. Both false and true then write progress into the seek bar
     * and the text.
     */
    override fun onBindViewHolder(holder: RingtoneViewHolder, position: Int, payloads: List<Any>) {
        onBindViewHolder(holder, position)
        if (payloads.isNotEmpty() && payloads[0] is Boolean) {
            if (!(payloads[0] as Boolean)) {
                val playing = (position == playingPosition) && isPlaying
                val binding = holder.binding

                if (playing) {
                    currentDuration = AppUtils.formatDuration(items[playingPosition].duration)
                    binding.imgPlay.setImageResource(R.drawable.ic_pause)
                    binding.tvAppliedText.text= "00:00/" + currentDuration
                } else {
                    binding.imgPlay.setImageResource(R.drawable.ic_play)
                }
            }
            holder.binding.skbProgress.progress = progress.toInt()
            // Replaces the "00:00/total" text from the full bind. After resetPlayback, this reads
            // formatDuration(0) + "/" + currentDuration.
            holder.binding.tvAppliedText.text = AppUtils.formatDuration(progress) + "/" + currentDuration
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RingtoneViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val mBinding = RingtoneBaseBinding.inflate(inflater)
        return RingtoneViewHolder(mBinding.root).apply {
            this.binding = mBinding
        }
    }

    /**
     * Marks each item as downloaded when Ringtones/FlashAlerts/<name>.mp3 exists in public
     * external storage. The file checks run on the calling thread, once per item.
     */
    fun updateDownloadedState() {
        items.forEachIndexed { index, item ->
            val baseName = item.name
            val directory =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).toString())
            val ringtoneFolder = File(directory, "FlashAlerts")
            val ringtoneFile = File(ringtoneFolder, "$baseName.mp3")
            item.isDownloaded = directory.exists() && ringtoneFolder.exists() && ringtoneFile.exists()

            // A null payload reaches the payload bind as an empty list, so only the full bind is
            // applied.
            notifyItemChanged(index, null)
        }
    }

    /**
     * progress is cleared even when no row is selected.
     */
    fun resetPlayback() {
        progress = 0L
        // Without this return, index -1 would fail on items.
        if (playingPosition == -1) return
        currentDuration = AppUtils.formatDuration(items[playingPosition].duration)
        notifyItemChanged(playingPosition, true)
    }

    /**
     * The false payload switches the selected row to the play icon while keeping its panel open.
     */
    fun stopPlayback() {
        isPlaying = false
        // Skips the notify when nothing is selected or when the index is beyond a shrunk list.
        if (items.isNotEmpty() && playingPosition in 0..<items.size) {
            notifyItemChanged(playingPosition, false)
        }
    }
}
