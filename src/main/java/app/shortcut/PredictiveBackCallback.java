package app.shortcut;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Back callback, enabled from construction, that animates the layout during a predictive back
 * gesture and resets nothing itself.
 */
public final class PredictiveBackCallback extends OnBackPressedCallback {
    public final ConstraintLayout layout;
    public final int offset;

    public PredictiveBackCallback(ConstraintLayout constraintLayout, int i) {
        super(true);
        this.layout = constraintLayout;
        this.offset = i;
    }

    @Override
    public final void handleOnBackPressed() {
    }

    @Override
    public final void handleOnBackCancelled() {
    }

    // Slides the layout toward the swipe edge and shrinks it as the back gesture progresses.
    @Override
    public final void handleOnBackProgressed(BackEventCompat backEvent) {
        // f is gesture progress. Edge 0 moves right and edge 1 moves left, for example offset 200
        // and f 0.5 give ±100 px.
        float f = backEvent.getProgress();
        int i = backEvent.getSwipeEdge();
        // Any edge value other than 0 or 1 leaves the translation untouched but still scales.
        if (i != 0) {
            if (i == 1) {
                this.layout.setTranslationX(-(this.offset * f));
            }
        } else {
            this.layout.setTranslationX(this.offset * f);
        }
        // Scale falls linearly to 0.9 at full progress, for example f 0.5 gives 0.95.
        this.layout.setScaleX(1.0f - (f * 0.1f));
        this.layout.setScaleY(1.0f - (f * 0.1f));
    }
}
