package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.TlbHomeBinding;

/** Binding of layout activity_main (the home screen), built by MainActivity's inflater. */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final CardView btnChildLock;
    public final CardView btnHideContact;
    public final CardView btnHideNotification;
    public final FrameLayout frameNative;
    public final TextView loadingText;
    public final CardView dorroTec;
    /** The "showing ad" label that the interstitial shows over the screen. */
    public final TextView showAdTextLyt;
    public final TlbHomeBinding tlbHome;

    /**
     * The arguments come in the order MainActivity's inflater passes them. tlbHome is the
     * toolbar's own binding, not a view.
     */
    public ActivityMainBinding(ConstraintLayout root, CardView btnChildLock, CardView btnHideContact, CardView btnHideNotification,
            FrameLayout frameNative, TextView loadingText, CardView dorroTec, TextView showAdTextLyt, TlbHomeBinding tlbHome) {
        this.root = root;
        this.btnChildLock = btnChildLock;
        this.btnHideContact = btnHideContact;
        this.btnHideNotification = btnHideNotification;
        this.frameNative = frameNative;
        this.loadingText = loadingText;
        this.dorroTec = dorroTec;
        this.showAdTextLyt = showAdTextLyt;
        this.tlbHome = tlbHome;
    }
}
