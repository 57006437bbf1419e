package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * imgAdClose is the only tab layout binding field and so the observed local field. frameAdsTop
 * holds a ViewPager.
 */
public abstract class HomeBinding extends ViewDataBinding {

    public final BaseTabLayoutBinding imgAdClose;
    public final FrameLayout imgAdsTab;
    public final RelativeLayout flAd;
    public final FrameLayout rlAds;
    public final RelativeLayout root;
    public final ImageView header;
    public final ConstraintLayout rootMain;
    public final TextView title;
    public final ViewPager frameAdsTop;

    // One observed local field: the included tab layout.
    public HomeBinding(Object component, View view,
            BaseTabLayoutBinding imgAdClose, FrameLayout imgAdsTab, RelativeLayout flAd,
            FrameLayout rlAds, RelativeLayout root, ImageView header,
            ConstraintLayout rootMain, TextView title, ViewPager frameAdsTop) {
        // One local field, so localFieldId 0 is the only valid id.
        super(component, view, 1);
        this.imgAdClose = imgAdClose;
        this.imgAdsTab = imgAdsTab;
        this.flAd = flAd;
        this.rlAds = rlAds;
        this.root = root;
        this.header = header;
        this.rootMain = rootMain;
        this.title = title;
        this.frameAdsTop = frameAdsTop;
    }

}
