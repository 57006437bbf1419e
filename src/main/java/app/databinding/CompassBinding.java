/*
 * Binds the compass screen, a layout with no variables. It maps fourteen view slots, passes twelve
 * of them to TabScreenBinding, and runs an empty binding pass that only clears dirtyFlags. create
 * is the entry point that finds the views, builds the binding, tags the root and marks it dirty.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import app.R;

public final class CompassBinding extends TabScreenBinding {
    /**
     * Slot 0 is the root ConstraintLayout and is not listed; every other slot comes from one of
     * these ids.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.tab_layout, 1);
        viewIds.put(R.id.layoutCoordinate, 2);
        viewIds.put(R.id.layout_text, 3);
        viewIds.put(R.id.layout_compass, 4);
        viewIds.put(R.id.base_compass, 5);
        viewIds.put(R.id.img_compass_rotate, 6);
        viewIds.put(R.id.txt_not_variable, 7);
        viewIds.put(R.id.img_shadow, 8);
        viewIds.put(R.id.btn_on, 9);
        viewIds.put(R.id.layout_short_cut, 10);
        viewIds.put(R.id.txt_title_short_cut, 11);
        viewIds.put(R.id.txt_content_short_cut, 12);
        viewIds.put(R.id.img_add, 13);
    }

    /**
     * A direct call skips the root tagging and invalidation that create performs, leaving
     * dirtyFlags at 0.
     */
    public CompassBinding(Object component, View root, ImageView imageView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ImageView imageView2, AppCompatImageView appCompatImageView3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, RelativeLayout relativeLayout, LinearLayout linearLayout, TabLayout tabLayout, TextView textView) {
        super(component, root, imageView, appCompatImageView, appCompatImageView2, imageView2, appCompatImageView3, constraintLayout, constraintLayout2, constraintLayout3, relativeLayout, linearLayout, tabLayout, textView);
    }

    public final boolean onFieldChange(int localId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from data, so a pass only resets the flag set by invalidateAll, making
     * hasPendingBindings false again.
     */
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets flag 1 and asks the framework to schedule executeBindings.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public static CompassBinding create(DataBindingComponent component, View view) {
        // Fourteen slots: the root at 0 and the thirteen listed ids.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null, viewIds);
        ImageView view1 = (ImageView) bindings[5];
        AppCompatImageView view2 = (AppCompatImageView) bindings[9];
        AppCompatImageView view3 = (AppCompatImageView) bindings[13];
        ImageView view4 = (ImageView) bindings[6];
        AppCompatImageView view5 = (AppCompatImageView) bindings[8];
        ConstraintLayout layout = (ConstraintLayout) bindings[4];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[2];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
        RelativeLayout layout3 = (RelativeLayout) bindings[10];
        LinearLayout layout4 = (LinearLayout) bindings[3];
        TabLayout layout5 = (TabLayout) bindings[1];
        TextView view6 = (TextView) bindings[12];
        TextView view7 = (TextView) bindings[7];
        TextView view8 = (TextView) bindings[11];
        // Arguments follow the constructor's order, not slot order. For instance, slot 7,
        // txt_not_variable, is the TextView passed, and slot 0 fills the third ConstraintLayout.
        CompassBinding binding = new CompassBinding(component, view, view1, view2, view3, view4, view5, layout, layout1, layout2, layout3, layout4, layout5, view7);
        layout2.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
