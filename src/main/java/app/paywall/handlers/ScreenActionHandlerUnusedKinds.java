/*
 * Dispatch for a view click that starts the schedule dialog's data setup.
 */
package app.paywall.handlers;

import android.view.View;

import app.lang.Unit;

import app.kotlin.Intrinsics;

import app.dialog2.ScheduleTimeDialog;

/**
 * Default kind of ScreenActionHandler, which nothing constructs: it calls onInitData on a schedule
 * dialog of another version (this version's ScheduleTimeDialog has no such step), so it stays out
 * of the build.
 */
final class ScreenActionHandlerUnusedKinds {
    Object invoke(int kind, Object target, Object p) {
        switch (kind) {
            default:
                // kind is not read, so every value takes the default branch; p must be a View and
                // target a ScheduleTimeDialog, or a cast throws.
                View it4 = (View) p;
                Intrinsics.checkNotNullParameter(it4, "it");
                ((ScheduleTimeDialog) target).onInitData();
                return Unit.INSTANCE;
        }
    }
}
