/*
 * Holds the views of a screen with a header, a seek bar, a flash-time label and an app list, plus
 * the view model variable that the concrete binding reads. Subclasses supply setViewModel and all
 * binding logic. This class only stores the references its constructor receives.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import notificationapp.NotificationAppViewModel;

public abstract class BelviVelBinding2 extends ViewDataBinding {

  // views
  public final RelativeLayout header;
  public final FrameLayout layoutFrame;
  public final RelativeLayout layoutContent;
  public final RecyclerView recyclerView;
  public final SeekBar seekBar;
  public final TextView tvFlashTime;
  // variables
  public NotificationAppViewModel viewModel;

  public BelviVelBinding2(Object bindingComponent, View root, RelativeLayout header
      , FrameLayout layoutFrame
      , RelativeLayout layoutContent
      , RecyclerView recyclerView
      , SeekBar seekBar
      , TextView tvFlashTime) {
    // Local field count 2 gives slots 0 and 1. These match columnCount and loading in
    // BelviVelBindingImpl.p.
    super( bindingComponent, root, 2);
    this.header = header;
    this.layoutFrame = layoutFrame;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.tvFlashTime = tvFlashTime;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. A null model is allowed,
   * and the binding then treats every field as unset.
   */
  public abstract void setViewModel(NotificationAppViewModel viewModel);
}
