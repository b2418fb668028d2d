package binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of the walkthrough page layout fragment_four: its next and skip buttons. */
public final class FragmentFourBinding {
    public final TextView next;
    public final TextView skip;
    public final ConstraintLayout root;

    /**
     * This only holds views found elsewhere; nothing is inflated or looked up here.
     */
    public FragmentFourBinding(TextView next, TextView skip, ConstraintLayout root) {
        this.next = next;
        this.skip = skip;
        this.root = root;
    }
}
