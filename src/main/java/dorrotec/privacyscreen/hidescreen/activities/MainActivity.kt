package dorrotec.privacyscreen.hidescreen.activities

import android.app.Activity
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.d1_2

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdOptions

import k1.c_2
import k1.d_2

import utils.AppPrefs
import utils.NetworkHolder
import utils.SplashCallback
import utils.WaitDialog

import nativeads.NativeListener

import listeners.AdStatusListener
import listeners.BannerListener
import listeners.NotifyClickListener

import dorrotec.privacyscreen.hidescreen.R
import dorrotec.privacyscreen.hidescreen.helper.AppOpenManager
import dorrotec.privacyscreen.hidescreen.helper.MyApp
import dorrotec.privacyscreen.hidescreen.service.FloatingViewService

class MainActivity : AppCompatActivity(), WaitDialog.Listener, SplashCallback {
    private var lastBackPressTime: Long = 0
    private var activity: Activity? = null
    private var adPlaceholder: FrameLayout? = null
    private var interstitialAd: InterstitialAd? = null
    private var adsPriority: Int = 0
    private var pendingAction: String = "none" // To track what to do after ad
    private var handler: Handler? = null
    private var showAdRunnable: Runnable? = null
    private var showingAdText: TextView? = null
    private var startButton: View? = null
    private var tutorialText: TextView? = null
    private var themeText: TextView? = null

    private var context: Activity? = null
    override fun onDialogDismissed() {

    }

    override fun onResume() {
        MyApp.isActivityVisible = true
        val button = findViewById<TextView>(R.id.notify_me1)
        // The toggle label is refreshed on every resume because the service may have been started
        // or stopped while this screen was hidden.
        if (isServiceRunning(FloatingViewService::class.java)) {
            button.setText(R.string.tap_to_stope)
            FloatingViewService.zero
        } else {
            button.setText(R.string.tap_to_active)
        }
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        MyApp.isActivityVisible = false
    }


