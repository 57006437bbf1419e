/*
 * Declares the view references for a list row made of a check box, an icon, a container layout and
 * a label, plus the AppItem they display. A concrete subclass fills these in and supplies
 * setViewModel to push item data into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.AppItem;

public abstract class CheckableItemBaseBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    
    public final ImageView imageIcon;

    public final RelativeLayout layoutRoot;

    public final TextView labelText;

    /**
     * Item currently shown by the row; it is read on each binding pass, so it may be null until
     * setViewModel runs.
     */
    public AppItem viewModel;

    public CheckableItemBaseBinding(Object dataBindingComponent, View root, CheckBox checkBox, ImageView imageIcon, RelativeLayout layoutRoot, TextView labelText) {
        // One local observable slot is reserved, which the subclass uses at id 0 for the item's
        // checked field.
        super(dataBindingComponent, root, 1);
        this.checkBox = checkBox;
        this.imageIcon = imageIcon;
        this.layoutRoot= layoutRoot;
        this.labelText = labelText;
    }

    public abstract void setViewModel(AppItem viewModel);
}
