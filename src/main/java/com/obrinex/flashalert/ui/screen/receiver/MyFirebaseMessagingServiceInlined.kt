/*
 * Two helpers that write into the passed objects and return nothing: fillData stores in
 * remoteMessage.m a map of the string entries of remoteMessage.l, minus transport keys, and
 * setSound writes a sound URI, stream type and audio attributes onto builder.t.
 */
package com.obrinex.flashalert.ui.screen.receiver

import android.media.RingtoneManager
import com.google.firebase.messaging.RemoteMessage
import e0.p_2
import s.a_2

/**
 * Library code that the first commit inlined into MyFirebaseMessagingService, on the libraries'
 * internal fields: RemoteMessage.getData and NotificationCompat.Builder.setSound. The service
 * calls the public remoteMessage.data and builder.setSound instead, so these copies stay out of the
 * build.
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
                            // Example: of keys from, gcm.x and title, only title is copied; a key
                            // like googleX stays, since only the dotted prefix is dropped.
                            dataMap[key] = value
                        }
                    }
                }
                // Stored only while m is null, so later calls keep the first map even if l has
                // changed since.
                remoteMessage.m = dataMap
            }
}

/**
 * Overwrites any sound, stream type and attributes already set on builder.t.
 */
internal fun setSound(builder: p_2, soundUri: android.net.Uri) {
            val notification = builder.t
            notification.sound = soundUri
            notification.audioStreamType = -1
            notification.audioAttributes =
                p_2.a_2.a(
                    p_2.a_2.e(
                        p_2.a_2.c(
                            p_2.a_2.b(),
                            4
                        ),
                        5
                    )
                )
}
