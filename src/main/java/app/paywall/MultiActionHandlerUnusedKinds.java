package app.paywall;

import app.search.AppSearchFragment;

import app.apps.AppItem;

import com.obrinex.flashalert.ui.screen.component.notification_app.NotificationForAppActivity;

import kotlin.Unit;

/**
 * Kinds of MultiActionHandler that nothing constructs; they call statics of another version of the
 * app-selection and search screens, so they stay out of the build.
 */
final class MultiActionHandlerUnusedKinds {
    public final Object invoke(int kind, Object target, Object param) {
        switch (kind) {
            case 1:
                AppItem item = (AppItem) param;
                NotificationForAppActivity.onAppItemClicked(item);
                return Unit.INSTANCE;
            case 4:
                AppItem appItem = (AppItem) param;
                AppSearchFragment.toggleAppSelection(appItem);

                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
