package dorrotec.privacyscreen.hidescreen.UI;

/** Shell until the home screen joins the build (README, "not yet joined"). */
public final class MainActivity extends BaseActivity {
}
