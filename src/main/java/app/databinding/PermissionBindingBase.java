/*
 * Abstract binding base for the permission screen, holding the back ImageView and the RecyclerView
 * passed in by subclasses, with no observable fields registered.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PermissionBindingBase extends ViewDataBinding {
    public final ImageView imgBack;
    public final RecyclerView recyclerView;

    public PermissionBindingBase(Object component, View root, ImageView imageView, RecyclerView recyclerView2) {
        super(component, root, 0);
        this.imgBack = imageView;
        this.recyclerView = recyclerView2;
    }
}
