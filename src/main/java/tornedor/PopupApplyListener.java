package tornedor;

import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.Iterator;

import model.AppNotificationSetting;

import kotlin.text.StringsKt;

import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.UI.HideOverlay.HideOnAppsScreen;

import app.utils.ViewUtils;

/**
 * Applies the saved selection. It clears the search text and shows only apps found in the saved
 * list.
 */
public final class PopupApplyListener implements View.OnClickListener {
    public final HideOnAppsScreen screen;
    public final PopupWindow popup;

    @Override
    public final void onClick(View view) {
        int index = HideOnAppsScreen.DEFAULT_INDEX;
        HideOnAppsScreen hideOnAppsScreen = this.screen;
        PopupWindow popupWindow = this.popup;
        hideOnAppsScreen.getBinding().searchInput.setText("");
        ArrayList<ApplicationInfo> selectedApps = new ArrayList<>();
        // Null means nothing was saved, and the list then shown is empty.
        ArrayList savedApps = MyPrefs.getList(hideOnAppsScreen, "KEY_LIST_APP_HIDE_SHOW");
        if (savedApps != null) {
            Iterator it = savedApps.iterator();
            while (it.hasNext()) {
                AppNotificationSetting setting = (AppNotificationSetting) it.next();
                // Order follows the saved list. Each saved entry adds at most one app, the first
                // that passes the check, so duplicate saved entries add the same app twice.
                Iterator<ApplicationInfo> appIterator = hideOnAppsScreen.getAppList().iterator();
                while (true) {
                    if (!appIterator.hasNext()) {
                        break;
                    }
                    ApplicationInfo info = appIterator.next();
                    if (StringsKt.equals(setting.packageName, info.packageName, false)) {
                        selectedApps.add(info);
                        break;
                    }
                }
            }
        }
        hideOnAppsScreen.updateAppList(selectedApps);
        AppCompatImageView appCompatImageView = hideOnAppsScreen.getBinding().menuIcon;
        ViewUtils.setPurpleTint(appCompatImageView);
        // Dismissed last, after the list and the menu icon are updated.
        popupWindow.dismiss();
    }

    public PopupApplyListener(HideOnAppsScreen hideOnAppsScreen, PopupWindow popupWindow) {
        this.screen = hideOnAppsScreen;
        this.popup = popupWindow;
    }
}
