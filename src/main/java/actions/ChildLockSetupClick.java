package actions;

import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity;

/** The child-lock PIN pad's background: takes taps so that they do not reach the screen under the pad. */
public final class ChildLockSetupClick implements View.OnClickListener {
    public final int kind;
    public final ChildLockActivity activity;

    public ChildLockSetupClick(int kind, ChildLockActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The empty body is enough: registering a listener makes the view clickable, so taps stop
     * here.
     */
    @Override
    public void onClick(View view) {
    }
}
