package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.functions.l_2;

import work.ViewActivityRunnable;

import ma.i_2;

import dorrotec.privacyscreen.hidescreen.Ads.InterstitialManager;

/**
 * Clears the showing flag and reports false, then updates the label on the main thread.
 */
public final class AdResetRunnable implements Runnable {

    public final l_2 callback;
    public final InterstitialManager adState;
    public final TextView label;
    public final Activity activity;
    @Override
    public final void run() {

        InterstitialManager interstitialManager = this.adState;
        i_2.e("this$0", interstitialManager);
        l_2 callback = this.callback;
        i_2.e("$fn", callback);
        Activity activity = this.activity;
        i_2.e("$activity", activity);
        // The flag is cleared before the callback, so code inside the callback already sees no ad
        // showing.
        interstitialManager.adShowing = false;
        callback.h(Boolean.FALSE);
        // Posted to the main looper, so even on the main thread it runs after the current message,
        // about 30 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new ViewActivityRunnable(this.label, 3, activity), 30L);
    }

    public AdResetRunnable(Activity activity, TextView label, l_2 function1, InterstitialManager interstitialManager) {
        this.adState = interstitialManager;
        this.callback = function1;
        this.label = label;
        this.activity = activity;
    }
}
