package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PinPadBinding;
import dorrotec.privacyscreen.hidescreen.Helper.Switch;
import toolbar.ToolbarBinding;

/** Binding of layout child_lock, built by ChildLockActivity's binding initializer. */
public final class ChildLockBinding {
    public final ConstraintLayout root;
    /** The switch that turns the child lock on and off. */
    public final Switch btnActivate;
    public final CardView changePwd;
    /** The PIN pad that covers the screen until the PIN is entered. */
    public final PinPadBinding checkpwd;
    public final FrameLayout frameNative;
    public final CardView helpUse;
    public final TextView loadingText;
    public final CardView recoverOption;
    public final TextView showAdTextLyt;
    public final ToolbarBinding tlbHideNotification;

    /**
     * CardView and TextView arguments repeat, so a swapped order still compiles and binds the
     * wrong view.
     */
    public ChildLockBinding(ConstraintLayout root, Switch btnActivate, CardView changePwd, PinPadBinding checkpwd, FrameLayout frameNative,
            CardView helpUse, TextView loadingText, CardView recoverOption, TextView showAdTextLyt, ToolbarBinding tlbHideNotification) {
        this.root = root;
        this.btnActivate = btnActivate;
        this.changePwd = changePwd;
        this.checkpwd = checkpwd;
        this.frameNative = frameNative;
        this.helpUse = helpUse;
        this.loadingText = loadingText;
        this.recoverOption = recoverOption;
        this.showAdTextLyt = showAdTextLyt;
        this.tlbHideNotification = tlbHideNotification;
    }
}
