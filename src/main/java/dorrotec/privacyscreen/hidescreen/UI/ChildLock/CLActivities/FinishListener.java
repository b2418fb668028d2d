package dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishListener extends Lambda implements Function1 {

    public final ChildHelpScreen screen;

    /**
     * The value must be a non-null Boolean or the cast throws. It is otherwise ignored, and the
     * screen always finishes.
     */
    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        screen.finish();
        return Unit.INSTANCE;
    }

    public FinishListener(ChildHelpScreen childHelpScreen) {
        super(1);
        this.screen = childHelpScreen;
    }

}
