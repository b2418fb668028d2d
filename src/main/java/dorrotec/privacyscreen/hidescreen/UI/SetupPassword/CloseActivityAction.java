package dorrotec.privacyscreen.hidescreen.UI.SetupPassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Closes this screen for the cross button, and finishAffinity also ends the activities below it in
 * this task.
 */
public final class CloseActivityAction extends Lambda implements Function0 {

    public final TransparentFingerPrint print;

    public CloseActivityAction(TransparentFingerPrint print) {
        super(0);
        this.print = print;
    }

    @Override
    public final Object invoke() {
        print.finish();
        print.finishAffinity();
        return Unit.INSTANCE;
    }
}
