/*
 * Runs manager.c(request) inside async on a new Main-dispatcher CoroutineScope created per call,
 * hands the Deferred to e9.a_2.e, and returns that result.
 */
package topics

import androidx.datastore.preferences.protobuf.m_2
import i2.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ya.b_2

abstract class TopicsManagerFutures {

    class Api33Ext4JavaImpl(manager: f_2) : TopicsManagerFutures() {
        val manager: m_2 = manager

        fun getTopicsAsync(request: i2.a_2): b_2<i2.b_2> {
            val scope = CoroutineScope(Dispatchers.Main)
            return e9.a_2.e(scope.async {
                manager.c(request)
            })
        }
    }
}
