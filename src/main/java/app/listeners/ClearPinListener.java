package app.listeners;

import android.view.View;

import app.overlay.LockOverlay;

/** Lock-overlay PIN pad key that enters the digit 2. */
public final class ClearPinListener implements View.OnClickListener {
    public final int kind;
    public final LockOverlay overlay;

    public ClearPinListener(int kind, LockOverlay overlay) {
        this.kind = kind;
        this.overlay = overlay;
    }

    @Override
    public void onClick(View view) {
        // Every kind appends 2, and nothing is cleared here.
        overlay.appendDigit("2");
    }
}
