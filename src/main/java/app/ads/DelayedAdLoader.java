package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import work.ViewActivityRunnable;

import dorrotec.privacyscreen.hidescreen.Ads.InterstitialManager;

/**
 * Reports the current showing state to the callback, then schedules a label update on the main
 * thread.
 */
public final class DelayedAdLoader implements Runnable {
    public final Function1 callback;
    public final InterstitialManager adState;
    public final TextView label;
    public final Activity activity;
    @Override
    public final void run() {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$fn");
        InterstitialManager interstitialManager = this.adState;
        Intrinsics.checkNotNullParameter(interstitialManager, "this$0");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // adShowing is read when this runs, not after the 1500 ms delay.
        callback.invoke(interstitialManager.adShowing);
        // A new Handler on the main looper makes the delayed update run on the UI thread whatever
        // thread runs this.
        new Handler(Looper.getMainLooper()).postDelayed(new ViewActivityRunnable(this.label, 3, activity), 1500L);
    }

    public DelayedAdLoader(Activity activity, TextView textView, Function1 fn, InterstitialManager interstitialManager) {
        this.callback = fn;
        this.adState = interstitialManager;
        this.label = textView;
        this.activity = activity;
    }
}
