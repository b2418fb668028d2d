package app.hidenotify;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.jvm.internal.Ref;

import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity;

/**
 * Allow button of the consent dialog: it opens the notification listener settings only when the
 * consent box is ticked.
 */
public final class ConsentDialogClickListener implements View.OnClickListener {
    public final MaterialCheckBox checkBox;
    public final HideNotificationActivity activity;
    public final Ref.ObjectRef alertDialog;

    public ConsentDialogClickListener(MaterialCheckBox checkBox, HideNotificationActivity activity, Ref.ObjectRef alertDialog) {
        this.checkBox = checkBox;
        this.activity = activity;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        HideNotificationActivity activity = this.activity;
        Ref.ObjectRef alertDialog = this.alertDialog;
        if (this.checkBox.isChecked()) {
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(268435456);
            // Request code 123 is what the activity sees in its result callback on return from
            // settings.
            activity.startActivityForResult(intent, 123);
            ((AlertDialog) alertDialog.element).dismiss();
        } else {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
            MyPrefs.prefs = sp;
            SharedPreferences.Editor editor = sp.edit();
            // Without the tick, CONSENT_DIALOG is kept false and the dialog stays open, so the
            // prompt keeps coming back.
            editor.putBoolean("CONSENT_DIALOG", false);
            editor.apply();
            Toast.makeText(activity, "Accept first", 0).show();
        }
    }
}
