package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import tasks.DelayedViewRunnable;

import app.functions.l_2;

import ma.i_2;

import dorrotec.privacyscreen.hidescreen.Ads.InterstitialManager;

/**
 * Reports the current showing state to the callback, then schedules a label update on the main
 * thread.
 */
public final class DelayedAdLoader implements Runnable {
    public final l_2 callback;
    public final InterstitialManager adState;
    public final TextView label;
    public final Activity activity;
    @Override
    public final void run() {
        l_2 callback = this.callback;
        i_2.e("$fn", callback);
        InterstitialManager interstitialManager = this.adState;
        i_2.e("this$0", interstitialManager);
        Activity activity = this.activity;
        i_2.e("$activity", activity);
        // adShowing is read when this runs, not after the 1500 ms delay.
        callback.h(interstitialManager.adShowing);
        // A new Handler on the main looper makes the delayed update run on the UI thread whatever
        // thread runs this.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedViewRunnable(this.label, 3, activity), 1500L);
    }

    public DelayedAdLoader(Activity activity, TextView textView, l_2 fn, InterstitialManager interstitialManager) {
        this.callback = fn;
        this.adState = interstitialManager;
        this.label = textView;
        this.activity = activity;
    }
}
