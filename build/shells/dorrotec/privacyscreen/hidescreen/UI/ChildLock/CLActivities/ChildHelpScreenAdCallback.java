package dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shell until the child lock's screens join the build (README, "not yet joined"). */
public final class ChildHelpScreenAdCallback implements Function1<Boolean, Unit> {
    public ChildHelpScreenAdCallback(ChildHelpScreen screen) {
    }

    @Override
    public Unit invoke(Boolean shown) {
        return Unit.INSTANCE;
    }
}
