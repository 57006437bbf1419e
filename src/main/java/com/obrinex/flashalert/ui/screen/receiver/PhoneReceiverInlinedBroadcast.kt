package com.obrinex.flashalert.ui.screen.receiver

import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import r1.a_2

/**
 * LocalBroadcastManager.sendBroadcast as the first commit inlined it into PhoneReceiver, on the
 * library's internal fields. PhoneReceiver calls the library's public sendBroadcast instead, so
 * this copy stays out of the build.
 */
internal fun sendPauseBroadcast(broadcastManager: a_2, pauseIntent: Intent) {
                        // Everything that reads or changes c, d and e happens under the lock on b.
                        synchronized(broadcastManager.b) {
                            val action = pauseIntent.action
                            val type = pauseIntent.resolveTypeIfNeeded(broadcastManager.a.contentResolver)
                            val data = pauseIntent.data
                            val scheme = pauseIntent.scheme
                            val categories = pauseIntent.categories
                            val debug = (pauseIntent.flags and Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0
                            if (debug) {
                                Log.v(
                                    "LocalBroadcastManager",
                                    "Resolving type $type scheme $scheme of intent $pauseIntent"
                                )
                            }
                            val entries = broadcastManager.c[pauseIntent.action]
                            if (entries != null) {
                                if (debug) {
                                    Log.v("LocalBroadcastManager", "Action list: $entries")
                                }
                                var receivers: ArrayList<a_2.c_2>? = null
                                for (i in 0 until entries.size) {
                                    val receiver = entries[i]
                                    if (debug) {
                                        Log.v("LocalBroadcastManager", "Matching against filter ${receiver.a}")
                                    }
                                    // c marks an entry as already collected, so a receiver is
                                    // added at most once for this broadcast.
                                    if (receiver.c) {
                                        if (debug) {
                                            Log.v("LocalBroadcastManager", "  Filter's target already added")
                                        }
                                    } else {
                                        val match = receiver.a.match(
                                            action, type, scheme, data, categories,
                                            "LocalBroadcastManager"
                                        )
                                        // A negative result is a no-match reason code; any
                                        // non-negative value means the filter matched.
                                        if (match >= 0) {
                                            if (debug) {
                                                Log.v(
                                                    "LocalBroadcastManager",
                                                    "  Filter matched!  match=0x" + Integer.toHexString(match)
                                                )
                                            }
                                            if (receivers == null) {
                                                receivers = ArrayList()
                                            }
                                            receivers.add(receiver)
                                            receiver.c = true
                                        } else if (debug) {
                                            val reason = when (match) {
                                                IntentFilter.NO_MATCH_CATEGORY -> "category"
                                                IntentFilter.NO_MATCH_ACTION -> "action"
                                                IntentFilter.NO_MATCH_DATA -> "data"
                                                IntentFilter.NO_MATCH_TYPE -> "type"
                                                else -> "unknown reason"
                                            }
                                            Log.v("LocalBroadcastManager", "  Filter did not match: $reason")
                                        }
                                    }
                                }
                                if (receivers != null) {
                                    for (i in 0 until receivers.size) {
                                        // Flags are cleared before queuing so the next broadcast
                                        // can collect these entries again.
                                        receivers[i].c = false
                                    }
                                    broadcastManager.d.add(a_2.b_2(pauseIntent, receivers))
                                    // Message 1 is posted only if none is already pending, so
                                    // several queued records share one pending message.
                                    if (!broadcastManager.e.hasMessages(1)) {
                                        broadcastManager.e.sendEmptyMessage(1)
                                    }
                                }
                            }
                        }
}
