package tornedor;


import android.content.pm.ApplicationInfo;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import dorrotec.privacyscreen.hidescreen.UI.HideOverlay.HideOnAppsScreen;

public final class AppSearchWatcher implements TextWatcher {
    public final HideOnAppsScreen screen;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Rebuilds the selected list in place on every edit, then shows it.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String query = String.valueOf(charSequence);
        int index = HideOnAppsScreen.DEFAULT_INDEX;
        HideOnAppsScreen hideOnAppsScreen = this.screen;
        List<ApplicationInfo> selectedList = hideOnAppsScreen.getSelectedList();
        selectedList.clear();
        List<ApplicationInfo> selectedList2 = hideOnAppsScreen.getSelectedList();
        selectedList2.removeAll(new ArrayList<>(hideOnAppsScreen.getSelectedList()));
        Iterator<ApplicationInfo> it = hideOnAppsScreen.getAppList().iterator();
        while (it.hasNext()) {
            ApplicationInfo info = it.next();
            // Labels are loaded from the package manager for every app on each keystroke.
            String label = info.loadLabel(hideOnAppsScreen.getPackageManager()).toString();
            Locale locale = Locale.getDefault();
            // Label and query are both lowercased with the default locale, so the match ignores
            // case.
            String lowerCase = label.toLowerCase(locale);
            Locale locale2 = Locale.getDefault();
            String lowerCase2 = query.toLowerCase(locale2);
            // The add casts to ArrayList, so getSelectedList must return one.
            if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                ((ArrayList) hideOnAppsScreen.getSelectedList()).add(info);
            }
        }
        hideOnAppsScreen.updateAppList(hideOnAppsScreen.getSelectedList());
    }

    public AppSearchWatcher(HideOnAppsScreen hideOnAppsScreen) {
        this.screen = hideOnAppsScreen;
    }
}
