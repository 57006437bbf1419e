package app.consent;

import android.app.Activity;

import com.google.android.material.search.k_2;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.b_2;

import app.kotlin.Intrinsics;
import app.lang.Unit;
import app.splash.ReviewCallback;
import app.tasks.Task;
import app.tasks.TaskExecutors;
import app.util.Callback1;

/**
 * Called with a ReviewInfo; any other value fails at the cast below.
 */
public final class ReviewFlowListener implements Callback1 {
    public final Activity activity;
    public final b_2 reviewManager;

    public ReviewFlowListener(b_2 reviewManager, Activity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        ReviewInfo info = (ReviewInfo) value;
        Task task = this.reviewManager.a(activity, info);
        // Throws if the returned task is null, before any listener is attached.
        Intrinsics.checkNotNullExpressionValue(task, "launchReviewFlow(...)");
        // The listener is attached on the default executor.
        task.addListener(TaskExecutors.DEFAULT, new k_2(new ReviewCallback(1), 5));
        return Unit.INSTANCE;
    }

}
