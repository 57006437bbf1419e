/*
 * Listener contract for one load; the result given to onSuccess may be null.
 */
package app.filter

/**
 * Told when loading the app list starts and handed its result when it ends.
 */
interface AppsListener {
    fun onStart()

    fun onSuccess(result: Any?)
}
