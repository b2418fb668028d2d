package dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities;

import dorrotec.privacyscreen.hidescreen.UI.BaseActivity;

/** Shell until the child lock's screens join the build (README, "not yet joined"). */
public final class ChildHelpScreen extends BaseActivity {
    public static final class Binding {
        public androidx.viewpager.widget.ViewPager viewPager;
        public android.widget.TextView adLoadingView;
    }

    public final Binding getBinding() {
        return null;
    }}
