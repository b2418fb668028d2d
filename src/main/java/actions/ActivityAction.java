package actions;

import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity;

/** Dismisses the hide-notifications screen's progress dialog (kinds 2 and 3). */
public final class ActivityAction implements Runnable {
    public final int kind;
    public final HideNotificationActivity activity;

    public ActivityAction(int kind, HideNotificationActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Both kinds do the same thing. progressDialog must already exist when this runs.
        activity.progressDialog.dismiss();
    }
}
