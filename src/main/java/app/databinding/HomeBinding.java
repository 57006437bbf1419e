/*
 * Abstract base for the home screen binding. It holds the included tab layout binding, the ad
 * frames, header, remove-ads image, root, title and ViewPager as final fields, each set once by
 * the constructor.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import app.databinding.BaseTabLayoutBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class HomeBinding extends ViewDataBinding {

    public final BaseTabLayoutBinding tabLayout;
    public final FrameLayout flAd;
    public final RelativeLayout frameBanner;
    public final FrameLayout frameBannerCollapsible;
    public final RelativeLayout header;
    public final ImageView imgRemoveAds;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ViewPager viewPager;

    // One observed local field: the included tab layout.
    public HomeBinding(Object component, View view,
            BaseTabLayoutBinding imgAdClose, FrameLayout imgAdsTab, RelativeLayout flAd,
            FrameLayout rlAds, RelativeLayout root, ImageView header,
            ConstraintLayout rootMain, TextView title, ViewPager frameAdsTop) {
        super(component, view, 1);
        // Fields are assigned by position, and the parameter names don't match them. The first
        // view argument is the tab binding, the second fills flAd, the third frameBanner, the
        // sixth imgRemoveAds and the ninth viewPager.
        this.tabLayout = imgAdClose;
        this.flAd = imgAdsTab;
        this.frameBanner = flAd;
        this.frameBannerCollapsible = rlAds;
        this.header = root;
        this.imgRemoveAds = header;
        this.rootLayout = rootMain;
        this.titleText = title;
        this.viewPager = frameAdsTop;
    }
}
