/*
 * Turns each incoming push message that has a notification part into a local high-importance
 * notification. Messages with the "af-uinstall-tracking" data key are dropped. Tapping the
 * notification opens SplashActivity. Because every post uses the same channel, request code and
 * notification id, a newer message replaces the one before it. A new token is only logged.
 */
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
import androidx.core.app.NotificationCompat
import app.res.DrawableResources

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // When the message has no notification part it is ignored and nothing is shown.
        if (remoteMessage.notification != null) {
            // This check comes before anything is built, so a tracking message shows nothing even
            // if it has a title and body.
            if (remoteMessage.data.containsKey("af-uinstall-tracking")) return

            val notification = remoteMessage.notification!!
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val mNotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val intent = Intent(this, SplashActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // CLEAR_TOP removes any activities above an existing SplashActivity in its task, so
            // the splash screen is shown again and the user does not land on a later screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // With a fixed request code of 1 and FLAG_UPDATE_CURRENT, every notification shares
            // one PendingIntent whose intent is replaced by each post. FLAG_IMMUTABLE is required
            // when targeting Android 12 or later.
            val pendingIntent = PendingIntent.getActivity(
                this, 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notificationChannel = NotificationChannel(
                "FlashAlert_Channel",
                "FlashAlert", NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.setShowBadge(true)
            // Registering an ID that already exists does not change the channel's importance, so
            // calling this for every message leaves the first settings in place.
            mNotificationManager.createNotificationChannel(notificationChannel)


            val builder = NotificationCompat.Builder(
                this,
                "FlashAlert_Channel"
            )
            builder.setAutoCancel(true)
            builder.setOngoing(true)
            val smallIcon = DrawableResources.ic_notification
            builder.setSmallIcon(smallIcon)
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            // Sound and priority take effect only below Android 8. From Android 8 on, the
            // channel's settings govern.
            builder.setSound(soundUri)
            builder.setContentIntent(pendingIntent)
            builder.setContentTitle(notification.title)
            builder.setContentText(notification.body)
            builder.setChannelId("FlashAlert_Channel")
            // Id 0 is fixed, so each message replaces the notification that is already shown.
            mNotificationManager.notify(0, builder.build())
        }
    }

    override fun onNewToken(token: String) {
        // The token is neither stored nor sent anywhere.
        Log.e("DEVLOG", "onNewToken")
    }
}
