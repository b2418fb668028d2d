package dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities;

import kotlin.Lazy;

import dorrotec.privacyscreen.hidescreen.UI.BaseActivity;

/** Shell until the child lock's screens join the build (README, "not yet joined"). */
public final class RecoveryOptionScreen extends BaseActivity {
    public Lazy fingerprintManager;
}
