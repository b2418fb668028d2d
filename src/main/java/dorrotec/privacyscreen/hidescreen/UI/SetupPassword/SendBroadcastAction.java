package dorrotec.privacyscreen.hidescreen.UI.SetupPassword;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sends the caller's intent unchanged from the activity's context once the delay passes.
 */
public final class SendBroadcastAction extends Lambda implements Function0 {

    public final TransparentFingerPrint print;
    public final Intent intent;

    public SendBroadcastAction(TransparentFingerPrint fingerprintActivity, Intent intent) {
        super(0);
        this.print = fingerprintActivity;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        print.sendBroadcast(this.intent);
        return Unit.INSTANCE;
    }
}
