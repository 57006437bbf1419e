/*
 * Shows a 24-hour time picker in a bottom sheet for choosing the start or end of a schedule.
 * isStartTime chooses which preference key is loaded and which label the apply button shows, so it
 * must be set before the fragment starts. onStart reads the stored value, fills in the picker and
 * keeps hour and minute in step with it as the user changes the time. Apply goes through
 * ScreenActionHandler, and the close button dismisses and then runs onClose.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.consent.AppPrefs
import app.databinding.BaseTimePickerBinding
import app.res.StringResources
import app.screen.flash.ScreenActionHandler
import app.ui.close.setClickWithEffect
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ScheduleTimeDialog : BottomSheetDialogFragment() {
    @JvmField
    public var onConfirm: (() -> Unit)? = null
    // Runs after the close button dismisses the dialog without storing a time.
    @JvmField
    var onClose: (() -> Unit)? = null
    @JvmField
    var isStartTime: Boolean
    @JvmField
    var minute = 0

    /**
     * Lazy, so onCreateView and onViewCreated share one binding instance.
     */
    val binding: BaseTimePickerBinding by lazy { BaseTimePickerBinding.inflate(layoutInflater) }
    @JvmField
    var hour = 0

    init {
        this.isStartTime = true
        // Matches the 2200 default for the start time; onStart replaces it with the stored value.
        this.hour = 22
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.getDialog()
        (dialog as BottomSheetDialog).getBehavior().isDraggable = false
        val parent = this.getView()?.getParent()
        (parent as View).setBackgroundColor(0)
        // Stored times are encoded as hour * 100 + minute.
        if (this.isStartTime) {
            var sharedPreferences = AppPrefs.preferences
            // For example, 2230 gives hour 22 and minute 30, while the end default of 600 gives
            // 6:00.
            this.hour = sharedPreferences.getInt("SCHEDULE_TIME_START", 2200) / 100
            sharedPreferences = AppPrefs.preferences
            this.minute = sharedPreferences.getInt("SCHEDULE_TIME_START", 2200) % 100
        } else {
            var sharedPreferences = AppPrefs.preferences
            this.hour = sharedPreferences.getInt("SCHEDULE_TIME_END", 600) / 100
            sharedPreferences = AppPrefs.preferences
            this.minute = sharedPreferences.getInt("SCHEDULE_TIME_END", 600) % 100
        }

        // The picker is reloaded from preferences every time the fragment starts, so unsaved
        // changes are lost on restart.
        var timePicker = this.binding.timePicker
        timePicker.setHour(this.hour)

        timePicker = this.binding.timePicker
        timePicker.setMinute(this.minute)

        timePicker = this.binding.timePicker
        // Attached after the picker is filled in, so hour and minute always hold the value the
        // picker shows.
        timePicker.setOnTimeChangedListener { _, hourOfDay, minute ->
            this.hour = hourOfDay
            this.minute = minute
        }

        if (this.isStartTime) {
            var applyTextView = this.binding.applyText
            applyTextView.setText(this.getString(StringResources.set_start_time))
        } else {
            var applyTextView = this.binding.applyText
            applyTextView.setText(this.getString(StringResources.set_end_time))
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var timePicker = this.binding.timePicker
        // Forces 24-hour display, which matches the hour * 100 + minute storage.
        timePicker.setIs24HourView(true)

        var closeButton = this.binding.imgClose
        closeButton.setClickWithEffect { dismiss(); onClose?.invoke() }

        var applyButton = this.binding.tvApply
        // ScreenActionHandler's default kind stores the time as hhmm (SCHEDULE_TIME_START or _END),
        // dismisses, then runs onConfirm.
        applyButton.setClickWithEffect(ScreenActionHandler(this, 9))
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        var binding = this.binding.getRoot()
        return binding
    }
}
