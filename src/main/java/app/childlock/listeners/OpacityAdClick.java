package app.childlock.listeners;

import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.utils.ViewUtils;

import overlay2.FlipIconAction;
import overlay2.HideHandleAction;
import overlay2.OverlayController;

import databinding.ChildLockBinding;

import dorrotec.privacyscreen.hidescreen.Ads.App;
import dorrotec.privacyscreen.hidescreen.Ads.InterstitialManager;
import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity;

/**
 * Kind 0 shows an interstitial before the change-passcode flow. Any other kind toggles the overlay
 * opacity control, and each kind expects its own target/extra types.
 */
public final class OpacityAdClick implements View.OnClickListener {
    public final Object extra;
    public final int kind;
    public final Object target;

    public OpacityAdClick(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (kind) {
            case 0: {
                ChildLockActivity activity = (ChildLockActivity) obj2;
                ChildLockBinding binding = (ChildLockBinding) obj;
                InterstitialManager manager = App.interstitialManager;
                // With no ad manager there is no callback, so the click does nothing and the flow
                // after the ad never starts.
                if (manager != null) {
                    String string = activity.getString(R.string.INTERSTITIAL_CHANGE_PASSCODE);
                    ChildLockSubscreenCallback callback = new ChildLockSubscreenCallback(activity);
                    manager.showInterstitial(activity, binding.showAdTextLyt, string, callback);
                }
                return;
            }
            default: {
                OverlayController controller = (OverlayController) obj2;
                ImageView imageView = (ImageView) obj;
                Function0<Unit> callback;
                // The tag "opacity" marks the icon's idle state. In that state the slider is shown
                // and auto-hidden later. Otherwise the icon is reset to the idle state.
                if (Intrinsics.areEqual(((ImageView) controller.opacityButton.getValue()).getTag(), "opacity")) {
                    controller.getOpacityLabel().setVisibility(0);
                    callback = new HideHandleAction(controller);
                } else {
                    imageView.setImageResource(R.drawable.ic_opacity);
                    imageView.setScaleX(1.0F);
                    imageView.setTag("opacity");
                    callback = new FlipIconAction(imageView);
                }
                // Either way, the follow-up runs 2000 ms later, which hides the slider or resets
                // the icon after two seconds.
                ViewUtils.runDelayed(2000L, callback);
                return;
            }
        }
    }
}
