package banner;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.u_2;

import ui.appselect.AppSelectAdapter;

import com.obrinex.ads.banner.EcoBannerAdView;
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;

import ads.appopen2.DispatchRunnable;
import offline.OfflineAd;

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
                // Static read; the value is not used.
                int bannerState = EcoBannerAdView.ZERO;
                OfflineAd offlineAdData = (OfflineAd) obj;
                // Posting to the main looper runs the work after this click callback returns, not
                // inside it.
                new Handler(Looper.getMainLooper()).post(new u_2(2, (EcoBannerAdView) obj2, offlineAdData));
                return;
            case 1:
                Object obj3 = this.target;
                AppSelectAdapter adapter = (AppSelectAdapter) obj3;
                be.l_2 listener = adapter.onAddListener;
                if (listener != null) {
                    // The position is read at click time, so the item matches the row the holder
                    // shows now.
                    listener.j(adapter.items.get(((AppSelectAdapter.AppViewHolder) obj).getAdapterPosition()));
                    return;
                }
                return;
            // Every caseId other than 0 and 1 lands here and casts target to the interstitial
            // activity.
            default:
                Object obj4 = this.target;
                int interstitialState = EcoInterstitialAdActivity.ZERO;
                OfflineAd offlineAdData2 = (OfflineAd) obj;
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(7, (EcoInterstitialAdActivity) obj4, offlineAdData2));
                return;
        }
    }
}
