/*
 * Dispatches by an int kind: param carries the argument of the chosen action, and target is the
 * screen it acts on, which only kind 7 reads. Every path returns Unit.INSTANCE, so callers typed
 * as Kotlin functions returning Unit get a value for any kind.
 */
package app.paywall;

import app.databinding.PermissionBindingBase;

import app.adapter.PermissionAdapter;

import app.paywall.handlers.ScreenActionHandler;

import app.search.AppSearchFragment;

import app.apps.AppItem;

import com.obrinex.flashalert.ui.screen.component.notification_app.NotificationForAppActivity;
import com.obrinex.flashalert.ui.screen.component.permission.PermissionActivity;

import java.util.List;

import kotlin.Unit;

/**
 * Kinds of MultiActionHandler that nothing constructs: 1 and 4 call statics of another version of
 * the app-selection and search screens; 7 builds the permission rows on an adapter field the
 * permission screen does not expose (it keeps its own adapter and sends taps to its view model). So
 * they stay out of the build.
 */
final class MultiActionHandlerUnusedKinds {
    public final Object invoke(int kind, Object target, Object param) {
        switch (kind) {
            case 1:
                // param is cast without a check, so a value of another type throws
                // ClassCastException before any call is made.
                AppItem item = (AppItem) param;
                NotificationForAppActivity.onAppItemClicked(item);
                return Unit.INSTANCE;
            case 4:
                AppItem appItem = (AppItem) param;
                AppSearchFragment.toggleAppSelection(appItem);

                return Unit.INSTANCE;
            case 7:
                // Each new list builds a fresh adapter. The click handler is attached after the
                // adapter is set on the RecyclerView.
                List items = (List) param;
                PermissionAdapter newAdapter = new PermissionAdapter();
                newAdapter.items = items;
                PermissionActivity permissionActivity = (PermissionActivity) target;
                // The activity field is set before the RecyclerView gets the adapter, so both hold
                // the same instance.
                permissionActivity.permissionAdapter = newAdapter;
                ((PermissionBindingBase) permissionActivity.getBinding()).recyclerView.setAdapter(permissionActivity.permissionAdapter);
                PermissionAdapter currentAdapter = permissionActivity.permissionAdapter;
                // The adapter is read back from the activity field, and ScreenActionHandler kind 4
                // on the activity then receives the row taps.
                if (currentAdapter != null)
                    currentAdapter.onItemClick = new ScreenActionHandler(permissionActivity, 4);

                return Unit.INSTANCE;
        }
        // Kinds other than 1, 4 and 7 do nothing and still return Unit.
        return Unit.INSTANCE;
    }
}
