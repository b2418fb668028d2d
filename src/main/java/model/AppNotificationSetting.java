package model;

/** One app in a saved list (hidden notifications, hide-on-apps), stored by MyPrefs as Gson JSON. */
public final class AppNotificationSetting {
    public final String packageName;
    public final boolean selected;

    public AppNotificationSetting(String packageName, boolean selected) {
        this.packageName = packageName;
        this.selected = selected;
    }
}
