package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of layout activity_set_up_new_pass, the PIN flow's host. */
public final class ActivitySetUpNewPassBinding {
    public final ConstraintLayout root;

    /**
     * Only the root is held; no child view is looked up here.
     */
    public ActivitySetUpNewPassBinding(ConstraintLayout root) {
        this.root = root;
    }
}
