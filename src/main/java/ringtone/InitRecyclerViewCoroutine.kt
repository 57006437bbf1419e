package ringtone

import android.view.View
import com.obrinex.flashalert.ui.screen.component.main.model.RingtoneModel
import app.databinding.ListBindingBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutine that loads the ringtone list.
 */
class LoadRingtoneListCoroutine(private val fragment: RingtoneFragment) {
    suspend fun call(): Any? {
        // The list is read from "ringtone_manager.json".
        return fetchRingtoneList(fragment, "ringtone_manager.json")
    }
}

/**
 * Coroutine that update ui after loading all data.
 */
class UpdateRingtoneListCoroutine(
    private val fragment: RingtoneFragment,
    private val list: ArrayList<RingtoneModel>
) {
    /**
     * Runs in main thread
     */
    fun run() {
        // Hide loading
        val loader = (fragment.binding as ListBindingBase).loader
        // The loader is hidden before the adapter receives the list.
        loader.visibility = View.GONE

        fragment.ringtoneAdapter.apply {
            updateDownloadedState()
            // updateDownloadedState is called both before and after the items are replaced.
            items = list
            updateDownloadedState()
            notifyDataSetChanged()
        }
    }
}

/**
 * Coroutine that loads the ringtone list on the IO dispatcher and shows it on the main thread.
 */
class InitRecyclerViewCoroutine(
    private val fragment: RingtoneFragment,
) {
    suspend fun run() {
        // The list is fetched on IO so the main thread is not blocked.
        val list = withContext(Dispatchers.IO) {
            LoadRingtoneListCoroutine(fragment).call()
        } as ArrayList<RingtoneModel>
        // Views are touched only on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            UpdateRingtoneListCoroutine(fragment, list).run()
        }
    }
}
