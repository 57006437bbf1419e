package com.obrinex.flashalert.ui.screen.receiver

import com.google.firebase.messaging.RemoteMessage
import s.a_2

/**
 * RemoteMessage.getData as the first commit inlined it into MyFirebaseMessagingService, on the
 * messaging library's internal fields. The service reads the public remoteMessage.data instead, so
 * this copy stays out of the build.
 */
internal fun fillData(remoteMessage: RemoteMessage) {
            // The filtered map is built once and cached in m, so later reads reuse it.
            if (remoteMessage.m == null) {
                val dataMap = a_2<String, String>()
                val extras = remoteMessage.l
                for (key in extras.keySet()) {
                    val value = extras[key]
                    if (value is String) {
                        // Only string values are kept. Transport keys (google. and gcm. prefixes,
                        // from, message_type, collapse_key) are dropped.
                        if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals(
                                "message_type"
                            ) && !key.equals("collapse_key")
                        ) {
                            dataMap[key] = value
                        }
                    }
                }
                remoteMessage.m = dataMap
            }
}
