/*
 * Handles two callback kinds by number. Kind 5 passes a non-null AppItem to
 * NotificationForAppActivity. Kind 7 turns one element of the target collection into text.
 */
package app.belvivel;

import com.obrinex.flashalert.ui.screen.component.notification_app.NotificationForAppActivity;

import app.model.AppItem;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds of ClickHandler that nothing constructs; they rest on a static of another version of the
 * app-selection screen and on a Kotlin collection internal, so they stay out of the build.
 */
final class ClickHandlerUnusedKinds {
    public final Object invoke(int kind, Object target, Object obj) {
        // Every kind returns Unit except 7, which returns a string.
        switch (kind) {
            case 5:
                AppItem appItem = (AppItem) obj;
                // A null item throws here, naming "it", before handleAppItem is reached.
                Intrinsics.checkNotNullParameter(appItem, "it");
                NotificationForAppActivity.handleAppItem(appItem);
                break;
            case 7:
                // A collection that contains itself prints as "(this Collection)" rather than
                // recursing into its own toString.
                return obj == ((AbstractCollection) target) ? "(this Collection)" : String.valueOf(obj);
        }
        // Kinds other than 5 and 7 do nothing and also return Unit.
        return Unit.INSTANCE;
    }
}