    private var bannerAdView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme)
        setContentView(R.layout.activity_main)
        activity = this@MainActivity
        // The priority is stored as a string and parsed here; 0 loads a native ad into the
        // placeholder and 1 uses the banner. Any other value loads no home ad.
        adsPriority =
            AppPrefs.getInstance().getString(activity!!, "KEY_ADS_PRIORITY", "0")!!.toInt()
        startButton = findViewById(R.id.start)

        val dialog = WaitDialog(activity!!, this@MainActivity)
        val windowRef = dialog.window
        val rect = Rect()
        if (windowRef != null) {
            val params = windowRef.attributes
            windowRef.setBackgroundDrawable(null)
            windowRef.decorView.getWindowVisibleDisplayFrame(rect)
            // The dialog is 90% of the visible frame width, e.g. a 1080 px frame gives 972 px, and
            // its height wraps the content.
            val width = (rect.width() * 0.9).toInt() // 90% of screen width
            params.width = width
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            windowRef.attributes = params
        }
        // Not cancelable, so the dialog can only close through its own controls and
        // onDialogDismissed.
        dialog.setCancelable(false)

        adPlaceholder = findViewById(R.id.fl_adplaceholder)
        val imgTitle = findViewById<ImageView>(R.id.imgTitle)
        val txtTitle = findViewById<TextView>(R.id.txtTitle)
        bannerAdView = findViewById(R.id.adViewBanner)
        showingAdText = findViewById(R.id.tv_showing_ad)
        // Registers this activity for app-open callbacks only when the app-open manager exists.
        if (MyApp.appOpenManager != null) {
            AppOpenManager.fullScreenCallback = this
        }
        handler = Handler()
        showAdRunnable = d1_2(this)
        if (MyApp.adsEnabled) {
            loadInterstitialAd()
            when (adsPriority) {
                0 -> {

                    val unitId = AppPrefs.getInstance()
                        .getString(
                            activity!!,
                            "ADMOB_NATIVE_AD_HOME_ID",
                            activity!!.resources.getString(R.string.ADMOB_NATIVE_AD_HOME_ID)
                        )
                    val builder =
                        AdLoader.Builder(this, unitId!!).forNativeAd(NativeListener(this))

                    builder.withNativeAdOptions(
                        NativeAdOptions.Builder()
                            .setVideoOptions(VideoOptions.Builder().build()).build()
                    ).withAdListener(AdStatusListener(this)).build().loadAd(AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build())

                }
                1 -> {
                    bannerAdView!!.loadAd(AdRequest.Builder().build())
                    bannerAdView!!.visibility = View.VISIBLE
                    bannerAdView = AdView(this)
                    bannerAdView!!.setAdSize(AdSize.BANNER)
                    bannerAdView!!.adUnitId = AppPrefs.getInstance()
                        .getString(
                            activity!!,
                            "ADMOB_BANNER_AD_HOME_ID",
                            activity!!.resources.getString(R.string.ADMOB_BANNER_AD_HOME_ID)
                        )
                    bannerAdView!!.adListener = BannerListener(this)
                }
            }
        }

        val adFullScreen = getSharedPreferences("PREFERENCE", MODE_PRIVATE)
        // First-run setup: the default colour is written to a separate preferences file, and the
        // "firstrun1" flag is then cleared so the block runs once per install.
        if (adFullScreen.getBoolean("firstrun1", true)) {
            val editor = getSharedPreferences("dorrotec.privacyscreen.hidescreen", MODE_PRIVATE).edit()
            editor.putInt("color", resources.getColor(R.color.black))
            // commit() writes synchronously, so the colour is stored before anything later in
            // onCreate reads it.
            editor.commit()
            getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit()
                .putBoolean("firstrun1", false).commit()
        }


        notifyText = findViewById<TextView>(R.id.notify_me1)
        context = this

        notifyText!!.setOnClickListener(NotifyClickListener(this))
        if (isServiceRunning(FloatingViewService::class.java)) notifyText!!.setText(R.string.tap_to_stope)
        else notifyText!!.setText(R.string.tap_to_active)
        // Receives the service's stop broadcast. It stops the service and resets the toggle text
        // to "tap to activate".
        val filter = IntentFilter()
        filter.addAction("BROADCAST_ACTION")
        filter.addCategory(Intent.CATEGORY_DEFAULT)
        registerReceiver(serviceStopReceiver, filter)
        shareImage = findViewById<ImageView>(R.id.imgShare)
        tutorialText = findViewById<TextView>(R.id.tvTutorial)
        themeText = findViewById<TextView>(R.id.tvTheme)


        tutorialText!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val it = Intent(this@MainActivity, HelpScreenActivity::class.java)
                startActivity(it)
            }
        })

        themeText!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Set before the ad decision, because both branches below rely on it.
                pendingAction = "theme"
                // The connectivity check runs on each tap rather than once, so the decision
                // reflects the network at the moment the user asks for the theme screen.
                val isConnected = if (context != null) {
                    val cm = context!!.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    NetworkHolder.connectivityManager = cm
                    // On API 23 and above the active network's capabilities are read; only
                    // cellular, VPN or Wi-Fi transports count as connected, and a null capability
                    // object counts as offline.
                    if (Build.VERSION.SDK_INT >= 23) {
                        val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)

                        networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))

                    } else {
                        // Below API 23 the older NetworkInfo path is used; any exception while
                        // reading it is logged and treated as offline.
                        try {
                            val activeNetwork = cm.activeNetworkInfo
                            activeNetwork != null && activeNetwork.isConnected
                        } catch (e: Exception) {
                            Log.i("update_status", "" + e.message)
                            false
                        }
                    }
                } else false

                // Dropping a loaded interstitial when offline makes the branch below go straight
                // to the theme screen instead of waiting on an ad that cannot be shown.
                if (!isConnected) {
                    interstitialAd = null
                }

                // With an ad ready, the "showing ad" text appears first and the ad runnable fires
                // 500 ms later; pendingAction was set to "theme" beforehand so the code after the
                // ad knows where to go.
                if (interstitialAd != null) {
                    showingAdText!!.visibility = View.VISIBLE
                    handler!!.postDelayed(showAdRunnable!!, 500)
                } else {
                    val intent = Intent(this@MainActivity, ThemeActivity::class.java)
                    startActivity(intent)
                }
            }
        })


        // Runs only when a previous session asked for the service. Without overlay permission the
        // user is sent to the system settings page for this package under request 11.
        if (AppPrefs.getInstance().getBoolean(context!!, "startService", false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(applicationContext)) {
                // Turned off so an app-open ad does not cover the settings screen when the user
                // returns; the handler for request 11 turns it back on.
                MyApp.appOpenManager?.showOnStart = false
                val intent = Intent().apply {
                    action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                    data = Uri.fromParts("package", packageName, null)
                }
                startActivityForResult(intent, 11)
            } else {
                // Permission is available, start service
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(
                    Intent(
                        this,
                        FloatingViewService::class.java
                    )
                )
                else startService(Intent(this, FloatingViewService::class.java))
                notifyText!!.setText(R.string.tap_to_stope)

                // Marks the service as running under the "PRESET_THEME" preferences, the same flag
                // that the request 5020 handler writes.
                getSharedPreferences("PRESET_THEME", MODE_PRIVATE)
                    .edit()
                    .putBoolean("Running", true)
                    .apply()
            }

        }

        shareImage!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.share_app))
                    type = "text/html"
                }

                startActivity(
                    Intent.createChooser(
                        intent,
                        resources.getString(R.string.share_chooser)
                    )
                )

            }
        })


        if (isServiceRunning(FloatingViewService::class.java)) {
            FloatingViewService.zero
        }
    }

    fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()

        val adUnitId = AppPrefs.getInstance()
            .getString(
                activity!!,
                "ADMOB_INTERSTITIAL_START_SERVICE_ID",
                activity!!.resources.getString(R.string.ADMOB_INTERSTITIAL_START_SERVICE_ID)
            )

        InterstitialAd.load(
            activity!!,
            adUnitId!!,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The loaded ad is stored in the activity field that the click and animation
                    // handlers check. A failed load leaves it null, so those handlers skip the ad.
                    this@MainActivity.interstitialAd = interstitialAd
                    interstitialAd.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {

                            }

                            override fun onAdShowedFullScreenContent() {
                            }
                        }
                    Log.d("ADTAG", "onAdLoaded")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("ADTAG", adError.message)
                    interstitialAd = null
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 5020 comes back from StartServiceSuccessActivity. The service starts only when
        // the result is OK and carries the "serviceEnabled" extra.
        if (requestCode == 5020) {
            if (resultCode == RESULT_OK && data != null) {
                if (data.hasExtra("serviceEnabled")) {
                    getSharedPreferences("PRESET_THEME", MODE_PRIVATE)
                        .edit()
                        .putBoolean("Running", true)
                        .apply()
                    // Storing "startService" lets the next onCreate start the service again, or
                    // ask for overlay permission again, without user input.
                    AppPrefs.getInstance().putBoolean(this, "startService", true)
                    // From API 26 a background start must go through startForegroundService. The
                    // service then has to call startForeground itself.
                    if (Build.VERSION.SDK_INT >= 26) startForegroundService(
                        Intent(
                            this,
                            FloatingViewService::class.java
                        )
                    )
                    else startService(Intent(this, FloatingViewService::class.java))

                }
            }
        }
        // Request 11 is the overlay-permission screen started in onCreate. If permission was
        // granted, a loading animation runs and the next step waits for it to finish.
        if (requestCode == 11) {
            if (Settings.canDrawOverlays(this)) {
                val imageView = findViewById<AppCompatImageView?>(R.id.img_loading)
                val drawable = imageView?.drawable
                // Three paths lead to the same next step: a platform animated vector, the compat
                // animated drawable, or a fixed one-second delay when the drawable is not
                // animated.
                if (drawable is AnimatedVectorDrawable) {
                    val animatedVectorDrawable = drawable
                    animatedVectorDrawable.start()
                    // Continue once the animation completes
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) animatedVectorDrawable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            super.onAnimationEnd(drawable)
                            // pendingAction is set to "service" so the ad runnable knows to
                            // continue to the start-service screen. If no ad is loaded it is reset
                            // to "none" and the screen opens directly.
                            pendingAction = "service"
                            if (interstitialAd != null) {
                                showingAdText!!.visibility = View.VISIBLE
                                handler!!.postDelayed(showAdRunnable!!, 500)
                            } else {
                                // Re-enables the app-open ad that onCreate switched off before
                                // sending the user to the permission screen.
                                MyApp.appOpenManager?.showOnStart = true
                                pendingAction = "none"
                                openStartServiceScreen(this@MainActivity)
                            }

                            // The callback unregisters itself so a later restart of the same
                            // drawable does not run this step again.
                            animatedVectorDrawable.unregisterAnimationCallback(this)
                        }
                    })
                } else if (drawable is d_2) {
                    val animatedCompatDrawable = drawable
                    animatedCompatDrawable.start()
                    // Continue once the animation completes
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) animatedCompatDrawable.a(object : c_2() {
                        override fun a(drawable: Drawable?) {
                            pendingAction = "service"
                            if (interstitialAd != null) {
                                showingAdText!!.visibility = View.VISIBLE
                                handler!!.postDelayed(showAdRunnable!!, 500)
                            } else {
                                MyApp.appOpenManager?.showOnStart = true
                                pendingAction = "none"
                                openStartServiceScreen(this@MainActivity)
                            }
                            // Removes this callback from the compat drawable after its first run,
                            // matching the platform branch above.
                            animatedCompatDrawable.b(this)
                        }

                        override fun b(drawable: Drawable?) {
                        }
                    })
                } else {
                    // Fallback for non-animated drawable (e.g., static image)
                    if (imageView != null) {
                        // Simulate animation completion after a delay (e.g., 1 second)
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                pendingAction = "service"
                                if (interstitialAd != null) {
                                    showingAdText!!.visibility = View.VISIBLE
                                    handler!!.postDelayed(showAdRunnable!!, 500)
                                } else {
                                    MyApp.appOpenManager?.showOnStart = true
                                    pendingAction = "none"
                                    openStartServiceScreen(this@MainActivity)
                                }
                            }
                        }, 1000) // 1 second delay
                    }
                }
            } else {
                // The permission was refused. The app-open ad is re-enabled here too, so
                // showOnStart is never left false after request 11 returns.
                MyApp.appOpenManager?.showOnStart = true
                Toast.makeText(
                    this,
                    "Draw over other app permission not available. Closing the application",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Clears the auto-start flag whenever the user leaves with Home or a similar action, so
        // the next launch does not start the service by itself.
        AppPrefs.getInstance().putBoolean(activity!!, "startService", false)
        if (isServiceRunning(FloatingViewService::class.java)) {
            FloatingViewService.zero
        }
    }

    /**
     * Matches running services by fully qualified class name. The loop covers every entry
     * getRunningServices returns and reports false when none match.
     */
    fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    override fun onBackPressed() {
        // A second press within 2000 ms of the last one closes every activity in the task;
        // otherwise the press only records its time and shows a hint, so the first press never
        // exits.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            finishAffinity()
        } else {
            Toast.makeText(baseContext, "Tap again to exit", Toast.LENGTH_SHORT).show()
            lastBackPressTime = System.currentTimeMillis()
        }
    }

    override fun onDestroy() {
        // Pending ad runnables are removed so none fires after the activity is gone.
        if (handler != null) {
            handler!!.removeCallbacks(showAdRunnable!!)
        }
        unregisterReceiver(serviceStopReceiver)
        super.onDestroy()
        if (isServiceRunning(FloatingViewService::class.java)) {
            notifyText!!.setText(R.string.tap_to_stope)
            FloatingViewService.zero
        }
    }

    private var notifyText: TextView? = null
    private var serviceStopReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Toast.makeText(applicationContext, "service stopped", Toast.LENGTH_LONG).show()
            stopService(Intent(this@MainActivity, FloatingViewService::class.java))
            notifyText!!.setText(R.string.tap_to_active)
        }
    }
    private var shareImage: ImageView? = null

    companion object {
        /**
         * Started with request code 5020, so the result is handled in onActivityResult.
         */
        fun openStartServiceScreen(activity: MainActivity) {
            val it = Intent(activity.activity, StartServiceSuccessActivity::class.java)
            activity.startActivityForResult(it, 5020)
        }
    }
}
