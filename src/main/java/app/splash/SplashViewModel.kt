/*
 * A splash view model with no exposed state or methods.
 */
package app.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SplashViewModel : ViewModel() {
    init {
        MutableLiveData<Int>()
    }
}
