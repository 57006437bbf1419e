package app.consent;

import android.app.Activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Called with the ReviewInfo of a successful review request; starts the review flow on the
 * activity.
 */
public final class ReviewFlowListener implements OnSuccessListener<ReviewInfo> {
    public final Activity activity;
    public final ReviewManager reviewManager;

    public ReviewFlowListener(ReviewManager reviewManager, Activity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ReviewInfo value) {
        ReviewInfo info = value;
        Task<Void> task = this.reviewManager.launchReviewFlow(activity, info);
        // Throws if the returned task is null. The flow's outcome is not reported to the app, so
        // nothing waits on it.
        Intrinsics.checkNotNullExpressionValue(task, "launchReviewFlow(...)");
    }

}
