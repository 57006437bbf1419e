/*
 * Binds a NotificationAppViewModel to a screen in both directions. Its columnCount field drives
 * the seek bar position and the time label, and its loading field swaps visibility between
 * layoutContent and the recycler view. Moving the seek bar writes back into columnCount. Setters
 * and observable callbacks only set bits in dirtyFlags under the object lock and call
 * requestRebind. executeBindings later snapshots and clears those bits and updates only the views
 * whose masks are hit. The two image views route clicks through handleClick, which pushes a screen
 * state into the view model's uiState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SeekBarListener;
import app.binding.TextViewBindingAdapter;
import app.callback.ClickListener;
import app.res.StringResources;
import app.res.ViewIds;
import notificationapp.NotificationAppViewModel;

public final class BelviVelBindingImpl extends BelviVelBinding2 implements ClickListener.ClickHandler {

  /**
   * Maps layout ids to slots in the array that mapBindings fills. Tagged views fill slots 0 to 6
   * and these id-only views fill 7 to 12, so the array needs 13 entries.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.header, 7);
    sViewsWithIds.put(ViewIds.rlt_flash_times, 8);
    sViewsWithIds.put(ViewIds.tv_flash_time, 9);
    sViewsWithIds.put(ViewIds.layoutContent, 10);
    sViewsWithIds.put(ViewIds.tv_select_apps, 11);
    sViewsWithIds.put(ViewIds.layoutFrame, 12);
  }
  // views
  public final ImageView imageHome;
  public final ImageView imageSearch;
  // listeners
  public final ClickListener searchClickListener;
  public final ClickListener homeClickListener;
  /**
   * Seek-bar-to-model direction: reads the current progress and stores it into
   * viewModel.columnCount, doing nothing if the model or the field is null. That set raises flag
   * 0x1 through the field-0 callback. executeBindings then finds the progress already equal and
   * skips setProgress, which ends the round trip.
   */
  public final InverseBindingListener seekBarListener = new InverseBindingListener(){
    @Override
    public final void onChange(){
      // Inverse of viewModel.columnCount.get()
      int nsviewModelColumnCountGet = BelviVelBindingImpl.this.seekBar.getProgress();
        // is viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        NotificationAppViewModel nsviewModel = BelviVelBindingImpl.this.viewModel;
        // viewModel.columnCount
        androidx.databinding.ObservableField<Integer> nsviewModelColumnCount = null;
        // viewModel != null
        viewModelJavaLangObjectNull = (nsviewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          nsviewModelColumnCount = nsviewModel.columnCount;
            // viewModel.columnCount != null
            boolean viewModelColumnCountJavaLangObjectNull = false;
            // viewModel.columnCount != null
            viewModelColumnCountJavaLangObjectNull = (nsviewModelColumnCount) != (null);
            if (viewModelColumnCountJavaLangObjectNull) {


                nsviewModelColumnCount.set(nsviewModelColumnCountGet);
            }
        }
    }
  };

  public BelviVelBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Walks the inflated hierarchy once to collect all 13 views, then hands the array to the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private BelviVelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order decides which view lands in which field: 7 header, 12 layoutFrame, 6
      // layoutContent, 5 recyclerView, 3 seekBar, 2 tvFlashTime.
      super(bindingComponent, root, (RelativeLayout) bindings[7], (FrameLayout) bindings[12], (RelativeLayout) bindings[6], (RecyclerView) bindings[5], (SeekBar) bindings[3], (TextView) bindings[2]);
      // Clearing these tags removes the binding markers from the tagged views. setRootTag then
      // ties this binding to its root view.
      this.layoutContent.setTag(null);
      ((RelativeLayout) bindings[0]).setTag(null);
      this.imageHome = (ImageView) bindings[1];
      this.imageHome.setTag(null);
      this.imageSearch = (ImageView) bindings[4];
      this.imageSearch.setTag(null);
      this.recyclerView.setTag(null);
      this.seekBar.setTag(null);
      this.tvFlashTime.setTag(null);
      setRootTag(root);
      // listeners
      searchClickListener = new ClickListener(this, 2);
      homeClickListener = new ClickListener(this, 1);
      // runs the bindings immediately.
      invalidateAll();
  }

  @Override
  public final void setViewModel(NotificationAppViewModel viewModel){
    this.viewModel = viewModel;
    synchronized(this) {
        // Flag 0x4 is inside both the 0xd and 0xe masks, so a new model refreshes the seek bar,
        // the label and both visibilities, and re-registers on the new model's fields.
        dirtyFlags |= 0x4L;
      }
      // Id 2 is the same variable id that setVariable accepts.
      notifyPropertyChanged(2);
      requestRebind();
  }

  @Override
  public final void handleClick(int sourceId) {
    // Source 1 is the home image and 2 is the search image. Any other id is ignored, and a null
    // view model turns either click into a no-op.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        NotificationAppViewModel nsviewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (nsviewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.uiState.i(app.billing.AppScreenState.ACTIVITY_HOME_STATE)
            nsviewModel.getUiState().setValue(
                app.billing.AppScreenState.ACTIVITY_HOME_STATE);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        NotificationAppViewModel nsviewModel1 = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        viewModelJavaLangObjectNull1 = (nsviewModel1) != (null);
        if (viewModelJavaLangObjectNull1) {


            // viewModel.uiState.i(app.billing.AppScreenState.FRAGMENT_SEARCH_APP_STATE)
            nsviewModel1.getUiState().setValue(
                app.billing.AppScreenState.FRAGMENT_SEARCH_APP_STATE);
        }
        break;
      }
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x8 alone is enough because every mask tested in executeBindings
      // (0xf, 0xd, 0xe, 0x8) contains it, so everything rebinds, including the listener setup.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Reports true from construction, because the field starts as all ones, until
      // executeBindings clears the bits.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is columnCount and 1 is loading, the same slots passed to updateRegistration
    // in executeBindings. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelColumnCount((androidx.databinding.ObservableField<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelLoading((androidx.databinding.ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelColumnCount(androidx.databinding.ObservableField<Integer> ViewModelColumnCount, int fieldId) {
    // Only fieldId 0, the whole-value change that ObservableField.set sends, marks the binding
    // dirty. Other ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
        return true;
    }
    return false;
  }
  /**
   * Same rule as for columnCount, but this raises flag 0x2, which only the 0xe mask tests.
   */
  private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
        return true;
    }
    return false;
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock. Changes that arrive during this pass set fresh
    // bits and schedule another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    NotificationAppViewModel nsviewModel = this.viewModel;
    // visibility of layoutContent
    int loadingVisibility = 0;
    // visibility of recyclerView
    int contentVisibility;
    // viewModel.columnCount.m, 0 when unset
    int columnCount;
    java.lang.String timeText;

    // 0xf is the union of flags 0 to 3. With none of them set, no mask below matches and no view
    // is touched.
    if ((dirtyFlags & 0xfL) != 0) {
      // Mask 0xd is columnCount, viewModel or full rebind (0x1 | 0x4 | 0x8). A change to loading
      // alone skips this block.
      if ((dirtyFlags & 0xdL) != 0) {
            // viewModel.columnCount
            androidx.databinding.ObservableField<java.lang.Integer> nsviewModelColumnCount;
            if (nsviewModel != null) {
                nsviewModelColumnCount = nsviewModel.columnCount;
            } else {
                nsviewModelColumnCount = null;
            }
            // Registers this binding on the current columnCount as local field 0. Passing null
            // drops the earlier registration, so after a model swap the old field no longer
            // triggers rebinds.
            updateRegistration(0, nsviewModelColumnCount);

            // viewModel.columnCount.m
            java.lang.Integer nsviewModelColumnCountM;
            if (nsviewModelColumnCount != null) {
                nsviewModelColumnCountM = nsviewModelColumnCount.get();
            } else {
                nsviewModelColumnCountM = null;
            }
            // An unset or null value is shown as 0, which puts the seek bar at its start.
            if (nsviewModelColumnCountM == null) {
                columnCount = 0;
            } else {
                columnCount = nsviewModelColumnCountM;
            }
            // The label shows one more than the stored value. For example, columnCount 2 formats
            // time_s with 3.
            timeText = this.tvFlashTime.getResources().getString(StringResources.time_s, new Object[]{columnCount + 1});
      } else {
            columnCount = 0;
            timeText = null;
      }
      if ((dirtyFlags & 0xeL) != 0) {
            // viewModel.loading
            androidx.databinding.ObservableField<java.lang.Boolean> nsviewModelLoading;
            if (nsviewModel != null) {
                nsviewModelLoading = nsviewModel.loading;
            } else {
                nsviewModelLoading = null;
            }
            // Same registration for loading, in slot 1. The value read below treats null as false.
            updateRegistration(1, nsviewModelLoading);

            // viewModel.loading.m
            java.lang.Boolean nsviewModelLoadingM;
            if (nsviewModelLoading != null) {
                nsviewModelLoadingM = nsviewModelLoading.get();
            } else {
                nsviewModelLoadingM = null;
            }
            boolean loading;
            if (nsviewModelLoadingM == null) {
                loading = false;
            } else {
                loading = nsviewModelLoadingM;
            }
            // Flags 0x10 to 0x80 record which visibility branch was taken. They lie outside the
            // 0xd, 0xe and 0x8 masks tested below, so they do not change which views are updated.
            if ((dirtyFlags & 0xeL) != 0) {
                if (loading) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

            // Traced: loading true gives layoutContent VISIBLE and recyclerView INVISIBLE. Loading
            // false gives layoutContent INVISIBLE and recyclerView VISIBLE (0). After the two
            // swaps below, loadingVisibility holds layoutContent's value.
            int layoutContentVisibility = loading ? View.VISIBLE : View.INVISIBLE;
            if (loading) {
                loadingVisibility = View.INVISIBLE;
            }
            contentVisibility = loadingVisibility;
            loadingVisibility = layoutContentVisibility;
      } else {
            contentVisibility = 0;
      }
    } else {
      contentVisibility = 0;
      columnCount = 0;
      timeText = null;
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {
        // With no model, loading reads as false, so the list shows and layoutContent is hidden.
        this.layoutContent.setVisibility(loadingVisibility);
        this.recyclerView.setVisibility(contentVisibility);
    }
    // Only invalidateAll raises flag 0x8, so the click and seek bar listeners are attached on the
    // first pass and after each full invalidation, not on data changes.
    if ((dirtyFlags & 0x8L) != 0) {
        this.imageHome.setOnClickListener(this.homeClickListener);
        this.imageSearch.setOnClickListener(this.searchClickListener);
        SeekBar bar = this.seekBar;
        InverseBindingListener progressListener = this.seekBarListener;
        if (progressListener == null) {
            bar.setOnSeekBarChangeListener(null);
        } else {
            bar.setOnSeekBarChangeListener(new SeekBarListener(progressListener));
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Skipping equal values means a drag that has just written columnCount is not pushed back
        // onto the bar.
        if (columnCount != this.seekBar.getProgress()) {
            this.seekBar.setProgress(columnCount);
        }
        TextViewBindingAdapter.setTextIfChanged(this.tvFlashTime, timeText);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.columnCount
      flag 1 (0x2L): viewModel.loading
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flags 4-7 (0x10L-0x80L): visibility branches of viewModel.loading.m
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2 (viewModel) is accepted. A value of another type throws ClassCastException,
        // and unknown ids return false.
        if (variableId == 2) {
            setViewModel((NotificationAppViewModel) variable);
            return true;
        }
        return false;
    }
}
