/*
 * Kotlin (Object) -> Unit callback that gives the settings fragment one of two actions, picked by
 * the type passed in. It keeps no state besides that type and the fragment.
 */
package app.belvivel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.view.View;

/**
 * Type 0 takes a Boolean and opens incoming-call settings. Any other type takes a View and runs
 * the incoming-call row click (FlashSpeedClickHandler's default).
 */
public final class ScreenActionFunction implements Function1<Object, Unit> {
        public final int type;
        public final PermissionFragment fragment;

        public ScreenActionFunction(PermissionFragment bottomSheetFragment, int type) {
            this.type = type;
            this.fragment = bottomSheetFragment;
        }

        @Override
        public final Unit invoke(Object obj) {
            Unit result;
            switch (this.type) {
                case 0:
                    ((Boolean) obj).booleanValue();
                    // The Boolean is only unboxed; its value does not matter, but a null argument
                    // throws.
                    BelviVelKt.openIncomingCallSettings(this.fragment);
                    result = Unit.INSTANCE;
                    break;
                default:
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    // A new handler is built on each click. Type 1 reaches
                    // FlashSpeedClickHandler's default branch, so the incoming-call row logic
                    // lives in one place; the null check above repeats the one made there.
                    new FlashSpeedClickHandler(this.fragment, 1).invoke(obj);
                    result = Unit.INSTANCE;
                    break;
            }
            return result;
        }
    }
