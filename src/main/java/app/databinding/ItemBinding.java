package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingHolder;

/**
 * Plain view holder with no data binding state; getRoot returns the layout passed in.
 */
public final class ItemBinding implements BindingHolder {
    public final ConstraintLayout rootView;

    public final ImageView image;
    public final TextView title;

    public ItemBinding(ConstraintLayout rootView, ImageView image, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
