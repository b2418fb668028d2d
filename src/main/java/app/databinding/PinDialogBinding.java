package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PinPadBinding;

/** Binding of layout dialog_view_pin, the lock overlay's PIN dialog. */
public final class PinDialogBinding {
    public final ConstraintLayout root;
    /**
     * The PIN pad's views sit in their own binding, nested under this one.
     */
    public final PinPadBinding pinPad;

    public PinDialogBinding(ConstraintLayout root, PinPadBinding pinPad) {
        this.root = root;
        this.pinPad = pinPad;
    }
}
