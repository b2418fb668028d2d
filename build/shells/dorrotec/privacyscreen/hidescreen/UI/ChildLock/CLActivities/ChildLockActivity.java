package dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities;

import dorrotec.privacyscreen.hidescreen.UI.BaseActivity;

/** Shell until the child lock screen joins the build (README, "not yet joined"). */
public final class ChildLockActivity extends BaseActivity {
    public String enteredPin = "";

    public final void enterDigit(String digit) {
    }

    public final android.graphics.drawable.Drawable getGrayCircle() {
        return null;
    }

    public static void onInterstitialResult(ChildLockActivity activity, int code, boolean shown) {
    }
}
