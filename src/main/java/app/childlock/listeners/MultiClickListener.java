package app.childlock.listeners;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.ActivityMainBinding;
import app.shortcut.MainSwitch5;
import app.binding.PinPadBinding;
import app.utils.ViewUtils;
import dorrotec.privacyscreen.hidescreen.Ads.App;
import dorrotec.privacyscreen.hidescreen.Ads.InterstitialManager;
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity;
import dorrotec.privacyscreen.hidescreen.UI.LanreRia.Activities.LanreRiaScreen;
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity;
import dorrotec.privacyscreen.hidescreen.UI.MainActivity;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentCnfrmPin;

import java.util.ArrayList;
import java.util.Collection;

import adapters.AppNotificationAdapter;

import kotlin.jvm.internal.Intrinsics;

import model.AppNotificationSetting;
import model.ContactItem;

/** Click handler with two arguments shared by several screens; {@code action} selects what the click does. */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * The types of target and extra depend on action; a mismatch throws ClassCastException in
     * onClick.
     */
    public final Object target;
    public final Object extra;
    /**
     * Values 0 to 3 select a screen; any other value is the confirm-PIN backspace.
     */
    public final int action;

    public MultiClickListener(Object target, int action, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PinPadBinding binding = (PinPadBinding) target;
                ChildLockActivity activity = (ChildLockActivity) extra;
                // clear the last filled PIN dot and drop the matching digit
                View dot = binding.fourthPinView;
                String pin;
                // Dots are checked from the fourth down; the first that matches "fill" is emptied
                // and the PIN is cut to the digits before it, e.g. dot 3 keeps two characters.
                if (Intrinsics.areEqual(dot.getTag(), "fill")) {
                    // substring throws unless enteredPin holds at least as many characters as are
                    // kept.
                    pin = activity.enteredPin.substring(0, 3);
                } else {
                    dot = binding.thirdPinView;
                    if (Intrinsics.areEqual(dot.getTag(), "fill")) {
                        pin = activity.enteredPin.substring(0, 2);
                    } else {
                        dot = binding.secondPinView;
                        if (!Intrinsics.areEqual(dot.getTag(), "fill")) {
                            dot = binding.firstPinView;
                            if (!Intrinsics.areEqual(dot.getTag(), "fill")) {
                                // No dot matches, so the PIN and all dots stay unchanged.
                                return;
                            }
                            pin = activity.enteredPin.substring(0, 0);
                        } else {
                            pin = activity.enteredPin.substring(0, 1);
                        }
                    }
                }
                activity.enteredPin = pin;
                dot.setBackground(activity.getGrayCircle());
                dot.setTag("");
                return;
            }
            case 1: {
                LanreRiaScreen screen = (LanreRiaScreen) target;
                PopupWindow popup = (PopupWindow) extra;
                // Selection is cleared only when something is selected.
                if (!screen.previousContacts.isEmpty()) {
                    screen.restoreCheckedStates();
                }
                screen.ready = false;
                screen.getBinding().searchView.setText("");
                AppCompatImageView menuIcon = screen.getBinding().menuIcon;
                ViewUtils.show(menuIcon);
                screen.hideKeyboard();
                ArrayList<ContactItem> contacts = screen.getDisplayedContacts();
                // The displayed list is emptied and refilled from getAllContacts before the
                // refresh.
                contacts.clear();
                contacts.removeAll(new ArrayList<>(contacts));
                screen.getDisplayedContacts().addAll(screen.getCurrentList());
                screen.refreshList();
                // The popup closes only after the list has been rebuilt.
                popup.dismiss();
                return;
            }
            case 2: {
                HideNotificationActivity activity = (HideNotificationActivity) target;
                PopupWindow popup = (PopupWindow) extra;
                activity.getBinding().searchView.setText("");
                ArrayList<AppNotificationAdapter.AppInfoItem> apps = new ArrayList<>();
                // A null list means nothing was saved; then every installed app is shown.
                ArrayList savedApps = MyPrefs.getList(activity, "KEY_LIST_APP_NOTIFICATION");
                if (savedApps != null) {
                    // keep only the installed apps that were saved
                    for (AppNotificationSetting setting : (ArrayList<AppNotificationSetting>) savedApps) {
                        for (AppNotificationAdapter.AppInfoItem item : activity.getSelectedNotifications()) {
                            if (setting.packageName.equals(item.appInfo.packageName)) {
                                // The break adds each saved entry at most once; the result follows
                                // the saved order.
                                apps.add(item);
                                break;
                            }
                        }
                    }
                } else {
                    apps = activity.getSelectedNotifications();
                }
                activity.updateNotifications(apps);
                AppCompatImageView menuIcon = activity.getBinding().menuIcon;
                // The menu icon is hidden here, while the contacts action shows it.
                ViewUtils.hide(menuIcon);
                popup.dismiss();
                return;
            }
            case 3: {
                MainActivity activity = (MainActivity) target;
                ActivityMainBinding binding = (ActivityMainBinding) extra;
                InterstitialManager manager = App.interstitialManager;
                // Without an interstitial manager this click has no effect.
                if (manager != null) {
                    String adKey = activity.getString(R.string.INTERSTITIAL_CHILD_LOCK);
                    MainSwitch5 callback = new MainSwitch5(activity);
                    manager.showInterstitial(activity, binding.showAdTextLyt, adKey, callback);
                }
                return;
            }
            default: {
                PinPadBinding binding = (PinPadBinding) target;
                FragmentCnfrmPin fragment = (FragmentCnfrmPin) extra;
                // clear the last filled PIN dot and drop the matching digit
                View dot = binding.fourthPinView;
                String pin;
                // Same backspace as action 0, applied to the confirm-PIN fragment and its
                // currentInput.
                if (Intrinsics.areEqual(dot.getTag(), "fill")) {
                    pin = fragment.currentInput.substring(0, 3);
                } else {
                    dot = binding.thirdPinView;
                    if (Intrinsics.areEqual(dot.getTag(), "fill")) {
                        pin = fragment.currentInput.substring(0, 2);
                    } else {
                        dot = binding.secondPinView;
                        if (!Intrinsics.areEqual(dot.getTag(), "fill")) {
                            dot = binding.firstPinView;
                            if (!Intrinsics.areEqual(dot.getTag(), "fill")) {
                                return;
                            }
                            pin = fragment.currentInput.substring(0, 0);
                        } else {
                            pin = fragment.currentInput.substring(0, 1);
                        }
                    }
                }
                fragment.currentInput = pin;
                dot.setBackground(fragment.getGrayCircleDrawable());
                dot.setTag("");
                return;
            }
        }
    }

}
