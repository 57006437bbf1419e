/*
 * Click and callback handlers share one class. The constructor stores a target and a type, and j()
 * switches on the type to cast the target and the argument. Type 5 passes an AppItem to
 * AppSearchFragment. Type 6 hands obj and a BillingManager to a new InAppPriceSuspend. Type 9 logs
 * an event and shows the feature dialog from a CallExperimentActivity. Type 11 inverts a
 * HaiBdToggleView. Handled types return pd.l_2.a, and any other type returns null.
 */
package app.belvivel;

import android.view.View;

import com.obrinex.flashalert.ui.screen.component.call_experiment.CallExperimentActivity;
import com.obrinex.flashalert.utils.view.haibd.HaiBdToggleView;

import billingflow.InAppPriceFlow;

import le.a0_2;
import le.j1_2;
import le.n0_2;

import analytics.AnalyticsLogger;
import apps.AppItem;
import billing.BillingManager;
import app.dialog2.FeatureDialog;
import app.search.AppSearchFragment;

/**
 * Kinds of ClickActionHandler that nothing constructs; they rest on classes and members of another
 * version (an app-item static on the search screen, a price flow on a billing manager, the explore
 * dialog as a DialogFragment, a toggle that flips its own state) and on coroutine internals, so
 * they stay out of the build.
 */
final class ClickActionHandlerUnusedKinds {
        public final int type;
        public final Object target;

        /**
         * The arguments come as (target, type), the reverse of the field order.
         */
        ClickActionHandlerUnusedKinds(Object obj, int i) {
            this.type = i;
            this.target = obj;
        }

        /**
         * obj must fit the type: an AppItem for 5 and a View for 9 and 11. A mismatch throws
         * ClassCastException before any logging or UI work. For type 6, obj is passed on uncast.
         */
        public final Object j(Object obj) {
            pd.l_2 result;
            switch (this.type) {
                case 5:
                    AppItem it3 = (AppItem) obj;
                    ce.k_2.f(it3, "it");
                    ((AppSearchFragment) this.target).getClass();
                    // Called statically. getClass() on the target only makes a null fragment throw
                    // first.
                    AppSearchFragment.onAppSelected(it3);
                    result = pd.l_2.a;
                    return result;
                case 6:
                    se.c_2 defaultDispatcher = n0_2.a;
                    // Launches the price work and returns before it finishes.
                    j1_2.d(a0_2.a(qe.o_2.a), null, new InAppPriceFlow.InAppPriceSuspend(obj, (BillingManager) this.target, null), 3);
                    result = pd.l_2.a;
                    return result;
                case 9:
                    View it5 = (View) obj;
                    int callValue = CallExperimentActivity.DEFAULT_VALUE;
                    ce.k_2.f(it5, "it");
                    // The event is logged before the dialog is shown, so it is recorded even when
                    // showing fails.
                    AnalyticsLogger.logEvent("PhoneCallScr_Explore_Clicked");
                    CallExperimentActivity callActivity = (CallExperimentActivity) this.target;
                    callActivity.getClass();
                    // An IllegalStateException while showing the dialog is printed and swallowed,
                    // so the click then only logs the event.
                    try {
                        ((FeatureDialog) callActivity.interstitialAdFactory.getValue()).a0(callActivity.o(), "FEATURE_UPCOMING");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                    result = pd.l_2.a;
                    return result;
                case 11:
                    View it6 = (View) obj;
                    int toggleValue = HaiBdToggleView.DEFAULT_VALUE;
                    ce.k_2.f(it6, "it");
                    // checked is read before setChecked, so a toggle that is false when clicked
                    // becomes true, and the reverse.
                    HaiBdToggleView view = (HaiBdToggleView) this.target;
                    // Inverts the current state on each click.
                    view.setChecked(!view.checked);
                    result = pd.l_2.a;
                    return result;
            }
            // Types other than 5, 6, 9 and 11 reach this line and return null instead of pd.l_2.a.
            return null;
        }
}
