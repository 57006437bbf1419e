package q7

/**
 * One shared tracker for the back press of the ringtone success screen; the screen only makes
 * sure it exists.
 */
class BackPressTracker {
    companion object {
        var instance: BackPressTracker? = null
    }
}
