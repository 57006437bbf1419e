package app.belvivel;

import android.view.View;

import app.consent.PermissionChecks;

public final class ViewClickListener implements be.l_2 {
    public final PermissionFragment fragment;
    public final int kind;

    public ViewClickListener(final PermissionFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object input) {
        View view = (View) input;
        switch (kind) {
            case 0:
                ce.k_2.f(view, "it");
                BelviVelKt.hideFirstTapHint(fragment);
                // Recorded before the access check, so the source is already set when the access
                // dialog opens.
                fragment.clickSource = PermissionFragment.ClickSource.CLICK_NOTIFICATION;

                boolean isNotificationListenerEnable;
                isNotificationListenerEnable = PermissionChecks.isNotificationListenerEnabled(fragment.R());
                // Notification flash is enabled only once listener access is granted; otherwise
                // only the dialog is shown.
                if (!isNotificationListenerEnable) {
                    fragment.getNotificationAccessDialog().show();
                    return pd.l_2.a;
                }
                BelviVelKt.setNotificationFlashEnabled(fragment, true);
                return pd.l_2.a;
            default:
                ce.k_2.f(view, "it");
                BelviVelKt.onFlashSwitchClicked(fragment, false);
                return pd.l_2.a;
        }
    }
}
