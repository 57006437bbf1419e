package app.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding as BindingHolder

abstract class BaseFragment<DB : BindingHolder> : Fragment() {

  /**
   * Inflated once per fragment instance, on first access. Every later onCreateView returns this
   * same root.
   */
  private val viewBinding: DB by lazy {
    inflateBinding(layoutInflater)
  }

  // Trả về View root cho fragment
  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // The container is not passed to inflation, so the root gets its layout params when the parent
    // attaches it.
    return binding.root
  }

  // onViewCreated sẽ được gọi sau khi onCreateView, lúc binding đã được inflate
  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    // Setup runs in order: prepare, views, listeners, then data.
    onPrepare()
    onInitViews()
    onInitListeners()
    onInitData()
  }

  // Hàm onPrepare có thể được override để làm các setup cần thiết sau khi binding đã sẵn sàng
  protected open fun onPrepare() {}

  /**
   * Hàm abstract để inflate binding cho Fragment
   */
  protected abstract fun inflateBinding(inflater: LayoutInflater): DB

  /**
   * Lấy binding đã được inflate
   */
  val binding: DB
    get() = viewBinding

  // Các hàm có thể override để khởi tạo views, listener và data
  protected open fun onInitViews() {}
  protected open fun onInitListeners() {}
  protected open fun onInitData() {}
}
