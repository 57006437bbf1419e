/*
 * Three constants whose declaration order gives them the ordinals 0, 1 and 2.
 */
package app.billing

/**
 * Where the app-selection screen goes next: the home activity, the search fragment, or back to the
 * notification activity from search.
 */
enum class AppScreenState {
    ACTIVITY_HOME_STATE,
    FRAGMENT_SEARCH_APP_STATE,
    ACTIVITY_NOTIFICATION_STATE
}
