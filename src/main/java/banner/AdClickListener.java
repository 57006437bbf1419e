package banner;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obrinex.ads.banner.EcoBannerAdView;
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;

import ads.appopen2.DispatchRunnable;
import ads.model.OfflineAd;
import ads.util.LinkOpener;

/**
 * One listener type serves several views. caseId picks the branch and fixes the runtime types that
 * target and argument must have, so a mismatched pair fails with ClassCastException on click.
 */
public final class AdClickListener implements View.OnClickListener {
    // Selects which of the bundled click handlers runs.
    public final int caseId;
    public final Object target;
    public final Object argument;

    public AdClickListener(int caseId, Object obj, Object obj2) {
        this.caseId = caseId;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.argument;
        switch (this.caseId) {
            case 0:
                Object obj2 = this.target;
                OfflineAd offlineAdData = (OfflineAd) obj;
                // Posting to the main looper runs the work after this click callback returns, not
                // inside it.
                new Handler(Looper.getMainLooper()).post(() -> LinkOpener.openLink(((EcoBannerAdView) obj2).getContext(), offlineAdData.content.getLink()));
                return;
            // Every caseId other than 0 lands here and casts target to the interstitial
            // activity.
            default:
                Object obj4 = this.target;
                OfflineAd offlineAdData2 = (OfflineAd) obj;
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(7, (EcoInterstitialAdActivity) obj4, offlineAdData2));
                return;
        }
    }
}
