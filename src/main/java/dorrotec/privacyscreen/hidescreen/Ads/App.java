package dorrotec.privacyscreen.hidescreen.Ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.ads.AdClickLimiter;

import java.util.Locale;

import app.locale.AppLocale;

import kotlin.jvm.internal.Intrinsics;

import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLServices.ChildLockService;

/**
 * Application entry point and the single place tracking the activity most recently seen by any
 * lifecycle callback; the static fields are read by other classes, so they are only valid after
 * onCreate has run.
 */
public final class App extends Application implements Application.ActivityLifecycleCallbacks {

    public static App instance;
    public static boolean appInForeground = false;
    public static Activity currentActivity;
    public static AppResumeAdManager resumeAdManager;
    public static InterstitialManager interstitialManager;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "p0");
        super.onConfigurationChanged(newConfig);
        Activity activity = currentActivity;
        if (activity != null) {
            // Value 1 is portrait; it is reapplied on every configuration change so rotation does
            // not switch the visible activity out of portrait.
            activity.setRequestedOrientation(1);
        }
        // The saved locale is pushed back into the resources after each change, otherwise the
        // system configuration would replace the language chosen in settings.
        Locale locale = AppLocale.currentLocale;
        if (locale != null) {
            Configuration config = new Configuration(newConfig);
            Intrinsics.checkNotNull(locale);
            config.setLocale(locale);
            Resources resource = getBaseContext().getResources();
            resource.updateConfiguration(config, resource.getDisplayMetrics());
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete(InitializationStatus initializationStatus) {
                Intrinsics.checkNotNullParameter(initializationStatus, "initializationStatus");
            }
        });

        SharedPreferences settingsPrefs = getSharedPreferences("KEY_SETTINGS_PREF_NAME", 0);
        MyPrefs.prefs = settingsPrefs;
        // A missing key falls back to "en"; if the preferences object were null, String.valueOf
        // would turn null into the text "null" and that would become the locale.
        String language = settingsPrefs != null ? settingsPrefs.getString("KEY_DEFAULT_LOCALE", "en") : null;
        AppLocale.currentLocale = new Locale(String.valueOf(language));
        Locale.setDefault(AppLocale.currentLocale);
        Configuration configuration = getBaseContext().getResources().getConfiguration();
        // Always true here because the locale was assigned just above; the same block in
        // onConfigurationChanged is where the null case can occur.
        if (AppLocale.currentLocale != null) {
            Configuration config = new Configuration(configuration);
            Locale locale = AppLocale.currentLocale;
            Intrinsics.checkNotNull(locale);
            config.setLocale(locale);
            Resources resource = getBaseContext().getResources();
            resource.updateConfiguration(config, resource.getDisplayMetrics());
        }

        instance = this;
        interstitialManager = new InterstitialManager(this);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
        // An empty string means no click has been recorded since the last reset.
        String lastClickTime = String.valueOf(sharedPreferences.getString("KEY_LAST_AD_CLICK_TIME", ""));
        // Reset the ad click limit once a full day has passed since the last click
        if (lastClickTime.length() > 0 && ((System.currentTimeMillis() - Long.parseLong(lastClickTime)) / (double) 1000) / (double) 60 >= 1440.0d) {
            AdClickLimiter.setLastAdClickTime(this, "");
            AdClickLimiter.setAdClickCount(0, this);
        }

        // Ad loading failures are caught so they cannot stop the application from starting; the
        // callbacks are still registered afterwards.
        try {
            resumeAdManager = new AppResumeAdManager(this);
            AppResumeAdManager appResumeAdManager = resumeAdManager;
            if (appResumeAdManager != null) {
                appResumeAdManager.loadAd();
            }
            InterstitialManager homeInterstitialManager = interstitialManager;
            if (homeInterstitialManager != null) {
                String string = getString(R.string.ADMOB_INTERSTITIAL_HOME);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                homeInterstitialManager.loadInterstitial(string);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Registered last, so activity tracking begins only after the ads and preferences are set
        // up.
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
        // FLAG_SECURE: block screenshots and screen recording
        activity.getWindow().setFlags(8192, 8192);
        activity.setRequestedOrientation(1);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
        currentActivity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // currentActivity is set even on destroy, so it can point at an activity that is already
        // destroyed.
        currentActivity = activity;
    }

    public static final class ChildLockStarter {

        /**
         * Does nothing without overlay permission. On API 26 and above a foreground start is
         * required for a service started while the app may be in the background.
         */
        public static void startChildLockService() {
            if (Settings.canDrawOverlays(instance)) {
                if (Build.VERSION.SDK_INT >= 26) {
                    Intent intent = new Intent(instance, ChildLockService.class);
                    intent.setAction("START_FOREGROUND_ACTION");
                    Application application = instance;
                    if (application != null) {
                        application.startForegroundService(intent);
                        return;
                    }
                    return;
                }
                Intent intent2 = new Intent(instance, ChildLockService.class);
                intent2.setAction("START_FOREGROUND_ACTION");
                Context context = instance;
                if (context != null) {
                    context.startService(intent2);
                }
            }
        }
    }
}
