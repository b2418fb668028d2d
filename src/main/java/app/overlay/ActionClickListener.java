package app.overlay;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.PinPadBinding;
import app.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

import adapters.AppNotificationAdapter.AppInfoItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import model.AppNotificationSetting;

import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity;

/**
 * Serves two unrelated buttons, chosen by kind. Target and extra are cast to different types in
 * each branch, so the objects passed to the constructor must match the kind.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ActionClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        View pinView;
        String substring;
        switch (this.kind) {
            case 0:
                // Removes the last entered digit and clears its filled PIN dot
                PinPadBinding pinPadBinding = (PinPadBinding) this.target;
                LockOverlay lockOverlay2 = (LockOverlay) this.extra;
                Intrinsics.checkNotNullParameter(pinPadBinding, "$this_run");
                Intrinsics.checkNotNullParameter(lockOverlay2, "this$0");
                // Dots are checked from the fourth down to the first. The first one tagged "fill"
                // marks the position of the last entered digit.
                View view2 = pinPadBinding.fourthPinView;
                String str = "";
                if (Intrinsics.areEqual(view2.getTag(), "fill")) {
                    String str2 = lockOverlay2.enteredPin;
                    // Dot tags and enteredPin must stay in step. substring throws if the PIN is
                    // shorter than the number of characters kept here: three for the fourth dot,
                    // down to zero for the first.
                    substring = str2.substring(0, 3);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    str = substring;
                    pinView = view2;
                } else {
                    pinView = pinPadBinding.thirdPinView;
                    if (Intrinsics.areEqual(pinView.getTag(), "fill")) {
                        String str3 = lockOverlay2.enteredPin;
                        substring = str3.substring(0, 2);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        str = substring;
                    } else {
                        pinView = pinPadBinding.secondPinView;
                        if (Intrinsics.areEqual(pinView.getTag(), "fill")) {
                            String str4 = lockOverlay2.enteredPin;
                            substring = str4.substring(0, 1);
                            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            str = substring;
                        } else {
                            View view3 = pinPadBinding.firstPinView;
                            // With no dot filled there is nothing to delete, and both the PIN and
                            // the dots are left unchanged.
                            if (!Intrinsics.areEqual(view3.getTag(), "fill")) {
                                return;
                            }
                            String str5 = lockOverlay2.enteredPin;
                            substring = str5.substring(0, 0);
                            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            str = substring;
                            pinView = view3;
                        }
                    }
                }
                lockOverlay2.enteredPin = str;
                pinView.setBackground(lockOverlay2.getEmptyDrawable());
                // Clearing the tag makes the next backspace skip this dot and look one position
                // lower.
                pinView.setTag("");
                return;
            default:
                // Lists only the apps that have no saved notification setting
                Object obj = this.target;
                PopupWindow popupWindow = (PopupWindow) this.extra;
                Boolean bool = HideNotificationActivity.returnedFromSettings;
                Intrinsics.checkNotNullParameter((HideNotificationActivity) obj, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popup");
                ((HideNotificationActivity) obj).getBinding().searchView.setText("");
                ArrayList<AppInfoItem> list = new ArrayList<>();
                // When no settings are stored (null), every selected app is listed without
                // filtering.
                ArrayList<AppNotificationSetting> list2 = MyPrefs.getList((HideNotificationActivity) obj, "KEY_LIST_APP_NOTIFICATION");
                if (list2 != null) {
                    for (AppInfoItem appInfoItem : ((HideNotificationActivity) obj).getSelectedNotifications()) {
                        Iterable iterable = list2;
                        boolean z = false;
                        Iterator it = iterable.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                // An app is treated as configured if any saved entry's package
                                // name matches its own through StringUtils.matches.
                                if (StringsKt.equals(((AppNotificationSetting) it.next()).packageName, appInfoItem.appInfo.packageName, false)) {
                                    z = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (!z) {
                            list.add(appInfoItem);
                        }
                    }
                } else {
                    list = ((HideNotificationActivity) obj).getSelectedNotifications();
                }
                ((HideNotificationActivity) obj).updateNotifications(list);
                // The menu icon is tinted and the popup is closed only after the new list has been
                // applied.
                AppCompatImageView appCompatImageView = ((HideNotificationActivity) obj).getBinding().menuIcon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "menuIcon");
                ViewUtils.setPurpleTint(appCompatImageView);
                popupWindow.dismiss();
                return;
        }
    }
}
