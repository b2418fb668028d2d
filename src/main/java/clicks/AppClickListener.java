package clicks;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import dorrotec.privacyscreen.hidescreen.Ads.App;
import dorrotec.privacyscreen.hidescreen.Ads.InterstitialManager;
import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.AppHelp.AppHelpScreen;
import dorrotec.privacyscreen.hidescreen.UI.AppHelp.FinishListener;

/**
 * The help pager's go button (kind 1): the next page, or on the last page the interstitial, after
 * which the help closes.
 */
public final class AppClickListener implements View.OnClickListener {
    public final int kind;
    public final AppHelpScreen screen;

    public AppClickListener(int kind, AppHelpScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        ViewPager pager = screen.getBinding().viewpager;
        // Page index 4 is treated as the last page; any other page just moves on.
        if (pager.getCurrentItem() == 4) {
            InterstitialManager manager = App.interstitialManager;
            // With no interstitial manager, the last page's button does nothing.
            if (manager != null) {
                String adKey = screen.getString(R.string.INTERSTITIAL_APP_HELP);
                // The help closes through FinishListener once the ad flow ends.
                manager.showInterstitial(screen, screen.getBinding().showAdTextLyt, adKey, new FinishListener(screen));
            }
        } else {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }
}
