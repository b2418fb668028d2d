package ec;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of layout fragment_app_help_five: the last help page and its finish button. */
public final class AppHelpFiveBinding {
    public final ConstraintLayout root;
    public final TextView finish;

    public AppHelpFiveBinding(ConstraintLayout root, TextView finish) {
        this.root = root;
        this.finish = finish;
    }
}
