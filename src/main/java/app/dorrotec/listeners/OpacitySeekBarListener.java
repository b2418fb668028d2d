package app.dorrotec.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Activity.DorroTecScreen;

/**
 * Maps seek bar progress to a circle opacity level, stores it and broadcasts it.
 */
public final class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final DorroTecScreen screen;

    public OpacitySeekBarListener(final DorroTecScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        final Intent intent = new Intent("RECEIVER_APP_CHANGE_SHAPE_OPACITY");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.putExtra("shapeType", "circle");
        final Context context = screen;
        SharedPreferences.Editor editor = null;
        // Progress 0 and 1 both map to level 1, so the stored range is 1..10; for example progress
        // 0 stores 1 and sends "1".
        switch (progress) {
            case 0:
            // Each case writes the same number as a string extra and as the int pref
            // CIRCLE_OPACITY.
            case 1: {
                intent.putExtra("value", "1");
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                MyPrefs.prefs = prefs;
                Intrinsics.checkNotNull(prefs);
                editor = prefs.edit();
                editor.putInt("CIRCLE_OPACITY", 1);
                editor.apply();
                break;
            }
            case 2: {
                intent.putExtra("value", "2");
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                MyPrefs.prefs = prefs;
                Intrinsics.checkNotNull(prefs);
                editor = prefs.edit();
                editor.putInt("CIRCLE_OPACITY", 2);
                editor.apply();
                break;
            }
            case 3: {
                intent.putExtra("value", "3");
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                MyPrefs.prefs = prefs;
                Intrinsics.checkNotNull(prefs);
                editor = prefs.edit();
                editor.putInt("CIRCLE_OPACITY", 3);
                editor.apply();
                break;
            }
            case 4: {
                intent.putExtra("value", "4");
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                MyPrefs.prefs = prefs;
                Intrinsics.checkNotNull(prefs);
                editor = prefs.edit();
                editor.putInt("CIRCLE_OPACITY", 4);
                editor.apply();
                break;
            }
            case 5: {
                intent.putExtra("value", "5");
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                MyPrefs.prefs = prefs;
                Intrinsics.checkNotNull(prefs);
                editor = prefs.edit();
                editor.putInt("CIRCLE_OPACITY", 5);
                editor.apply();
                break;
            }
            case 6: {
                intent.putExtra("value", "6");
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                MyPrefs.prefs = prefs;
                Intrinsics.checkNotNull(prefs);
                editor = prefs.edit();
                editor.putInt("CIRCLE_OPACITY", 6);
                editor.apply();
                break;
            }
            case 7: {
                intent.putExtra("value", "7");
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                MyPrefs.prefs = prefs;
                Intrinsics.checkNotNull(prefs);
                editor = prefs.edit();
                editor.putInt("CIRCLE_OPACITY", 7);
                editor.apply();
                break;
            }
            case 8: {
                intent.putExtra("value", "8");
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                MyPrefs.prefs = prefs;
                Intrinsics.checkNotNull(prefs);
                editor = prefs.edit();
                editor.putInt("CIRCLE_OPACITY", 8);
                editor.apply();
                break;
            }
            case 9: {
                intent.putExtra("value", "9");
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                MyPrefs.prefs = prefs;
                Intrinsics.checkNotNull(prefs);
                editor = prefs.edit();
                editor.putInt("CIRCLE_OPACITY", 9);
                editor.apply();
                break;
            }
            case 10: {
                intent.putExtra("value", "10");
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                MyPrefs.prefs = prefs;
                Intrinsics.checkNotNull(prefs);
                editor = prefs.edit();
                editor.putInt("CIRCLE_OPACITY", 10);
                editor.apply();
                break;
            }
            // Out-of-range progress stores nothing, yet the broadcast below still goes out without
            // a "value" extra.
            default:
                break;
        }
        // Sent on every change, so a drag produces one broadcast per step.
        context.sendBroadcast(intent);
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

}
