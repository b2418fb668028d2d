package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import work.ViewActivityRunnable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import dorrotec.privacyscreen.hidescreen.Ads.InterstitialManager;

/**
 * Clears the showing flag and reports false, then updates the label on the main thread.
 */
public final class AdResetRunnable implements Runnable {

    public final Function1 callback;
    public final InterstitialManager adState;
    public final TextView label;
    public final Activity activity;
    @Override
    public final void run() {

        InterstitialManager interstitialManager = this.adState;
        Intrinsics.checkNotNullParameter(interstitialManager, "this$0");
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$fn");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // The flag is cleared before the callback, so code inside the callback already sees no ad
        // showing.
        interstitialManager.adShowing = false;
        callback.invoke(Boolean.FALSE);
        // Posted to the main looper, so even on the main thread it runs after the current message,
        // about 30 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new ViewActivityRunnable(this.label, 3, activity), 30L);
    }

    public AdResetRunnable(Activity activity, TextView label, Function1 function1, InterstitialManager interstitialManager) {
        this.adState = interstitialManager;
        this.callback = function1;
        this.label = label;
        this.activity = activity;
    }
}
