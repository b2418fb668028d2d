package binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of the walkthrough page layout walkthrough_one: its next and skip buttons. */
public final class WalkthroughOneBinding {
    public final TextView next;
    public final TextView skip;
    public final ConstraintLayout root;

    /**
     * This only holds views found elsewhere; nothing is inflated or looked up here.
     */
    public WalkthroughOneBinding(TextView next, TextView skip, ConstraintLayout root) {
        this.next = next;
        this.skip = skip;
        this.root = root;
    }
}
