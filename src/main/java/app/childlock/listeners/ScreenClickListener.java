package app.childlock.listeners;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.overlay.LockOverlay;
import dorrotec.privacyscreen.hidescreen.Ads.App;
import dorrotec.privacyscreen.hidescreen.Ads.InterstitialManager;
import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildHelpScreen;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.FinishListener;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.RecoveryOptionScreen;
import dorrotec.privacyscreen.hidescreen.UI.GuideScreen.FragmentThree;
import dorrotec.privacyscreen.hidescreen.UI.GuideScreen.WalkThroughActivity;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentCnfrmPin;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentNewPin;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentOldPin;

/** Click handler shared by several screens; {@code action} selects what the click does. */
public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 6 pick a screen and key; any other value is handled as the old-PIN keypad.
     */
    public final int action;
    /**
     * Must be the type the action casts to, or onClick throws ClassCastException.
     */
    public final Object target;

    public ScreenClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ChildHelpScreen screen = (ChildHelpScreen) target;
                ViewPager pager = screen.getBinding().viewPager;
                // the last help page shows an interstitial instead of paging on
                if (pager.getCurrentItem() == 4) {
                    InterstitialManager manager = App.interstitialManager;
                    // Without an interstitial manager a click on page index 4 does nothing at all.
                    if (manager != null) {
                        String adKey = screen.getString(R.string.INTERSTITIAL_GUIDE_HELP_SCREEN);
                        manager.showInterstitial(screen, screen.getBinding().adLoadingView, adKey, new FinishListener(screen));
                    }
                } else {
                    // Every page other than index 4 advances by exactly one.
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }
                return;
            }
            // Child-lock keypad key that enters the digit 7.
            case 1:
                ((ChildLockActivity) target).enterDigit("7");
                return;
            case 2: {
                Activity activity = (RecoveryOptionScreen) target;
                activity.finish();
                return;
            }
            // Overlay keypad key that enters the digit 6.
            case 3:
                ((LockOverlay) target).appendDigit("6");
                return;
            case 4: {
                FragmentThree fragment = (FragmentThree) target;
                ((WalkThroughActivity) fragment.requireActivity()).finishWalkThrough();
                return;
            }
            case 5:
                ((FragmentCnfrmPin) target).onDigitEntered("9");
                return;
            case 6:
                ((FragmentNewPin) target).onDigitEntered("7");
                return;
            // Old-PIN keypad key that enters the digit 7.
            default:
                ((FragmentOldPin) target).addDigit("7");
                return;
        }
    }
}
