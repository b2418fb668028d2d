package app.hidenotify;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity;

/**
 * Delayed action that re-enables the service switch disabled while a change is handled.
 */
public final class EnableSwitchAction extends Lambda implements Function0 {
    public final HideNotificationActivity activity;

    public EnableSwitchAction(HideNotificationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Runs after the delay, so the activity binding must still be valid at that time.
        this.activity.getBinding().imgHomeService.setEnabled(true);
        return Unit.INSTANCE;
    }
}
