package app.listeners;

import android.view.View;

import app.overlay.LockOverlay;

/** Lock-overlay PIN pad key that enters the digit 3. */
public final class DeletePinListener implements View.OnClickListener {
    public final int kind;
    public final LockOverlay overlay;

    public DeletePinListener(int kind, LockOverlay overlay) {
        this.kind = kind;
        this.overlay = overlay;
    }

    @Override
    public void onClick(View view) {
        // Every kind appends 3, and no digit is deleted here.
        overlay.appendDigit("3");
    }
}
