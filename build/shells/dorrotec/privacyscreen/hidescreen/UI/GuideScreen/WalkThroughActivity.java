package dorrotec.privacyscreen.hidescreen.UI.GuideScreen;

import dorrotec.privacyscreen.hidescreen.UI.BaseActivity;

/** Shell until the walkthrough joins the build (README, "not yet joined"). */
public final class WalkThroughActivity extends BaseActivity {
}
