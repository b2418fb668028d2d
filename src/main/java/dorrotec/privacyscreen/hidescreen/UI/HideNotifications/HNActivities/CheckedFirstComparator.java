package dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities;

import adapters.AppNotificationAdapter;

import java.util.Comparator;

// Orders checked items before unchecked ones.
public final class CheckedFirstComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Boolean checked = ((AppNotificationAdapter.AppInfoItem) obj2).isChecked;
        Boolean otherChecked = ((AppNotificationAdapter.AppInfoItem) obj).isChecked;
        return checked == otherChecked ? 0 : checked == null ? -1 : otherChecked == null ? 1 : ((Comparable) checked).compareTo((Object) otherChecked);
    }
}
