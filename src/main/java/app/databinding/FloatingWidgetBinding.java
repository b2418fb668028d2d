package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of layout layout_floating_widget, the child lock's floating widget (LockOverlay). */
public final class FloatingWidgetBinding {
    public final ConstraintLayout root;
    public final View btnLock;
    public final View btnUnlock;
    public final View gotoHowUse;
    public final View gotoOpenApp;
    public final View rootContainer;

    /**
     * Every role is held as a plain View, so a caller that needs a subtype must cast.
     */
    public FloatingWidgetBinding(ConstraintLayout root, View btnLock, View btnUnlock, View gotoHowUse, View gotoOpenApp, View rootContainer) {
        this.root = root;
        this.btnLock = btnLock;
        this.btnUnlock = btnUnlock;
        this.gotoHowUse = gotoHowUse;
        this.gotoOpenApp = gotoOpenApp;
        this.rootContainer = rootContainer;
    }
}
