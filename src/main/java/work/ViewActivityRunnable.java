package work;

import android.app.Activity;
import android.widget.TextView;

import dorrotec.privacyscreen.hidescreen.Ads.App;
import dorrotec.privacyscreen.hidescreen.Ads.InterstitialManager;

/**
 * The interstitial's posted steps around the "showing ad" label: kind 1 shows the loaded ad, kind
 * 3 hides the label once the ad has closed.
 */
public final class ViewActivityRunnable implements Runnable {
    public final TextView label;
    public final InterstitialManager manager;
    public final Activity activity;
    public final int kind;

    public ViewActivityRunnable(TextView label, int kind, Activity activity) {
        // With no manager, this constructor suits only kinds other than 1, because kind 1 reads
        // manager.
        this(label, null, activity, kind);
    }

    public ViewActivityRunnable(TextView label, InterstitialManager manager, Activity activity, int kind) {
        this.label = label;
        this.manager = manager;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 1 with no loaded ad shows nothing and goes on to hide the label.
        if (kind == 1 && manager.interstitialAd != null) {
            // The resume ad stays off while the interstitial covers the screen; its callback
            // turns it back on.
            if (App.resumeAdManager != null) {
                App.resumeAdManager.resumeEnabled = false;
            }
            // adShowing is set before show(), so code that checks it while the ad opens already
            // sees true.
            manager.adShowing = true;
            manager.interstitialAd.show(activity);
        }
        // The label is hidden for every kind, not only 3, but never on a finishing activity.
        if (label != null && !activity.isFinishing()) {
            // 8 is View.GONE.
            label.setVisibility(8);
        }
    }
}
