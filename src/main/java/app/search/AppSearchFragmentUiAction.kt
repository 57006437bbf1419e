/*
 * Search-screen actions and an extension that applies them to the AppState flags.
 */
package app.search

/**
 * The UI actions AppSearchFragment handled in the version the first commit took it from, where the
 * view model's uiState carried them. Here uiState carries AppScreenState, AppState does not exist,
 * and premium is set only by the purchase flow, so this stays out of the build.
 */
internal class AppSearchFragmentUiAction {
    /**
     * OnPremium carries a value, while the help actions are singletons, so the when matches them
     * by equality and not by type.
     */
    sealed class UiAction {
        object ShowHelpUpdate : UiAction()
        object DismissHelpUpdate : UiAction()
        data class OnPremium(val premium: Boolean) : UiAction()
    }

    /**
     * Only premium=true changes AppState. A false value leaves an earlier premium flag as it was,
     * and the help update actions do nothing.
     */
    private fun AppSearchFragment.onStateHandle(action: UiAction) = when (action) {
        is UiAction.OnPremium -> {
            if (action.premium) {
                AppState.isPremium = true
                // Turning premium on also clears isPrelude, so this path never leaves both flags
                // set.
                AppState.isPrelude = false
            }
        }

        // The when is the function's value, so it must cover every UiAction; a new action fails to
        // compile until it gets a branch.
        UiAction.DismissHelpUpdate -> Unit
        UiAction.ShowHelpUpdate -> Unit
    }
}
