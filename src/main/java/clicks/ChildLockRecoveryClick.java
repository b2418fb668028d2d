package clicks;

import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity;

/** Child-lock keypad key that enters the digit 6. */
public final class ChildLockRecoveryClick implements View.OnClickListener {
    public final int kind;
    public final ChildLockActivity activity;

    public ChildLockRecoveryClick(int kind, ChildLockActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every click enters "6", whatever the kind.
        activity.enterDigit("6");
    }
}
