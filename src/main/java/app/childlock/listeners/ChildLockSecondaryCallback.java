package app.childlock.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity;

/**
 * Passes the ad result under code 2, the child-lock path. The argument must be a Boolean.
 */
public final class ChildLockSecondaryCallback extends Lambda implements Function1 {
    public final ChildLockActivity activity;

    public ChildLockSecondaryCallback(ChildLockActivity childLockActivity) {
        super(1);
        this.activity = childLockActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result = (Boolean) obj;
        ChildLockActivity.openSetupOrHelp(this.activity, 2, result);
        return Unit.INSTANCE;
    }
}
