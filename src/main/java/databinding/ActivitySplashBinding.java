package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of layout activity_splash; SplashActivity checks its two children itself. */
public final class ActivitySplashBinding {
    public final ConstraintLayout root;

    /**
     * Only the root is held; no child view is looked up here.
     */
    public ActivitySplashBinding(ConstraintLayout root) {
        this.root = root;
    }
}
