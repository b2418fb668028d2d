package dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities;

import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

import adapters.AppNotificationAdapter;
import dorrotec.privacyscreen.hidescreen.Helper.Switch;
import dorrotec.privacyscreen.hidescreen.UI.BaseActivity;

/** Shell until the hide-notifications screen joins the build (README, "not yet joined"). */
public final class HideNotificationActivity extends BaseActivity {
    public static Boolean returnedFromSettings;

    public static final class Binding {
        public Switch toggleSwitch;
        public EditText searchInput;
        public AppCompatImageView menuIcon;
    }

    public final Binding getBinding() {
        return null;
    }

    public final ArrayList<AppNotificationAdapter.AppInfoItem> getInstalledApps() {
        return null;
    }

    public final void showApps(ArrayList<AppNotificationAdapter.AppInfoItem> apps) {
    }
}
