package dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ab.j_2;

import app.hidenotify.ChangeStateCoroutine;

import ma.h_2;


/**
 * Bound reference to changeState on the activity; calling it starts the state change coroutine in
 * the activity's lifecycle scope.
 */
public final class ChangeStateRef extends h_2 implements Function0 {
    @Override
    public final Object invoke() {
        // The receiver is the activity passed to the constructor.
        HideNotificationActivity hideNotificationActivity = (HideNotificationActivity) this.q;
        Boolean bool = HideNotificationActivity.returnedFromSettings;
        j_2.p(hideNotificationActivity.getLifecycleScope(), null, new ChangeStateCoroutine(null, hideNotificationActivity), 3);
        return Unit.INSTANCE;
    }

    public ChangeStateRef(HideNotificationActivity hideNotificationActivity) {
        super(0, hideNotificationActivity, HideNotificationActivity.class, "changeState", "changeState()V");
    }
}
