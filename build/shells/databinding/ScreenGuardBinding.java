package databinding;

import android.view.View;

/** Shell until the screen guard joins the build (README, "not yet joined"). */
public final class ScreenGuardBinding {
    public View layer2Switch;
    public View layer3Switch;
    public View flagSwitch;
    public View iconSwitch;
}
