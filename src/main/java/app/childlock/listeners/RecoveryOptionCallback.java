package app.childlock.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.RecoveryOptionScreen;

/**
 * Opens RecoveryOptionScreen from the child-lock activity. The bundle is empty, so the screen gets
 * no extras.
 */
public final class RecoveryOptionCallback extends Lambda implements Function0 {
    public final ChildLockActivity activity;

    public RecoveryOptionCallback(ChildLockActivity childLockActivity) {
        super(0);
        this.activity = childLockActivity;
    }

    @Override
    public final Object invoke() {
        // The activity itself serves as the context, so the launch needs no NEW_TASK flag.
        Context context = this.activity;
        Intent intent = new Intent(context, RecoveryOptionScreen.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
