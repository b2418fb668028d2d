package dorrotec.privacyscreen.hidescreen.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.common.internal.Preconditions;

import ads.AppOpenAdCallback;
import ads.AppPrefs;
import ads.SplashCallback;

import j3.j_2;

import java.util.Date;
import java.util.Objects;

import l3.a_2;

import n4.gn;
import n4.hk;
import n4.hn;
import n4.ik;
import n4.jf;
import n4.kw;
import n4.nk;
import n4.sl;
import n4.tk;
import n4.wk;
import n4.yk;

import r3.q0_2;

import dorrotec.privacyscreen.hidescreen.R;

/**
 * App Open Ad Manager.
 * This class keeps track of pre-loading / caching AppOpen ad and presenting
 * it to the user.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks,
        LifecycleObserver {

    private static final String TAG = "AppOpenManager";

    /**
     * Static, so the id set by the most recent constructor call is shared by every instance.
     */
    public static String adUnitId;

    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    public static boolean isShowingAd = false;
    public static SplashCallback fullScreenCallback;

    public boolean showOnStart = true;

    /** Keep track of the time an app open ad is loaded to ensure you don't show
     * an expired ad. */
    public long loadTime = 0;

    public final Application application;
    public Activity currentActivity;

    public AppOpenManager(Application application) {

        this.application = application;

        // Registering for activity callbacks keeps currentActivity current, and the process
        // lifecycle observer drives onStart when the app comes to the foreground.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        AppPrefs appPrefs = AppPrefs.getInstance();
        String defaultAdUnitId = application.getResources().getString(R.string.ADMOB_APP_OPEN_ID);
        Objects.requireNonNull(appPrefs);
        // Remote config value overrides the bundled ad unit id
        adUnitId = application.getSharedPreferences("remote_config_preferences", 0)
                .getString("ADMOB_APP_OPEN_ID", defaultAdUnitId);
    }

    public void loadAd() {

        // A still-valid cached ad suppresses a new request, so at most one ad is cached at a time.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void a(j_2 loadAdError) {

                    }

                    @Override
                    public void b(a_2 ad) {
                        // The ad is stored and its load time recorded together, because
                        // isAdAvailable measures expiry from loadTime.
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }
                };

        gn requestBuilder = new gn();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        hn adRequest = new hn(requestBuilder);

        Preconditions.checkNotNull(application, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        kw adapterCreator = new kw();
        hk requestParcelFactory = hk.a;
        try {
            ik adSize = ik.s();
            wk clientApi = yk.f.b;
            sl adManager = (sl) new tk(clientApi, application, adSize, adUnitId, adapterCreator, 1).d(application, false);
            nk orientation = new nk(1);
            // The ad request is sent only when the manager cast to sl is non-null; otherwise the
            // call returns without loading.
            if (adManager != null) {
                adManager.K3(orientation);
                adManager.i3(new jf(loadCallback, adUnitId));
                adManager.U2(requestParcelFactory.a(application, adRequest));
            }
        } catch (RemoteException e) {
            q0_2.l("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable() {
        // Check if ad exists and can be shown.
        if (appOpenAd == null) {
            return false;
        }

        // The cached ad counts as usable for 4 hours after loading: 1000 * 60 * 60 * 4 =
        // 14,400,000 ms. Past that, onStart treats it as unavailable and requests a new one.
        return (new Date()).getTime() - this.loadTime < (1000 * 60 * 60 * 4);
    }

    /** LifecycleObserver methods */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // When showOnStart is false, a foreground event neither shows nor loads an ad.
        if (showOnStart){

            // isShowingAd is static, so a full-screen ad already on screen blocks a second one
            // from any instance.
            if (!isShowingAd && isAdAvailable()) {
                Log.d(TAG, "Will show ad.");

                AppOpenAdCallback fullScreenContentCallback =
                        new AppOpenAdCallback(this);

                appOpenAd.a(fullScreenContentCallback);
                // The ad is presented on the most recently started or resumed activity.
                appOpenAd.b(currentActivity);
            } else {
                Log.d(TAG, "Can not show ad.");
                // A foreground event with no usable ad, or with one already showing, starts a load
                // so an ad may be ready next time.
                loadAd();
            }
        }

        Log.d(TAG, "onStart");
    }

    /** ActivityLifecycleCallback methods */

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any activity being destroyed clears the reference, even if it is not the current one; it
        // is set again on the next start or resume.
        currentActivity = null;
    }

}
