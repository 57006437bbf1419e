/*
 * Handles clicks on a PermissionFragment's views. Kind 0 turns on notification flash once
 * notification-listener access is granted, and otherwise shows the access dialog. Any other kind
 * forwards the view to a FlashSpeedClickHandler of kind 1.
 */
package app.belvivel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.view.View;

import app.consent.PermissionChecks;

public final class ViewClickListener implements Function1<Object, Unit> {
    public final PermissionFragment fragment;
    public final int kind;

    public ViewClickListener(final PermissionFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object input) {
        // The cast runs before the switch, so an input that is not a View fails for every kind.
        View view = (View) input;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                BelviVelKt.hideFirstTapHint(fragment);
                // The click source is recorded before the access check, so it is set even when
                // only the dialog appears.
                fragment.clickSource = PermissionFragment.ClickSource.CLICK_NOTIFICATION;

                boolean isNotificationListenerEnable;
                isNotificationListenerEnable = PermissionChecks.isNotificationListenerEnabled(fragment.requireContext());
                if (!isNotificationListenerEnable) {
                    fragment.getNotificationDialog().show();
                    return Unit.INSTANCE;
                }
                BelviVelKt.enableNotificationFlash(fragment, true);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // A new handler is created for each click and receives the same view.
                new FlashSpeedClickHandler(fragment, 1).invoke(view);
                return Unit.INSTANCE;
        }
    }
}
