package app.childlock.listeners;

import android.view.View;

import databinding.ChildLockBinding;

import dorrotec.privacyscreen.hidescreen.Ads.App;
import dorrotec.privacyscreen.hidescreen.Ads.InterstitialManager;
import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity;

/**
 * Shows the child-lock interstitial. The activity continues through ChildLockSecondaryCallback
 * with result code 2.
 */
public final class ChildLockAdClick implements View.OnClickListener {
    public final ChildLockActivity activity;
    public final ChildLockBinding binding;

    public ChildLockAdClick(ChildLockActivity childLockActivity, ChildLockBinding activityChildLockBinding) {
        this.activity = childLockActivity;
        this.binding = activityChildLockBinding;
    }

    @Override
    public final void onClick(View view) {
        ChildLockActivity childLockActivity = this.activity;
        ChildLockBinding activityChildLockBinding = this.binding;
        InterstitialManager manager = App.interstitialManager;
        // A null manager leaves the click with no effect.
        if (manager != null) {
            String string = childLockActivity.getString(R.string.INTERSTITIAL_CHILD_LOCK);
            ChildLockSecondaryCallback callback = new ChildLockSecondaryCallback(childLockActivity);
            manager.showInterstitial(childLockActivity, activityChildLockBinding.showAdTextLyt, string, callback);
        }
    }
}
