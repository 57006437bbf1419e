/*
 * Holds the three marker objects that ContinuationState compares by identity to tell its states
 * apart.
 */
package app.concurrent.state

import com.android.billingclient.api.g_2

object ContinuationStates {
    @JvmField
    val STATE_REG = g_2("STATE_REG")

    @JvmField
    val STATE_COMPLETED = g_2("STATE_COMPLETED")

    @JvmField
    val STATE_CANCELLED = g_2("STATE_CANCELLED")
}
