/*
 * Holds the call screen's three toggle flags and its elapsed-seconds counter.
 */
package app.call

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CallViewModel : ViewModel() {
    val isAnswered = MutableLiveData<Boolean>()
    val isRejected = MutableLiveData<Boolean>()
    val isMuted = MutableLiveData<Boolean>()
    /**
     * Starts at -1 so the fragment's first pre-increment displays 00:00.
     */
    var seconds = -1
}
