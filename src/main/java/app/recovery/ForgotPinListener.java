package app.recovery;

import android.content.Intent;
import android.view.View;

import app.overlay.LockOverlay;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.SetUpNewPassActivity;

/** The lock overlay's forgot link: closes the PIN dialog and opens the forgotten-PIN flow. */
public final class ForgotPinListener implements View.OnClickListener {
    public final int kind;
    public final LockOverlay overlay;

    public ForgotPinListener(int kind, LockOverlay overlay) {
        this.kind = kind;
        this.overlay = overlay;
    }

    @Override
    public void onClick(View view) {
        // The dialog may already be gone from the window. The failure is only logged, so the
        // forgotten-PIN screen still opens.
        try {
            overlay.getWindowManager().removeView(overlay.getPinBinding().root);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // NEW_TASK lets the activity start from a context that is not an activity, such as a
        // service's.
        Intent intent = new Intent(overlay.getContext(), SetUpNewPassActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Forgot", true);
        intent.putExtra("setupNew", false);
        intent.putExtra("ForgotInside", false);
        overlay.getContext().startActivity(intent);
    }
}
