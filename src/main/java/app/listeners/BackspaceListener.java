package app.listeners;

import android.view.View;

import app.overlay.LockOverlay;

/** Lock-overlay PIN pad key that enters the digit 5. */
public final class BackspaceListener implements View.OnClickListener {
    public final int kind;
    public final LockOverlay overlay;

    public BackspaceListener(int kind, LockOverlay overlay) {
        this.kind = kind;
        this.overlay = overlay;
    }

    @Override
    public void onClick(View view) {
        // Every kind appends 5, and no digit is removed here.
        overlay.appendDigit("5");
    }
}
