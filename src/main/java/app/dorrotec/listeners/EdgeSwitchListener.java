package app.dorrotec.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Activity.DorroTecScreen;

/**
 * Saves the "edge" preference and broadcasts it with action "ShowEdge".
 */
public final class EdgeSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final DorroTecScreen screen;

    public EdgeSwitchListener(final DorroTecScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        int i = DorroTecScreen.CLASS_INIT;
        final Context context = screen;
        Intrinsics.checkNotNullParameter(context, "this$0");
        // Changes made while the button is not clickable are neither saved nor broadcast.
        if (buttonView.isClickable()) {
            final Intent intent = new Intent();
            intent.setAction("ShowEdge");
            intent.addCategory("android.intent.category.DEFAULT");
            final String s;
            SharedPreferences.Editor editor;
            if (isChecked) {
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                // Also refreshes the shared MyPrefs.prefs reference as a side effect.
                MyPrefs.prefs = prefs;
                Intrinsics.checkNotNull(prefs);
                editor = prefs.edit();
                editor.putBoolean("edge", true);
                // apply() writes asynchronously, so a receiver reading prefs right away may still
                // see the old value.
                editor.apply();
                s = "true";
            } else {
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                MyPrefs.prefs = prefs;
                Intrinsics.checkNotNull(prefs);
                editor = prefs.edit();
                editor.putBoolean("edge", false);
                editor.apply();
                s = "false";
            }
            // The extra is the string "true" or "false", not a boolean; receivers must parse it.
            intent.putExtra("edge", s);
            context.sendBroadcast(intent);
        }
    }

}
