/*
 * Base activity for data-bound screens. onCreate locks the screen to portrait, inflates layoutId
 * into mBinding and installs a Koin fragment factory built on the activity's lifecycle scope. It
 * then adds a hidden full-screen overlay to the content root and calls the hooks onInitViews,
 * onInitData, onInitListeners and onInitAds in that order, so every hook can already use binding.
 * showLoadingDialog and hideLoadingDialog toggle that same overlay, and onDestroy unbinds and
 * closes the scope.
 */
package app.billing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.locale.LocaleAwareActivity
import app.ui.close.setGone as gone
import app.ui.close.setVisible
import app.ui.close.runDelay as runDelayed
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.fragment.android.KoinFragmentFactory
import org.koin.androidx.scope.LifecycleScopeDelegate
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.scope.Scope

@SuppressLint("SourceLockedOrientationActivity")
abstract class BaseActivity<DB : ViewDataBinding> : LocaleAwareActivity(), AndroidScopeComponent {
  // Starts Koin if needed; falls back to the default Koin lookup if that fails
  override val scope: Scope by runCatching {
    // An activity that is itself a KoinComponent uses its own Koin. Otherwise the global instance
    // is used, and one is started with this activity as its Android context if none exists yet.
    val koin = if (this is KoinComponent) {
      (this as KoinComponent).getKoin()
    } else {
      GlobalContext.getOrNull() ?: startKoin { androidContext(this@BaseActivity) }.koin
    }
    LifecycleScopeDelegate<Activity>(this, koin)
  }.getOrElse {
    LifecycleScopeDelegate<Activity>(this, getKoin())
  }
  /**
   * Assigned only in onCreate, so reading binding before then throws
   * UninitializedPropertyAccessException.
   */
  protected lateinit var mBinding: DB
  val binding: DB get() = mBinding
  @get:LayoutRes
  protected abstract val layoutId: Int

  open fun onInitViews() {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    // This must come before the overlay and the hooks, because contentRoot and every subclass hook
    // read mBinding.
    mBinding = DataBindingUtil.setContentView(this, layoutId)
    supportFragmentManager.fragmentFactory = KoinFragmentFactory(scope)
    // The layout's root must be a ViewGroup. Otherwise this cast throws ClassCastException.
    val contentRoot = mBinding.root as ViewGroup
    // rootView is lazy, so this first access creates the overlay view with this activity as its
    // context.
    val overlayView = rootView
    // Full-screen overlay placed above the content, hidden until needed
    val params = WindowManager.LayoutParams(
      WindowManager.LayoutParams.MATCH_PARENT,
      WindowManager.LayoutParams.MATCH_PARENT,
      WindowManager.LayoutParams.TYPE_APPLICATION,
      WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
      PixelFormat.TRANSLUCENT
    ).apply {
      gravity = Gravity.CENTER
      flags = flags or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    }
    contentRoot.addView(overlayView, params)
    rootView.gone()
    onInitViews()
    onInitData()
    onInitListeners()
    onInitAds()
    ViewCompat.setOnApplyWindowInsetsListener(window.decorView, InsetsListener(this) {})
  }

  override fun onDestroy() {
    // The guard lets onDestroy run even when onCreate failed before the binding was assigned.
    if (::mBinding.isInitialized) {
      mBinding.unbind()
    }
    scope.close()
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    runDelayed(500L) { }
  }

  open fun onInitListeners() {
  }

  open fun onInitData() {
  }

  fun runOnMain() {
    runOnUiThread { }
  }

  // The overlay added in onCreate doubles as the loading cover while an ad loads.
  fun showLoadingDialog() {
    rootView.setVisible()
  }

  fun hideLoadingDialog() {
    rootView.gone()
  }

  open fun onInitAds() {
  }

  /**
   * Being lazy, one single instance serves as the overlay added in onCreate and the view shown and
   * hidden by the loading methods.
   */
  protected val rootView: View by lazy { View(this) }
}
