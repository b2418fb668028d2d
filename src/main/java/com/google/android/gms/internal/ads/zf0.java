package com.google.android.gms.internal.ads;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PinPadBinding;

/** Binding of layout fragment_old_pin (FragmentOldPin): the root and its PIN pad. */
public final class zf0 {
    /** The root. */
    public final ConstraintLayout q;
    /** The PIN pad. */
    public final PinPadBinding r;

    /**
     * Only the root and the PIN pad are kept; the views are created elsewhere.
     */
    public zf0(ConstraintLayout root, int layoutCode, PinPadBinding pinPad) {
        this.q = root;
        this.r = pinPad;
    }
}
