package app.databinding;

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
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Gives each layout id its own index in the bound-view array, starting at 1. An index must
        // not be reused.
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
     * Passes every view straight to the base class without changing it.
     */
    public CompassBinding(Object component, View root, ImageView imageView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ImageView imageView2, AppCompatImageView appCompatImageView3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, RelativeLayout relativeLayout, LinearLayout linearLayout, TabLayout tabLayout, TextView textView) {
        super(component, root, imageView, appCompatImageView, appCompatImageView2, imageView2, appCompatImageView3, constraintLayout, constraintLayout2, constraintLayout3, relativeLayout, linearLayout, tabLayout, textView);
    }

    /**
     * Nothing is observed, so no field change ever marks this binding dirty.
     */
    public final boolean p(int localId, int fieldId, androidx.databinding.a_2 object) {
        return false;
    }

    /**
     * No variables are bound, so executing the bindings only clears the dirty flags.
     */
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Reads the flags under the same lock that f() and k() take.
     */
    public final boolean i() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The flag is set inside the lock before q() runs, outside it.
     */
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        q();
    }
}
