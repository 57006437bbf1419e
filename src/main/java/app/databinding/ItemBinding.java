/*
 * Plain view binding for a ConstraintLayout row with an ImageView and a TextView, which the
 * constructor stores as given; getRoot returns the stored root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView imgClose;
    public final TextView tvAllow;

    public ItemBinding(ConstraintLayout rootView, ImageView image, TextView title) {
        this.rootView = rootView;
        this.imgClose = image;
        this.tvAllow = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
