package results;

import androidx.activity.result.ActivityResultCallback;

import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity;

/** Kind 3: whatever the notification-permission answer, the child lock goes on to the overlay check. */
public final class ActivityResultHandler implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final ChildLockActivity activity;

    public ActivityResultHandler(int kind, ChildLockActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // The granted flag is ignored, so a refusal never stalls the child lock; the overlay check
        // runs either way.
        activity.checkOverlayPermission();
    }
}
