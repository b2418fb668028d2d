package runnables;

import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity;

/** Shows the hide-notifications screen's progress dialog (kind 4). */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final HideNotificationActivity activity;

    public ActivityRunnable(int kind, HideNotificationActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // progressDialog must be set before this runs; it is shown with no null check.
        activity.progressDialog.show();
    }
}
