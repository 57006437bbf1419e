package app.call

import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.media3.ui.g_2
import androidx.media3.ui.o_2

import app.ads.CallbackAction
import app.belvivel.ClickActionHandler
import app.belvivel.ClickHandler
import app.paywall.MultiActionHandler
import app.databinding.CallBindingBase
import app.billing.BaseFragment
import app.res.LayoutIds

import analytics.AnalyticsLogger

import concurrent.Builders
import concurrent.CoroutineUtils
import concurrent.Delays
import concurrent.Jobs
import concurrent.ScopeFactory

import io.dispatch.IoDispatcher

import owner.StoreOwnerHolder

import savedstate.StateRegistryOwner

import support.MainDispatcherHolder

import unnamed.ViewFinder

class AnswerCallFragment : BaseFragment<CallBindingBase>() {
    /**
     * No locking, so the first access must not race between threads.
     */
    val viewModel: Lazy<CallViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        ViewFinder.getViewModel(this, CallViewModel::class) {
            val storeOwner = this as ViewModelStoreOwner
            StoreOwnerHolder(storeOwner.viewModelStore, this as? StateRegistryOwner)
        }
    }
    /**
     * Parent job for the timer loop; cancelling it in y() stops the loop.
     */
    val scope = Jobs.newJob()
    /**
     * The loop runs on the IO dispatcher, and UI writes are posted to the main dispatcher.
     */
    val coroutineScope = ScopeFactory.create(IoDispatcher + scope)
    var onClose: () -> Unit = CallbackAction(2)

    override fun inflateBinding(inflater: LayoutInflater): CallBindingBase {
        return DataBindingUtil.inflate(
            /* inflater = */ LayoutInflater.from(R()),
            /* layoutId = */ LayoutIds.fragment_on_receive_call,
            /* parent = */ null,
            /* attachToParent = */ false,
            /* bindingComponent = */ null
        )
    }

    override fun onInitViews() {
        // Repeats until the scope's job is cancelled.
        Builders.launch(coroutineScope) {
            // Every second the call timer text is updated on the main thread
            while (ScopeFactory.isActive(this)) {
                // Each tick launches a fresh main-thread coroutine, so the increment and the text
                // change happen on the main thread.
                Builders.launch(ScopeFactory.create(MainDispatcherHolder.dispatcher)) {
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
                Delays.delay(1_000L)
            }
        }
    }

    override fun onInitListeners() {
        binding.endCallIcon.setOnClickListener(o_2(this, 14))
        binding.closeIcon.setOnClickListener(g_2(this, 8))
    }

    override fun onInitData() {
        AnalyticsLogger.logEvent("AnswerCallScr_Show")
        binding.setViewModel(viewModel.value)
    }

    override fun onPrepare() {
        // These observers are tied to this fragment's lifecycle.
        viewModel.value.isAnswered.observe(this, Observer(ClickHandler(this, 9)))
        viewModel.value.isRejected.observe(this, Observer(MultiActionHandler(this, 10)))
        viewModel.value.isMuted.observe(this, Observer(ClickActionHandler(this, 10)))
    }

    override fun y() {
        // The timer job is cancelled before the base teardown runs.
        CoroutineUtils.cancel(scope)
        super.y()
    }
}
