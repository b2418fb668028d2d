package dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities;

import app.hidenotify.ChangeStateCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to changeState on the activity; calling it starts the state change coroutine in
 * the activity's lifecycle scope.
 */
public final class ChangeStateRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        // The receiver is the activity passed to the constructor.
        HideNotificationActivity hideNotificationActivity = (HideNotificationActivity) this.receiver;
        Boolean bool = HideNotificationActivity.returnedFromSettings;
        new ChangeStateCoroutine(hideNotificationActivity).invokeSuspend(hideNotificationActivity.getLifecycleScope());
        return Unit.INSTANCE;
    }

    public ChangeStateRef(HideNotificationActivity hideNotificationActivity) {
        super(0, hideNotificationActivity, HideNotificationActivity.class, "changeState", "changeState()V", 0);
    }
}
