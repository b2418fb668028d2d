package dorrotec.privacyscreen.hidescreen.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.d1_2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

import e.g_2;

import j3.f_2;
import j3.j_2;
import j3.p_2;

import java.util.Objects;

import listeners.HelpBannerAdListener;
import listeners.HelpNativeAdListener;

import n4.ak;
import n4.ao;
import n4.gn;
import n4.hk;
import n4.hn;
import n4.jq;
import n4.kw;
import n4.ol;
import n4.pn;
import n4.qn;
import n4.sy;
import n4.uk;
import n4.wk;
import n4.yk;

import nativeads.NativeAdLoadedHandler;

import prefs.AppPrefs;

import r3.q0_2;

import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.helper.MyApp;

/**
 * Help screen with a watch-video button. When ads are enabled it preloads an interstitial and
 * shows either a native or a banner ad, chosen by the remote "KEY_ADS_PRIORITY" value.
 */
public class HelpScreenActivity extends g_2 {
    public Button watchVideoButton;
    public Toolbar toolbar;
    public Activity hostActivity;
    public AdView bannerAd;
    public FrameLayout nativeAdContainer;

    public s3.a_2 interstitialAd;
    public Handler handler;
    public Runnable showAdTask;
    public TextView adStatusText;

    public static final int defaultPriority = 0;
    /**
     * Read once in onCreate. 0 selects the native ad and 1 the banner; any other number shows
     * neither, though the interstitial still loads.
     */
    public int adsPriority;
    /**
     * exitPending marks a back press and videoPending a watch-video tap that is waiting on the
     * interstitial. Each is cleared at once when no ad is loaded, so both are true only while
     * showAdTask is queued.
     */
    public boolean exitPending, videoPending;

