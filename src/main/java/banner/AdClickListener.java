/*
 * Routes a view click to one of three actions chosen by caseId, casting target and argument to the
 * types that branch expects. Case 0 opens an offline banner ad's link, and case 1 passes a tapped
 * app row's item to the adapter's add callback. Any other value hands an offline ad and an
 * interstitial activity to a DispatchRunnable. Both ad branches post their work to the main looper
 * instead of running it inside the click.
 */
package banner;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.appselect.AppSelectAdapter;

import com.obrinex.ads.banner.EcoBannerAdView;
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;

import ads.appopen2.DispatchRunnable;
import ads.model.OfflineAd;
import ads.util.LinkOpener;
import app.model.AppItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdClickListener implements View.OnClickListener {
    // Selects which of the bundled click handlers runs.
    public final int caseId;
    /**
     * Its runtime type must match caseId: a banner view for 0, an AppSelectAdapter for 1, an
     * interstitial activity otherwise. A mismatch throws ClassCastException only when clicked.
     */
    public final Object target;
    /**
     * An OfflineAd for the ad cases and the row's view holder for case 1.
     */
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
                // The lambda reads the link from the ad's content when the posted task runs, not
                // at click time.
                new Handler(Looper.getMainLooper()).post(() -> LinkOpener.openLink(((EcoBannerAdView) obj2).getContext(), offlineAdData.content.getLink()));
                return;
            case 1:
                Object obj3 = this.target;
                AppSelectAdapter adapter = (AppSelectAdapter) obj3;
                Function1<AppItem, Unit> listener = adapter.getOnAddListener();
                if (listener != null) {
                    // The position is read at click time, so the item matches the row's current
                    // place in items rather than where it was first bound.
                    int position = ((AppSelectAdapter.AppViewHolder) obj).getAdapterPosition();
                    // A row being removed or rebound has no position (-1); its tap is dropped.
                    if (position != RecyclerView.NO_POSITION) listener.invoke(adapter.items.get(position));
                    return;
                }
                return;
            default:
                Object obj4 = this.target;
                OfflineAd offlineAdData2 = (OfflineAd) obj;
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(7, (EcoInterstitialAdActivity) obj4, offlineAdData2));
                return;
        }
    }
}
