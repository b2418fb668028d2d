package app.childlock.listeners;

import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity;

public final class ChildLockClickListener implements View.OnClickListener {
    public final int action;
    public final ChildLockActivity activity;

    public ChildLockClickListener(ChildLockActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        // Action 0 enters the digit 1; every other value enters 9, so this class only ever serves
        // two keys.
        if (i == 0) {
            activity.enterDigit("1");
        } else {
            activity.enterDigit("9");
        }
    }
}
