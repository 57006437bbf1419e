package app.belvivel;

import android.view.View;

/**
 * Type 0 takes a Boolean and opens incoming-call settings. Any other type takes a View and calls
 * handleSettingsClick.
 */
public final class ScreenActionFunction implements be.l_2 {
        public final int type;
        public final BottomSheetFragment fragment;

        public ScreenActionFunction(BottomSheetFragment bottomSheetFragment, int i) {
            this.type = i;
            this.fragment = bottomSheetFragment;
        }

        @Override
        public final Object j(Object obj) {
            pd.l_2 result;
            switch (this.type) {
                // The Boolean's value is ignored, but a null or non-Boolean argument throws here.
                case 0:
                    ((Boolean) obj).booleanValue();
                    BelviVelKt.openIncomingCallSettings(this.fragment);
                    result = pd.l_2.a;
                    break;
                default:
                    ce.k_2.f((View) obj, "it");
                    BelviVelKt.handleSettingsClick(this.fragment, true);
                    result = pd.l_2.a;
                    break;
            }
            return result;
        }
    }
