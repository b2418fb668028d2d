package app.hidenotify;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.Locale;

import adapters.AppNotificationAdapter;

import kotlin.text.StringsKt;

import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity;

/**
 * Filters the selected apps by label as the user types in the search box.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final HideNotificationActivity activity;

    public SearchTextWatcher(HideNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        HideNotificationActivity activity = this.activity;
        // A loading flag swallows exactly one text change, such as the clear done in code before a
        // reload, and is then reset.
        if (activity.isLoading) {
            activity.isLoading = false;
        } else if (!activity.isInitialized) {
            String query = String.valueOf(s);
            ArrayList<AppNotificationAdapter.AppInfoItem> filteredList = new ArrayList<>();
            if (query.length() > 0) {
                for (AppNotificationAdapter.AppInfoItem appInfo : activity.getSelectedNotifications()) {
                    String appName = appInfo.appInfo.loadLabel(activity.getPackageManager()).toString();
                    // Label and query are lower-cased with the same default locale, so the match
                    // ignores case.
                    String lowerCase = appName.toLowerCase(Locale.getDefault());
                    String lowerQuery = query.toLowerCase(Locale.getDefault());
                    if (StringsKt.contains(lowerCase, lowerQuery, false)) {
                        filteredList.add(appInfo);
                    }
                }
            } else {
                // An empty query shows the whole selected list.
                filteredList.addAll(activity.getSelectedNotifications());
            }
            activity.updateNotifications(filteredList);
        } else {
            activity.isInitialized = false;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
