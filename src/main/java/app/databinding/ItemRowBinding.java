/*
 * Looks up an icon and two texts under a row's root. The root is kept as a plain View, so any root
 * type is accepted.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import app.res.ViewIds;

/**
 * View binding of item_permission: the permission's icon, name and state.
 */
public final class ItemRowBinding implements ViewBinding {
    public final View root;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ItemRowBinding(View root, ImageView iconView, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Each lookup runs only if the one before it succeeded, and id holds the last id tried, so one
     * null test covers all three. A missing title makes the message name ViewIds.title and skips
     * the subtitle lookup.
     */
    public static ItemRowBinding bind(View view) {
        int id = R.id.icon;
        ImageView iconView = ViewBindings.findChildViewById(view, id);
        TextView titleView = iconView == null ? null : ViewBindings.findChildViewById(view, id = ViewIds.title);
        TextView subtitleView = titleView == null ? null : ViewBindings.findChildViewById(view, id = R.id.subtitle);
        if (subtitleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new ItemRowBinding(view, iconView, titleView, subtitleView);
    }
}
