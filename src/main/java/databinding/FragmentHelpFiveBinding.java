package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of layout fragment_help_five: the child-lock help's last page and its finish button. */
public final class FragmentHelpFiveBinding {
    public final ConstraintLayout rootView;
    public final TextView finish;

    /**
     * Holds views looked up elsewhere; this constructor checks neither, so either may be null.
     */
    public FragmentHelpFiveBinding(ConstraintLayout rootView, TextView finish) {
        this.rootView = rootView;
        this.finish = finish;
    }
}
