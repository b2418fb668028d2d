package app.hidenotify;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.checkbox.MaterialCheckBox;

import databinding.HideNotificationBinding;
import databinding.ScreenGuardBinding;
import app.lanreria.ClickDispatcher;
import kotlin.jvm.internal.Ref;
import app.dorrotec.listeners.EnableIconAction;
import app.utils.ViewUtils;

import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity;
import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Activity.DorroTecScreen;

/**
 * Second shared change listener: case 0 is the notification service switch, any other caseId is
 * the layer 3 switch on the screen guard screen.
 */
public final class ConsentToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int caseId;
    public final Object ref;
    public final Object owner;

    public ConsentToggleListener(Object ref, int caseId, Object owner) {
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

            // Disabled on every change, whichever branch runs; EnableSwitchAction turns it back on
            // 1500 ms later.
            binding.imgHomeService.setEnabled(false);
            // With listener access granted, the stored flag is flipped and the switch is set
            // silently to match it, so the stored value, not isChecked, decides the new state.
            if (ViewUtils.isNotificationListenerEnabled(activity)) {
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
                MyPrefs.prefs = sp;
                if (!sp.getBoolean("IS_NOTIFICATION_SERVICE_ENABLE", false)) {
                    SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(activity);
                    MyPrefs.prefs = sp2;
                    SharedPreferences.Editor editor = sp2.edit();
                    editor.putBoolean("IS_NOTIFICATION_SERVICE_ENABLE", true);
                    editor.apply();
                    activity.getBinding().imgHomeService.setCheckedSilent(true);
                } else {
                    SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(activity);
                    MyPrefs.prefs = sp2;
                    SharedPreferences.Editor editor = sp2.edit();
                    editor.putBoolean("IS_NOTIFICATION_SERVICE_ENABLE", false);
                    editor.apply();
                    activity.getBinding().imgHomeService.setCheckedSilent(false);
                }
            } else {
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
                MyPrefs.prefs = sp;
                // Without access, the consent dialog opens only while CONSENT_DIALOG is false;
                // once true, nothing is shown and the switch is only re-enabled.
                if (!sp.getBoolean("CONSENT_DIALOG", false)) {
                    // The dialog goes in a shared holder because both button listeners are built
                    // before the dialog exists and read it later on click.
                    Ref.ObjectRef alertDialog = new Ref.ObjectRef();
                    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_consent, null);
                    TextView denyButton = (TextView) view.findViewById(R.id.tvDeny);
                    TextView allowButton = (TextView) view.findViewById(R.id.tvAllow);
                    MaterialCheckBox checkBox = (MaterialCheckBox) view.findViewById(R.id.cbConsent);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    // Not cancelable, so the dialog closes only through its deny or allow buttons.
                    builder.setCancelable(false);
                    builder.setView(view);
                    denyButton.setOnClickListener(new ClickDispatcher(activity, alertDialog, 1));
                    allowButton.setOnClickListener(new ConsentDialogClickListener(checkBox, activity, alertDialog));
                    Dialog dialog = builder.create();
                    alertDialog.element = dialog;
                    if (!dialog.isShowing()) {
                        ((AlertDialog) alertDialog.element).show();
                    }
                }
            }
            ViewUtils.runDelayed(1500L, new EnableSwitchAction(activity));
            return;
        }
        default: {
            DorroTecScreen screen = (DorroTecScreen) this.ref;
            ScreenGuardBinding binding = (ScreenGuardBinding) this.owner;

            // A change is only acted on while the flag is set; otherwise the flag is re-armed.
            if (buttonView.isClickable() && screen.acceptSwitchChange) {
                binding.doubleToggle.setEnabled(false);
                screen.acceptSwitchChange = false;
                if (isChecked) {
                    // Checking selects layer 3; unchecking turns every layer off, as the layer 2
                    // switch does.
                    screen.selectLayer(3);
                } else {
                    screen.disableAllLayers();
                }
                ViewUtils.runDelayed(new EnableIconAction(binding));
            } else {
                screen.acceptSwitchChange = true;
            }

            return;
        }
        }
    }
}
