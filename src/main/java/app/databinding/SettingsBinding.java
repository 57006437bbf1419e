/*
 * Holds the views of a settings screen as final fields and returns the ConstraintLayout root
 * through getRoot. Nothing here inflates or finds views, and nothing is checked for null. Whoever
 * calls the constructor must supply each view from the right layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrinex.ads.listapplite.EcoListAppLiteView;

/**
 * View binding of fragment_settings: the settings rows, the in-app purchase card and the list of
 * other apps. SettingsFragment looks the views up and builds it.
 */
public final class SettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView language;
    public final LinearLayout layoutAboutDevelopers;
    public final LinearLayout layoutAddShortcut;
    public final ConstraintLayout layoutCross;
    public final LinearLayout layoutFeedBack;
    public final ConstraintLayout layoutIap;
    public final LinearLayout layoutInvite;
    public final RelativeLayout layoutLanguage;
    public final LinearLayout layoutPermission;
    public final LinearLayout layoutPrivacy;
    public final LinearLayout layoutRateApp;
    public final EcoListAppLiteView listAppLite;
    public final TextView txtPriceIap;
    /**
     * viewLineH1 and viewLineH2 are typed as plain View, so any view class is accepted.
     */
    public final View viewLineH1;
    public final View viewLineH2;

    /**
     * There are sixteen positional parameters, and seven of them are LinearLayouts. Two more are
     * ConstraintLayouts besides root. Swapping two arguments of the same type compiles, and the
     * mistake goes unnoticed until the wrong row reacts.
     */
    public SettingsBinding(ConstraintLayout root, AppCompatTextView language, LinearLayout layoutAboutDevelopers, LinearLayout layoutAddShortcut, ConstraintLayout layoutCross, LinearLayout layoutFeedBack, ConstraintLayout layoutIap, LinearLayout layoutInvite, RelativeLayout layoutLanguage, LinearLayout layoutPermission, LinearLayout layoutPrivacy, LinearLayout layoutRateApp, EcoListAppLiteView listAppLite, TextView txtPriceIap, View viewLineH1, View viewLineH2) {
        this.root = root;
        this.language = language;
        this.layoutAboutDevelopers = layoutAboutDevelopers;
        this.layoutAddShortcut = layoutAddShortcut;
        this.layoutCross = layoutCross;
        this.layoutFeedBack = layoutFeedBack;
        this.layoutIap = layoutIap;
        this.layoutInvite = layoutInvite;
        this.layoutLanguage = layoutLanguage;
        this.layoutPermission = layoutPermission;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutRateApp = layoutRateApp;
        this.listAppLite = listAppLite;
        this.txtPriceIap = txtPriceIap;
        this.viewLineH1 = viewLineH1;
        this.viewLineH2 = viewLineH2;
    }

    /**
     * Returns the same root that was given to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
