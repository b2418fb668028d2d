package listeners;

import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity;

/** Child-lock keypad key that enters the digit 4. */
public final class ChildLockDialogClick implements View.OnClickListener {
    public final ChildLockActivity activity;
    public final int kind;

    public ChildLockDialogClick(ChildLockActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.enterDigit("4");
    }
}
