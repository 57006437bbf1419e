package com.obrinex.flashalert.ui.screen.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.util.Log
import com.obrinex.flashalert.ui.screen.component.splash.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import e0.p_2
import app.res.DrawableResources
import s.a_2

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // When Z() returns null the message is ignored and nothing is shown.
        if (remoteMessage.Z() != null) {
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

            // Messages carrying this key end here without a notification.
            if (remoteMessage.m.containsKey("af-uinstall-tracking")) return

            val messageTitle: RemoteMessage.a_2 =
                remoteMessage.Z() as RemoteMessage.a_2
            val messageBody: RemoteMessage.a_2 =
                remoteMessage.Z() as RemoteMessage.a_2
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val mNotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val intent = Intent(this, SplashActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // With the fixed request code 1 and FLAG_UPDATE_CURRENT, every message updates the
            // same pending intent instead of adding a new one.
            val pendingIntent = PendingIntent.getActivity(
                this, 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            // Creating a channel with an existing id adds no second channel, so this is safely
            // repeated for each message.
            val notificationChannel = NotificationChannel(
                "FlashAlert_Channel",
                "FlashAlert", NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.setShowBadge(true)
            mNotificationManager.createNotificationChannel(notificationChannel)


            // This channel id must match the one registered above.
            val builder = p_2(
                this,
                "FlashAlert_Channel"
            )
            builder.c(16, true)
            builder.c(2, true)
            val smallIcon = DrawableResources.ic_notification
            val notification = builder.t
            notification.icon = smallIcon
            builder.r = 1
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
            builder.g = pendingIntent
            builder.e = p_2.b(messageTitle.a)
            builder.f = p_2.b(messageBody.b)
            builder.q = "FlashAlert_Channel"
            // The fixed id 0 makes each new message replace the previous notification rather than
            // stack.
            mNotificationManager.notify(0, builder.a())
        }
    }

    override fun onNewToken(token: String) {
        Log.e("DEVLOG", "onNewToken")
    }
}
