/*
 * Looks up a dialog's animation, two texts and two buttons under an inflated root and keeps them
 * as fields, failing on the first missing id. inflate always inflates detached and attaches by
 * hand. It then hands the view to bind, which checks each child in a fixed order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * View binding of dialog_exit_app: the animation, the title and text of the feature, and the two
 * buttons.
 */
public final class FeatureDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView animationView;
    /**
     * blinkText holds the view with id tv_content, and title holds the one with id tv_title.
     */
    public final TextView blinkText;
    public final TextView tvLater;
    public final TextView title;
    public final TextView tvTurnOn;

    public FeatureDialogBinding(ConstraintLayout root, LottieAnimationView animationView, TextView tvContent,
            TextView tvLater, TextView tvTitle, TextView tvTurnOn) {
        this.root = root;
        this.animationView = animationView;
        this.blinkText = tvContent;
        this.tvLater = tvLater;
        this.title = tvTitle;
        this.tvTurnOn = tvTurnOn;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FeatureDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the new view itself rather than the parent, and bind
        // needs that view as its root; the view is then added to the parent only when asked.
        View view = inflater.inflate(LayoutIds.dialog_exit_app, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    // Every listed view is required; card_view too, though the binding does not keep it.
    public static FeatureDialogBinding bind(View view) {
        // id is reassigned before each lookup, so when the chain stops it names the view that
        // failed. With tv_later absent, the message names tv_later, and the lookups after it never
        // run.
        int id = ViewIds.animation_view;
        LottieAnimationView animationView = ViewBindings.findChildViewById(view, id);
        if (animationView != null && ViewBindings.<CardView>findChildViewById(view, id = ViewIds.card_view) != null) {
            TextView tvContent = ViewBindings.findChildViewById(view, id = ViewIds.tv_content);
            TextView tvLater = tvContent == null ? null : ViewBindings.findChildViewById(view, id = ViewIds.tv_later);
            TextView tvTitle = tvLater == null ? null : ViewBindings.findChildViewById(view, id = ViewIds.tv_title);
            TextView tvTurnOn = tvTitle == null ? null : ViewBindings.findChildViewById(view, id = ViewIds.tv_turn_on);
            if (tvTurnOn != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return new FeatureDialogBinding((ConstraintLayout) view, animationView, tvContent, tvLater, tvTitle, tvTurnOn);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
