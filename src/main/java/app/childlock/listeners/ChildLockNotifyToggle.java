package app.childlock.listeners;

import android.os.Build;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity;

/**
 * Only the user's own toggles act. Calls to setChecked from code fail the isPressed check and are
 * ignored, which stops the UI from looping back into this listener.
 */
public final class ChildLockNotifyToggle implements CompoundButton.OnCheckedChangeListener {
    public final ChildLockActivity activity;

    public ChildLockNotifyToggle(ChildLockActivity childLockActivity) {
        this.activity = childLockActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ChildLockActivity childLockActivity = this.activity;
        if (compoundButton.isPressed()) {
            if (isChecked) {
                // Android 13+ needs the notification permission before the lock can be enabled.
                if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(childLockActivity, "android.permission.POST_NOTIFICATIONS") != 0) {
                    // The lock is not enabled on this path. That depends on the launcher's result
                    // handler.
                    childLockActivity.activityResultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    childLockActivity.checkOverlayPermission();
                }
            } else {
                childLockActivity.setLockEnabled(false);
            }
        }
    }
}
