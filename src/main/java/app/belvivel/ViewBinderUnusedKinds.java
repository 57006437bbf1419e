/*
 * Builds views for one of two kinds. Kind 9 inflates a BaseBindingFragment's binding, creating its
 * LayoutInflater on first use and caching it. Kind 14 connects the banner's collapse button to a
 * CollapseClickListener. When the banner does not collapse from the top, it also rewrites the
 * constraints held for AdViewIds.imgClose in the expanded layout. Kind 9 returns the binding, kind
 * 14 the banner, and any other kind null.
 */
package app.belvivel;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.ads.bannercollapsible.EcoCollapsibleBannerAd;

import java.util.HashMap;

import adres.AdViewIds;
import app.billing.BaseBindingFragment;
import bannerad.CollapseClickListener;

/**
 * Kinds of ViewBinder that nothing constructs; they rest on classes of another version (the
 * collapsible banner with btnCollapse and expandView, a binding fragment) and on library internals
 * (Fragment's cached inflater, ConstraintSet's fields), so they stay out of the build. Kind 14 here
 * is only the close-button part of that version's banner; ViewBinder kind 14 builds this version's.
 */
final class ViewBinderUnusedKinds {
    /**
     * target must match the kind: a BaseBindingFragment for 9 and an EcoCollapsibleBannerAd for
     * 14.
     */
    Object run(int kind, Object target) {
        switch (kind) {
            case 9: {
                BaseBindingFragment target_fragment = (BaseBindingFragment) target;
                LayoutInflater inflater = target_fragment.V;
                // The inflater is created once through B(null) and cached in V, so later calls
                // reuse the same instance.
                if (inflater == null) {
                    inflater = target_fragment.B(null);
                    target_fragment.V = inflater;
                }
                return target_fragment.inflateBinding(inflater);
            }
            case 14: {
                EcoCollapsibleBannerAd ad = (EcoCollapsibleBannerAd) target;
                // The listener is created with the banner and 0. It is set before the
                // collapseFromTop check, so both orientations get it.
                CollapseClickListener clickListener = new CollapseClickListener(ad, 0);
                View collapseButton = ad.btnCollapse;
                collapseButton.setOnClickListener(clickListener);
                if (!ad.collapseFromTop) {
                    // Re-anchor the close button inside the expanded layout
                    collapseButton.setRotation(0.0F);
                    ConstraintLayout layout = (ConstraintLayout) ad.expandView.findViewById(AdViewIds.mainViewExpand);
                    androidx.constraintlayout.widget.b_2 constraintSet = new androidx.constraintlayout.widget.b_2();
                    HashMap<Integer, androidx.constraintlayout.widget.b_2.a_2> constraints = constraintSet.f;
                    constraintSet.e(layout);
                    int imgClose = AdViewIds.imgClose;
                    // This block edits only an entry that already exists for imgClose. Without
                    // one, its four assignments are skipped and only the block below applies, to a
                    // new entry.
                    if (constraints.containsKey(imgClose)) {
                        androidx.constraintlayout.widget.b_2.a_2 constraint = constraints.get(imgClose);
                        if (constraint != null) {
                            androidx.constraintlayout.widget.b_2.b_3 params = constraint.e;
                            params.n = -1;
                            params.m = -1;
                            params.I = 0;
                            params.O = Integer.MIN_VALUE;
                        }
                    }
                    int imgClose1 = AdViewIds.imgClose;
                    // Putting a new entry here means the edits below still have a target when the
                    // layout had none for imgClose.
                    if (!constraints.containsKey(imgClose1)) {
                        constraints.put(imgClose1, new androidx.constraintlayout.widget.b_2.a_2());
                    }
                    androidx.constraintlayout.widget.b_2.a_2 constraint = constraints.get(imgClose1);
                    if (constraint != null) {
                        androidx.constraintlayout.widget.b_2.b_3 params = constraint.e;
                        params.p = 0;
                        params.o = -1;
                        params.q = -1;
                        params.r = -1;
                        params.s = -1;
                    }
                    // b(layout) runs last, after both edit blocks, and only on this branch.
                    constraintSet.b(layout);
                }
                // The same banner object is returned whether or not the layout was edited.
                return ad;
            }
        }
        return null;
    }
}