    /**
     * Requests the interstitial used by both the watch-video button and back. The unit ID comes
     * from the remote config preferences, falling back to the bundled string resource.
     */
    public final void loadWatchVideoAd() {
        j3.e_2.a_2 builder = new j3.e_2.a_2();
        j3.e_2 adRequest = new j3.e_2(builder);

        Objects.requireNonNull(AppPrefs.getInstance());
        s3.a_2.a(hostActivity, hostActivity.getSharedPreferences("remote_config_preferences", 0)
                        .getString("ADMOB_INTERSTITIAL_WATCH_VIDEO_ID", hostActivity.getResources().getString(R.string.ADMOB_INTERSTITIAL_WATCH_VIDEO_ID)), adRequest,
                new s3.b_2() {
                    @Override
                    public void a(j_2 loadAdError) {
                        Log.d("ADTAG", loadAdError.b);
                        // Clearing the field makes the button and back act directly instead of
                        // waiting for an ad that will never be shown.
                        HelpScreenActivity.this.interstitialAd = null;
                    }

                    @Override
                    public void b(Object object) {
                        interstitialAd = (s3.a_2) object;
                        interstitialAd.b(new HelpAdContentCallback(this));
                        Log.d("ADTAG", "onAdLoaded");
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        hostActivity = this;

        Objects.requireNonNull(AppPrefs.getInstance());
        // Integer.parseInt throws NumberFormatException if the stored value is not a whole number,
        // which would crash onCreate. A missing key gives "0", the native-ad path.
        adsPriority = Integer.parseInt(hostActivity.getSharedPreferences("remote_config_preferences", 0)
                .getString("KEY_ADS_PRIORITY", "0"));

        toolbar = (Toolbar) findViewById(R.id.toolbarHelp);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbarHelp);

        watchVideoButton = (Button) findViewById(R.id.btnWatchVideo);
        adStatusText = (TextView) findViewById(R.id.tv_showing_ad);

        handler = new Handler();
        showAdTask = new d1_2(this);

        bannerAd = (AdView) findViewById(R.id.adViewBanner);

        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        // setSupportActionBar runs only when the theme gives no action bar, so the toolbar is
        // installed only in that case.
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().m(true);
            getSupportActionBar().n(true);
        }

        nativeAdContainer = (FrameLayout) findViewById(R.id.fl_adplaceholder);

        if (MyApp.adsEnabled) {
            loadWatchVideoAd();
            if (adsPriority == defaultPriority) {
                Objects.requireNonNull(AppPrefs.getInstance());
                String ADMOB_NATIVE_AD_HELP_ID = hostActivity.getSharedPreferences("remote_config_preferences", 0)
                        .getString("ADMOB_NATIVE_AD_HELP_ID", hostActivity.getResources().getString(R.string.ADMOB_NATIVE_AD_HELP_ID));

                // The check needs this activity as a non-null context before the native ad loader
                // builder is created from it.
                com.google.android.gms.common.internal.Preconditions.checkNotNull(HelpScreenActivity.this, "context cannot be null");
                wk clientFactory = yk.f.b;
                kw adapterCreator = new kw();
                Objects.requireNonNull(clientFactory);

                ol builder = (ol) new uk(clientFactory, HelpScreenActivity.this,
                        ADMOB_NATIVE_AD_HELP_ID, adapterCreator).d(HelpScreenActivity.this, false);

                try {
                    builder.d1(new sy(new NativeAdLoadedHandler(HelpScreenActivity.this)));
                } catch (RemoteException e) {
                    q0_2.j("Failed to add google native ad listener", e);
                }

                p_2.a_2 videoBuilder = new p_2.a_2();
                p_2 videoOptions = new p_2(videoBuilder);
                try {
                    builder.f2(new jq(4, false, -1, false, 1,
                            new ao(videoOptions), false, 0));
                } catch (RemoteException e) {
                    q0_2.j("Failed to specify native ad options", e);
                }

                HelpNativeAdListener adListener = new HelpNativeAdListener(HelpScreenActivity.this);
                try {
                    builder.q0(new ak(adListener));
                } catch (RemoteException e) {
                    q0_2.j("Failed to set AdListener.", e);
                }

                j3.d_2 adLoader;
                try {
                    // If building the loader over the remote interface fails, a fallback loader is
                    // built so the load call below still has an object to call.
                    adLoader = new j3.d_2(HelpScreenActivity.this, builder.b(), hk.a);
                } catch (RemoteException e) {
                    q0_2.g("Failed to build AdLoader.", e);
                    adLoader = new j3.d_2(HelpScreenActivity.this, new pn(new qn()), hk.a);
                }

                gn requestBuilder = new gn();
                // The added string is a test device ID. Requests from that device are marked as
                // test requests.
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                hn build = new hn(requestBuilder);
                try {
                    adLoader.c.D1(adLoader.a.a(adLoader.b, build));
                } catch (RemoteException e) {
                    q0_2.g("Failed to load ad.", e);
                }
            } else if (adsPriority == 1) {
                j3.e_2.a_2 builder = new j3.e_2.a_2();
                j3.e_2 adRequest = new j3.e_2(builder);

                // The request goes to the layout's banner. The field is then replaced by a new
                // AdView that is never added to the layout, so the ad size, unit ID and listener
                // below apply only to that new view.
                bannerAd.a(adRequest);
                bannerAd.setVisibility(View.VISIBLE);

                bannerAd = new AdView(hostActivity);
                bannerAd.setAdSize(f_2.h);
                Objects.requireNonNull(AppPrefs.getInstance());
                bannerAd.setAdUnitId(hostActivity.getSharedPreferences("remote_config_preferences", 0)
                        .getString("ADMOB_BANNER_AD_HELP_ID", hostActivity.getResources().getString(R.string.ADMOB_BANNER_AD_HELP_ID)));
                bannerAd.setAdListener(new HelpBannerAdListener(HelpScreenActivity.this));
            }
        }

        watchVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an ad loaded, the flag stays set so the code run after the ad can open the
                // video screen. Without one, the video screen opens straight away.
                videoPending = true;
                if (interstitialAd != null) {
                    adStatusText.setText("Loading Video...");
                    adStatusText.setVisibility(View.VISIBLE);
                    // The 500 ms delay gives the "Loading Video..." text time to appear before
                    // showAdTask runs.
                    handler.postDelayed(showAdTask, 500);
                } else {
                    videoPending = false;
                    startActivity(new Intent(HelpScreenActivity.this, WatchVideoActivity.class));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back works like the video button: show the interstitial first if one is loaded,
        // otherwise finish at once.
        exitPending = true;
        if (interstitialAd != null) {
            adStatusText.setText("Showing Ad...");
            adStatusText.setVisibility(View.VISIBLE);
            handler.postDelayed(showAdTask, 500);
        } else {
            exitPending = false;
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a queued showAdTask so it cannot run after the activity is destroyed.
        if (handler != null)
            handler.removeCallbacks(showAdTask);
    }
}
