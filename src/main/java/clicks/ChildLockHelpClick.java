package clicks;

import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity;

/** Child-lock keypad key that enters the digit 3. */
public final class ChildLockHelpClick implements View.OnClickListener {
    public final int kind;
    public final ChildLockActivity activity;

    public ChildLockHelpClick(int kind, ChildLockActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every click enters "3", whatever the kind.
        activity.enterDigit("3");
    }
}
