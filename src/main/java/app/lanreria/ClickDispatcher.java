package app.lanreria;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.databinding.ActivityMainBinding;
import app.shortcut.MainSwitch2;
import app.utils.ViewUtils;

import model.ContactItem;

import overlay3.FlipIconAction;
import overlay3.HideHandleAction;
import overlay3.OpacityOverlay;

import dorrotec.privacyscreen.hidescreen.Ads.App;
import dorrotec.privacyscreen.hidescreen.Ads.InterstitialManager;
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.LanreRia.Activities.LanreRiaScreen;
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity;
import dorrotec.privacyscreen.hidescreen.UI.HideOverlay.HideOnAppsScreen;
import dorrotec.privacyscreen.hidescreen.UI.MainActivity;

/**
 * One listener class serves several screens; kind picks which target and payload casts apply, and
 * a mismatch throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final KeyEvent.Callback $target;
    public final Object $payload;
    public final int kind;

    public ClickDispatcher(KeyEvent.Callback screen, Object popup, int kind) {
        this.kind = kind;
        this.$target = screen;
        this.$payload = popup;
    }

    @Override
    public final void onClick(View view) {
        int permissionRequestCode;
        switch (kind) {
            case 0:
                LanreRiaScreen screen = (LanreRiaScreen) this.$target;
                PopupWindow popup = (PopupWindow) $payload;
                // The request code is read but never used in this branch.
                permissionRequestCode = LanreRiaScreen.PERMISSION_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                Intrinsics.checkNotNullParameter(popup, "$popup");
                // A non-empty search result list means selections made while filtering must be
                // merged back first.
                if (!screen.previousContacts.isEmpty()) {
                    screen.restoreCheckedStates();
                }
                // Cleared before the search text is reset so the watcher's next text change only
                // re-arms instead of filtering.
                screen.ready = false;
                screen.getBinding().searchView.setText("");
                AppCompatImageView appCompatImageView = screen.getBinding().menuIcon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "menuIcon");
                ViewUtils.setPurpleTint(appCompatImageView);
                // Current selections are merged into the original list before it is read back
                // below.
                screen.syncCheckedToCurrentList();
                ArrayList<ContactItem> currentList = screen.getDisplayedContacts();
                currentList.clear();
                // After clear() this removeAll has nothing left to remove.
                currentList.removeAll(new ArrayList<>(currentList));
                Iterator it = screen.getCurrentList().iterator();
                while (it.hasNext()) {
                    ContactItem contactItem = (ContactItem) it.next();
                    // Rebuilds the visible list from the original list, keeping only selected
                    // contacts.
                    if (contactItem.isSelected) {
                        screen.getDisplayedContacts().add(contactItem);
                    }
                }
                screen.refreshList();
                popup.dismiss();
                break;
            case 1:
                HideNotificationActivity activity = (HideNotificationActivity) this.$target;
                Ref.ObjectRef alertDialogRef = (Ref.ObjectRef) $payload;
                Boolean returnedFromSettings = HideNotificationActivity.returnedFromSettings;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(alertDialogRef, "$alertDialog");
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                MyPrefs.prefs = sharedPreferences;
                // Throws if the default preferences were null, before anything is written.
                Intrinsics.checkNotNull(sharedPreferences);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Stores false under CONSENT_DIALOG so the consent state is recorded as declined.
                editor.putBoolean("CONSENT_DIALOG", false);
                editor.apply();
                Object obj = alertDialogRef.element;
                // The dialog reference is filled elsewhere; clicking before it is set throws here.
                Intrinsics.checkNotNull(obj);
                ((androidx.appcompat.app.AlertDialog) obj).dismiss();
                // Reset without firing the switch listener, so declining does not re-trigger the
                // toggle handling.
                activity.getBinding().imgHomeService.setCheckedSilent(false);
                break;
            case 2:
                HideOnAppsScreen screen2 = (HideOnAppsScreen) this.$target;
                PopupWindow popup2 = (PopupWindow) $payload;
                permissionRequestCode = HideOnAppsScreen.PERMISSION_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(screen2, "this$0");
                Intrinsics.checkNotNullParameter(popup2, "$popup");
                screen2.getBinding().searchInput.setText("");
                // Clearing the search shows the full app list again.
                screen2.updateAppList(screen2.getAppList());
                AppCompatImageView menuIcon = screen2.getBinding().menuIcon;
                Intrinsics.checkNotNullExpressionValue(menuIcon, "menuIcon");
                ViewUtils.setGrayTint(menuIcon);
                popup2.dismiss();
                break;
            case 3:
                MainActivity mainActivity = (MainActivity) this.$target;
                ActivityMainBinding binding = (ActivityMainBinding) $payload;
                permissionRequestCode = MainActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                InterstitialManager interstitialManager = App.interstitialManager;
                // With no interstitial manager nothing happens; MainSwitch2 only runs through the
                // ad callback.
                if (interstitialManager != null) {
                    String string = mainActivity.getString(R.string.ADMOB_INTERSTITIAL_HOME);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    interstitialManager.showInterstitial(mainActivity, binding.showAdTextLyt, string, new MainSwitch2(mainActivity));
                    break;
                }
                break;
            default:
                ImageView imageView = (ImageView) this.$target;
                OpacityOverlay opacityOverlay = (OpacityOverlay) $payload;
                Intrinsics.checkNotNullParameter(imageView, "$this_run");
                Intrinsics.checkNotNullParameter(opacityOverlay, "this$0");
                Function0<Unit> action;
                // A tag of "opacity" means the icon is already in its opacity state, so only the
                // handle is shown.
                if (Intrinsics.areEqual(imageView.getTag(), "opacity")) {
                    opacityOverlay.getLabel().setVisibility(0);
                    action = new HideHandleAction(opacityOverlay);
                } else {
                    // Otherwise the icon is switched to the opacity state and its horizontal flip
                    // undone.
                    imageView.setImageResource(R.drawable.ic_opacity);
                    imageView.setScaleX(1.0F);
                    imageView.setTag("opacity");
                    action = new FlipIconAction(imageView);
                }
                // Either action runs after 2000 ms, hiding the handle or flipping the icon back.
                ViewUtils.runDelayed(2000L, action);
                break;
        }
    }
}
