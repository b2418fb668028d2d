package app.childlock.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.RecoveryOptionScreen;

/**
 * Saves the PIN-code recovery option. It writes whatever isChecked holds, including changes made
 * from code.
 */
public final class PinCodeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final RecoveryOptionScreen screen;

    public PinCodeToggleListener(RecoveryOptionScreen recoveryOptionScreen) {
        this.screen = recoveryOptionScreen;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        RecoveryOptionScreen recoveryScreen = this.screen;
        SharedPreferences.Editor editor;
        boolean enabled;
        if (isChecked) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(recoveryScreen);
            MyPrefs.prefs = defaultSharedPreferences;
            editor = defaultSharedPreferences.edit();
            enabled = true;
        } else {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(recoveryScreen);
            MyPrefs.prefs = defaultSharedPreferences;
            editor = defaultSharedPreferences.edit();
            enabled = false;
        }
        // A single key is written for both states. apply() commits asynchronously, so a read taken
        // right after may not reflect the change yet.
        editor.putBoolean("ENABLE_PINCODE", enabled);
        editor.apply();
    }
}
