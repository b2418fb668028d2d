package dorrotec.privacyscreen.hidescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import dorrotec.privacyscreen.hidescreen.Ads.InterstitialManager;
import dorrotec.privacyscreen.hidescreen.UI.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class InterstitialGateTest {

    /** An interstitial that is ready to show; this test's own, since the stand-in never fills. */
    static final class ReadyAd extends InterstitialAd {
        /**
         * Counts show calls. The ad never calls its callback by itself, so a shown flow waits
         * until the test fires it.
         */
        int shows;
        /**
         * Kept so the test can fire dismissal and clicks on the last callback the manager set.
         */
        FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shows++;
        }
    }

    @Test
    public void aReadyAdShowsOnTheFirstCallThenOnEveryThird() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        InterstitialManager manager = new InterstitialManager(activity);
        ReadyAd ad = new ReadyAd();
        List<Boolean> results = new ArrayList<>();
        for (int call = 1; call <= 4; call++) {
            // Set again on every call, so each call finds a ready ad even if the manager cleared
            // it after a show.
            manager.interstitialAd = ad;
            manager.showInterstitial(activity, null, "unit", shown -> {
                results.add(shown);
                return kotlin.Unit.INSTANCE;
            });
            // Lets any delayed part of the call run before the next call.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Calls 1 and 4 show the ad, and calls 2 and 3 go on without it.
        assertEquals(2, ad.shows);
        // The two calls in between go straight on, with no ad.
        assertEquals(List.of(false, false), results);
        // Closing a shown ad hands the flow back to the caller.
        ad.callback.onAdDismissedFullScreenContent();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The two skipped calls plus the one dismissed show give 3 results.
        assertEquals(3, results.size());
    }

    @Test
    public void tenAdClicksStopAdsUntilTheLimitIsReset() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        InterstitialManager manager = new InterstitialManager(activity);
        ReadyAd ad = new ReadyAd();
        manager.interstitialAd = ad;
        // One show registers the callback that the clicks below go through.
        manager.showInterstitial(activity, null, "unit", shown -> kotlin.Unit.INSTANCE);
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Marks the active network as online, so the native request gets past the connectivity
        // check.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        FrameLayout slot = new FrameLayout(activity);
        TextView label = new TextView(activity);
        // Under the limit a native ad is requested: the slot stays until the request answers.
        manager.loadNativeAd(R.layout.native_ad_10, slot, label, "unit");
        assertEquals(View.VISIBLE, slot.getVisibility());
        // Ten clicks reach the limit. Both the count and the time of the last click are stored.
        for (int click = 0; click < 10; click++) {
            ad.callback.onAdClicked();
        }
        assertEquals(10, PreferenceManager.getDefaultSharedPreferences(activity).getInt("KEY_GLOBAL_AD_CLICK_COUNTER", 0));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getString("KEY_LAST_AD_CLICK_TIME", "").length() > 0);
        // At the limit, no native ad is requested, and the slot and its label are hidden.
        manager.loadNativeAd(R.layout.native_ad_10, slot, label, "unit");
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(View.GONE, label.getVisibility());
    }
}
