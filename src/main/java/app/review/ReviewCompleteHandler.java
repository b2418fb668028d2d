package app.review;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import dorrotec.privacyscreen.hidescreen.UI.MainActivity;

/** Keeps the review request's result, which the home screen's first Back launches. */
public final class ReviewCompleteHandler implements OnCompleteListener<ReviewInfo> {
    public final MainActivity activity;

    public ReviewCompleteHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        // On failure reviewInfo keeps its previous value, so whoever launches the flow must allow
        // for that.
        if (task.isSuccessful()) {
            activity.reviewInfo = task.getResult();
        }
    }
}
