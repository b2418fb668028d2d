package app.childlock.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import kotlin.text.StringsKt;

import app.lanreria.RefreshContactsJob;
import app.utils.ViewUtils;

import ec.ActivityLanreRiaBinding;
import ec.RecoveryOptionBinding;

import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.RecoveryOptionScreen;
import dorrotec.privacyscreen.hidescreen.UI.LanreRia.Activities.LanreRiaScreen;

/**
 * Kind 0 is the fingerprint recovery switch on RecoveryOptionScreen. Any other kind is the
 * hide-contacts switch, and each kind needs its own activity and binding types.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object screen;
    public final AppCompatActivity activity;

    public SwitchCheckListener(AppCompatActivity componentActivity, Object screen, int kind) {
        this.kind = kind;
        this.activity = componentActivity;
        this.screen = screen;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        AppCompatActivity componentActivity2 = this.activity;
        Object obj = this.screen;
        switch (kind) {
            case 0: {
                RecoveryOptionScreen recoveryScreen = (RecoveryOptionScreen) componentActivity2;
                RecoveryOptionBinding binding = (RecoveryOptionBinding) obj;
                SharedPreferences.Editor editor;
                if (isChecked) {
                    boolean hardwareDetected = ((FingerprintManager) recoveryScreen.fingerprintManager.getValue()).isHardwareDetected();
                    SwitchCompat fingerprintSwitch = binding.fingerprintSwitch;
                    // With no sensor, the switch is reverted and nothing is saved. The re-entrant
                    // setChecked(false) call takes the disable branch and writes false.
                    if (!hardwareDetected) {
                        String string = recoveryScreen.getResources().getString(R.string.device_doesnot_fingerprint);
                        ViewUtils.showToast(recoveryScreen, string);
                        fingerprintSwitch.setChecked(false);
                        return;
                    }
                    if (!((FingerprintManager) recoveryScreen.fingerprintManager.getValue()).hasEnrolledFingerprints()) {
                        // Unchecking here also stores ENABLE_BIOMETRIC as false through the
                        // listener re-entering. The preference only turns true after enrollment
                        // and a fresh toggle.
                        fingerprintSwitch.setChecked(false);
                        // No fingerprint enrolled yet: send the user to the system enrollment screen.
                        Intent intent;
                        // The SDK thresholds differ: Xiaomi uses BIOMETRIC_ENROLL from API 30
                        // onward, while other makers need above 30. Below 28, both fall back to
                        // the security settings.
                        if (StringsKt.equals("xiaomi", Build.MANUFACTURER, true)) {
                            int sdkInt = Build.VERSION.SDK_INT;
                            intent = sdkInt >= 30 ? new Intent("android.settings.BIOMETRIC_ENROLL")
                                    : sdkInt >= 28 ? new Intent("android.settings.FINGERPRINT_ENROLL")
                                    : new Intent("android.settings.SECURITY_SETTINGS");
                        } else {
                            int sdkInt = Build.VERSION.SDK_INT;
                            intent = sdkInt > 30 ? new Intent("android.settings.BIOMETRIC_ENROLL")
                                    : sdkInt >= 28 ? new Intent("android.settings.FINGERPRINT_ENROLL")
                                    : new Intent("android.settings.SECURITY_SETTINGS");
                        }
                        recoveryScreen.startActivity(intent);
                        return;
                    }
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(recoveryScreen);
                    // The shared preferences are cached in MyPrefs before writing, so other
                    // readers see the same instance.
                    MyPrefs.prefs = defaultSharedPreferences;
                    editor = defaultSharedPreferences.edit();
                    editor.putBoolean("ENABLE_BIOMETRIC", true);
                } else {
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(recoveryScreen);
                    MyPrefs.prefs = defaultSharedPreferences;
                    editor = defaultSharedPreferences.edit();
                    editor.putBoolean("ENABLE_BIOMETRIC", false);
                }
                editor.apply();
                return;
            }
            default: {
                LanreRiaScreen contactsScreen = (LanreRiaScreen) componentActivity2;
                ActivityLanreRiaBinding binding = (ActivityLanreRiaBinding) obj;
                // Only user presses start a refresh. setChecked calls from code are ignored here.
                if (compoundButton.isPressed()) {
                    // The switch is locked and the loading view is shown until the job finishes,
                    // which blocks a second toggle while one is running.
                    contactsScreen.hasUnsavedChanges = true;
                    binding.toolbar.doneButton.setVisibility(0);
                    binding.checkboxSelectAll.setEnabled(false);
                    if (!contactsScreen.previousContacts.isEmpty()) {
                        // The selection, search text and menu are reset so the refreshed list does
                        // not show stale state.
                        contactsScreen.restoreCheckedStates();
                    }
                    contactsScreen.ready = false;
                    binding.searchView.setText("");
                    AppCompatImageView menuIcon = binding.menuIcon;
                    ViewUtils.hide(menuIcon);
                    new RefreshContactsJob(LifecycleOwnerKt.getLifecycleScope(contactsScreen), contactsScreen, isChecked).run();
                }
                return;
            }
        }
    }
}
