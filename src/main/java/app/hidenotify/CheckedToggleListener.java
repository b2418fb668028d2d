package app.hidenotify;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleCoroutineScope;

import adapters.AppNotificationAdapter;
import databinding.HideNotificationBinding;
import databinding.ScreenGuardBinding;
import kotlin.jvm.functions.Function2;
import app.dorrotec.listeners.EnableFlagAction;
import model.AppNotificationSetting;
import app.utils.ViewUtils;

import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity;
import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Activity.DorroTecScreen;

/**
 * One change listener shared by three toggles; caseId picks which one, and ref and owner must hold
 * the types that case casts them to, or the cast throws.
 */
public final class CheckedToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int caseId;
    public final Object ref;
    public final Object owner;

    public CheckedToggleListener(Object ref, int caseId, Object owner) {
        this.caseId = caseId;
        this.ref = ref;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.caseId) {
            case 0: {
                HideNotificationBinding binding = (HideNotificationBinding) this.ref;
                HideNotificationActivity activity = (HideNotificationActivity) this.owner;
                // Only user presses act, so checked changes set from code do not start a reload or
                // write prefs.
                if (buttonView.isPressed()) {
                    View toggleAllSwitch = binding.checkboxSelectAll;
                    // The bulk toggle stays disabled until the launched coroutine re-enables it,
                    // so repeated presses cannot start overlapping loads.
                    toggleAllSwitch.setEnabled(false);
                    toggleAllSwitch.setPressed(false);
                    // The search box is cleared first so the reloaded list is not filtered by an
                    // old query.
                    activity.getBinding().searchView.setText("");
                    AppCompatImageView menuIcon = activity.getBinding().menuIcon;
                    ViewUtils.setGrayTint(menuIcon);
                    LifecycleCoroutineScope scope = activity.getLifecycleScope();
                    // Checked and unchecked launch different coroutines on the activity lifecycle
                    // scope, so the work is cancelled with the activity.
                    if (isChecked) {
                        new NotificationInitCoroutine(activity).invoke(scope);
                    } else {
                        new NotificationInitAltCoroutine(activity).invoke(scope);
                    }
                }
                return;
            }
            case 1: {
                AppNotificationAdapter.AppInfoItem appInfo = (AppNotificationAdapter.AppInfoItem) this.ref;
                AppNotificationAdapter adapter = (AppNotificationAdapter) this.owner;
                if (buttonView.isPressed()) {
                    // The setting is built with the package name alone plus true for both add and
                    // remove, so removal has to match on those same fields.
                    AppNotificationSetting setting = new AppNotificationSetting(appInfo.appInfo.packageName, true);
                    if (isChecked) {
                        MyPrefs.addItem(adapter.context, "KEY_LIST_APP_NOTIFICATION", setting);
                    } else {
                        MyPrefs.removeItem(adapter.context, "KEY_LIST_APP_NOTIFICATION", setting);
                    }
                    // The adapter owner is told after each add or remove so its view of the list
                    // can refresh.
                    adapter.onChanged.invoke();
                }
                return;
            }
            default: {
                DorroTecScreen screen = (DorroTecScreen) this.ref;
                ScreenGuardBinding binding = (ScreenGuardBinding) this.owner;
                // A change is only acted on while the flag is set; otherwise the flag is re-armed.
                if (buttonView.isClickable() && screen.acceptSwitchChange) {
                    // The switch stays disabled until EnableFlagAction runs later, which limits
                    // how fast layer 2 can be switched.
                    binding.singleToggle.setEnabled(false);
                    screen.acceptSwitchChange = false;
                    if (isChecked) {
                        // Checking selects layer 2; unchecking turns every layer off, not only
                        // layer 2.
                        screen.selectLayer(2);
                    } else {
                        screen.disableAllLayers();
                    }
                    ViewUtils.runDelayed(new EnableFlagAction(binding));
                } else {
                    screen.acceptSwitchChange = true;
                }
                return;
            }
        }
    }
}
