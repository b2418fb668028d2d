package com.google.android.gms.internal.ads;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PinPadBinding;

/** Binding of layout fragment_cnfrm_pin (FragmentCnfrmPin): the root and its PIN pad. */
public final class z {
    /** The root. */
    public final ConstraintLayout p;
    /** The PIN pad. */
    public final PinPadBinding q;

    /**
     * Both views are created elsewhere; this only holds them.
     */
    public z(ConstraintLayout root, PinPadBinding pinPad) {
        this.p = root;
        this.q = pinPad;
    }
}
