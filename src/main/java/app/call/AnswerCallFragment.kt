package app.call

import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import app.belvivel.ClickActionHandler
import app.belvivel.ClickHandler
import app.paywall.MultiActionHandler
import app.databinding.CallBindingBase
import app.billing.BaseFragment
import app.res.LayoutIds

import analytics.AnalyticsLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AnswerCallFragment : BaseFragment<CallBindingBase>() {
    /**
     * Taken from this fragment's own ViewModelStore on first access.
     */
    val viewModel: Lazy<CallViewModel> = viewModels()
    /**
     * Parent job for the timer loop; cancelling it in onDestroy() stops the loop.
     */
    val scope = Job()
    /**
     * The loop runs on the IO dispatcher, and UI writes are posted to the main dispatcher.
     */
    val coroutineScope = CoroutineScope(Dispatchers.IO + scope)
    /**
     * Run when the call is ended or closed; CallExperimentActivity sets it (ClickBinder kind 12) to
     * leave through the interstitial.
     */
    @JvmField
    var viewModelFactory: () -> Unit = {}

    override fun inflateBinding(inflater: LayoutInflater): CallBindingBase {
        return DataBindingUtil.inflate(
            /* inflater = */ LayoutInflater.from(requireContext()),
            /* layoutId = */ LayoutIds.fragment_on_receive_call,
            /* parent = */ null,
            /* attachToParent = */ false,
            /* bindingComponent = */ null
        )
    }

    override fun onInitViews() {
        // Repeats until the scope's job is cancelled.
        coroutineScope.launch {
            // Every second the call timer text is updated on the main thread
            while (isActive) {
                // Each tick launches a fresh main-thread coroutine, so the increment and the text
                // change happen on the main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    // Example: 75 gives mins 1, shown as 01:15. Minutes are not capped, so 3600
                    // shows 60:00.
                    val seconds = ++viewModel.value.seconds
                    val mins = seconds / 60
                    binding.timerText.text = (if (mins < 10) "0$mins" else mins.toString()) +
                            ":" +
                            if (seconds % 60 < 10) "0${seconds % 60}"
                            else (seconds % 60).toString()
                }
                // Posting is not awaited, so a busy main thread can delay the text while the loop
                // keeps counting.
                delay(1_000L)
            }
        }
    }

    override fun onInitListeners() {
        binding.endCallIcon.setOnClickListener { viewModelFactory() }
        binding.closeIcon.setOnClickListener { viewModelFactory() }
    }

    override fun onInitData() {
        AnalyticsLogger.logEvent("AnswerCallScr_Show")
        binding.setViewModel(viewModel.value)
    }

    override fun onPrepare() {
        // These observers are tied to this fragment's lifecycle. The binding toggles isAnswered from
        // the keypad button, isRejected from the speaker button and isMuted from the mute button, so
        // each flag redraws the icon of the button that toggled it.
        viewModel.value.isAnswered.observe(this, Observer { ClickActionHandler(this, 10).invoke(it) })
        viewModel.value.isRejected.observe(this, Observer { ClickHandler(this, 9).invoke(it) })
        viewModel.value.isMuted.observe(this, Observer { MultiActionHandler(this, 10).invoke(it) })
    }

    override fun onDestroy() {
        // The timer job is cancelled before the base teardown runs.
        scope.cancel()
        super.onDestroy()
    }
}
