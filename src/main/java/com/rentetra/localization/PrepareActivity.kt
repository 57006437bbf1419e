/*
 * Shows a layout drawn behind a transparent status bar, pads the root by the system bar insets,
 * and closes itself about a second after it appears.
 */
package com.rentetra.localization

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.obrinex.flashalert.R

class PrepareActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prepare)

        // Padding by the system bar insets keeps content out from under the bars that the window
        // flags below let the layout extend beneath.
        findViewById<RelativeLayout>(R.id.rootView)?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }

        // Draws behind the status bar with dark status bar icons and makes the bar itself
        // transparent.
        window?.apply {
            // Flags
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

            // Color
            statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted on the main thread's looper after every resume, so each return to this screen
        // schedules another finish 1000 ms later.
        Handler().postDelayed({ finish() }, 1000)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

}
