package dorrotec.privacyscreen.hidescreen.Ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AdClickLimiter
import app.ads.AdResumeCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import dorrotec.privacyscreen.hidescreen.R

/**
 * Registers itself for activity and process lifecycle events on construction, so creating one
 * instance is enough to start tracking.
 */
class AppResumeAdManager(val myApplication: Application) : Application.ActivityLifecycleCallbacks, LifecycleObserver {

    var appOpenAd: AppOpenAd? = null
    val adUnitId: String
    var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    var currentActivity: Activity? = null
    var isShowingAd = false
    @JvmField
    var skipNextShow = false
    @JvmField
    var dismissListener: AdResumeCallback? = null
    var loadTimeMillis: Long = 0
    val logTag = "AppOpenManager"
    @JvmField
    var resumeEnabled = true

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        adUnitId = myApplication.resources.getString(R.string.ADMOB_APP_OPEN_ID)
    }

    fun loadAd() {
        if (isAdAvailable()) {
            return
        }

        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d(logTag,"error in loading")
            }

            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                super.onAdLoaded(appOpenAd)
                this@AppResumeAdManager.appOpenAd = appOpenAd
                loadTimeMillis = Date().time
            }
        }
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            myApplication,
            adUnitId,
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback!!
        )
    }

    /**
     * Once this is true, no new ad is preloaded after a dismissal or from the offline check.
     */
    private val isAdClickLimitReached:Boolean
        get() {
            return AdClickLimiter.isClickLimitReached(myApplication.applicationContext)
        }

    fun isAdAvailable(): Boolean {
        // An ad older than 4 hours counts as unavailable: 1000 * 60 * 60 * 4 = 14,400,000 ms.
        return appOpenAd != null && (Date().time - loadTimeMillis) < (1000 * 60 * 60 * 4) // 4 hours expiry (in millis)
    }

    fun showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

                override fun onAdDismissedFullScreenContent() {
                    // The shown ad is cleared so isAdAvailable turns false and a fresh one can
                    // load.
                    appOpenAd = null
                    isShowingAd = false

                    if(!isAdClickLimitReached){
                        loadAd()
                    }

                    // The listener fires once and is then cleared, so a later ad will not notify
                    // it again.
                    dismissListener?.onAdDismissed(true)
                    dismissListener = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    dismissListener?.onAdDismissed(true)
                    dismissListener = null
                }

                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                }

                override fun onAdClicked() {
                    super.onAdClicked()

                    val context = myApplication.applicationContext

                    val adCount = AdClickLimiter.getAdClickCount(context);

                    // Each click raises the stored count by one; when that reaches the limit, the
                    // current time is saved as the limit time.
                    AdClickLimiter.setAdClickCount(adCount + 1, context);
                    Log.e("TAG", "isAdClickLimitReached(context): ${AdClickLimiter.isClickLimitReached(context)}")

                    if (AdClickLimiter.isClickLimitReached(context)) {
                        AdClickLimiter.setLastAdClickTime(
                            context,
                            System.currentTimeMillis().toString()
                        )
                    }
                }
            }

            val currentActivityName: String? = currentActivity?.localClassName

            // The splash screen only shows an ad when skipNextShow was set, and that flag is reset
            // on use.
            if (currentActivityName != null && !currentActivityName.endsWith(".SplashActivity")) {
                appOpenAd?.show(currentActivity!!)
            } else if (currentActivity != null && skipNextShow) {
                skipNextShow = false
                appOpenAd?.show(currentActivity!!)
            } else {
                // With no usable activity, the listener is told no ad was shown, so it does not
                // wait forever.
                dismissListener?.onAdDismissed(false)
                dismissListener = null
            }
        } else {
            // Only preload a new ad while an internet connection is available
            val connectivityManager = myApplication.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Loads only while the active network reports internet capability; with no network,
            // networkCapabilities is null and nothing loads.
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                if(!isAdClickLimitReached){
                    this.loadAd()
                }
            }
        }
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    /**
     * Any destroyed activity clears the reference, even one that is not current, until the next
     * start or resume sets it again.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {

        try {
            // If currentActivity is null, the !! throws and the catch swallows it, so no ad shows
            // on that start.
            if (!currentActivity?.localClassName!!.endsWith(".SplashActivity") &&
                !currentActivity?.localClassName!!.endsWith(".ApplockerView") &&
                !currentActivity?.localClassName!!.endsWith(".TransparentFingerPrint")
            ) {
                if(resumeEnabled){
                    this.showAdIfAvailable()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
