/*
 * Abstract binding base holding a list layout's RelativeLayout loader and RecyclerView as fields.
 * It registers no observable fields with ViewDataBinding, and subclasses supply both views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {
    public static final int viewIds = 0;
    public final RelativeLayout loader;
    public final RecyclerView recyclerView;

    public ListBindingBase(Object component, View root, RelativeLayout relativeLayout, RecyclerView recyclerView2) {
        super(component, root, 0);
        this.loader = relativeLayout;
        this.recyclerView = recyclerView2;
    }
}
