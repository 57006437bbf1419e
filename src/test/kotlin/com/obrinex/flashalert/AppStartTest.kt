/*
 * Checks that the Application is FlashAlertApplication and that Koin has started, resolves the
 * launcher intent through the package manager and expects it to name SplashActivity. It then
 * builds that class by reflection with the launcher intent and prints the activity's class and its
 * visible texts. visibleTexts walks the view tree depth-first, so the list follows the layouts'
 * child order.
 */
package com.obrinex.flashalert

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obrinex.flashalert.ui.screen.component.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app as Android does: the manifest's Application, then the activity the launcher
 * intent resolves to, with the ad server stand-in running. The README's start command runs this test
 * and prints the screen reached.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTestBase() {
    /**
     * Starts AdServer in AppTestBase before the providers are set up.
     */
    override val withAdServer = true

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is FlashAlertApplication)
        assertTrue("Koin started", GlobalContext.getOrNull() != null)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val name = launcher.component!!.className
        assertEquals(SplashActivity::class.java.name, name)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launcher).setup().get()
        println("Reached: ${activity.javaClass.name} ${visibleTexts(activity.window.decorView)}")
    }

    /**
     * A hidden view drops its whole subtree, because isShown is false when the view or any
     * ancestor is not visible; blank TextViews are filtered out.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
