package app.childlock.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.SetUpNewPassActivity;

/**
 * One listener class serves two buttons, chosen by kind: 0 opens the change-passcode setup screen,
 * and any other value closes the activity.
 */
public final class ChildLockNavClick implements View.OnClickListener {
    public final ChildLockActivity activity;
    public final int kind;

    public ChildLockNavClick(ChildLockActivity childLockActivity, int kind) {
        this.kind = kind;
        this.activity = childLockActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ChildLockActivity childLockActivity = this.activity;
        switch (kind) {
            case 0: {
                Intent intent = new Intent(childLockActivity, SetUpNewPassActivity.class);
                Bundle bundle = new Bundle();
                // These flags mark the flow as a passcode change from inside the app, so the
                // screen is neither first-time setup nor the outer forgot-passcode path.
                bundle.putBoolean("setupNew", false);
                bundle.putBoolean("Forgot", false);
                bundle.putBoolean("ForgotInside", true);
                intent.putExtras(bundle);
                childLockActivity.startActivity(intent);
                return;
            }
            // Every kind except 0 lands here, so an unexpected kind finishes the activity and does
            // not fail.
            default:
                childLockActivity.finish();
                return;
        }
    }
}
