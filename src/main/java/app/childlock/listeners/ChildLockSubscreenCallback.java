package app.childlock.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity;

/**
 * Passes the ad result to the activity under code 1, the change-passcode path. The argument must
 * be a Boolean, or the cast throws.
 */
public final class ChildLockSubscreenCallback extends Lambda implements Function1 {
    public final ChildLockActivity activity;

    public ChildLockSubscreenCallback(ChildLockActivity childLockActivity) {
        super(1);
        this.activity = childLockActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result = (Boolean) obj;
        ChildLockActivity.openSetupOrHelp(this.activity, 1, result);
        return Unit.INSTANCE;
    }
}
