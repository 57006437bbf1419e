/*
 * Shows a layout, logs one analytics event each time the activity is created, and closes itself as
 * soon as the root view is tapped.
 */
package com.obrinex.flashalert.ui.screen.customview

import analytics.AnalyticsLogger
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.res.LayoutIds
import app.res.ViewIds

class PermissionOverActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_permission_over)

        // onCreate runs again when the activity is recreated, for example after a rotation, so the
        // event can be logged more than once per visit.
        AnalyticsLogger.logEvent("NotiPermission_Show")

        // Bắt sự kiện click trên root layout
        findViewById<LinearLayout>(ViewIds.root)?.setOnClickListener {
            finish() // đóng activity
        }
    }
}
