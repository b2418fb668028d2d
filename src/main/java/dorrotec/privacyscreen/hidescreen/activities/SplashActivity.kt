package dorrotec.privacyscreen.hidescreen.activities

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import base.BaseActivity

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import common.AppPrefs
import common.NetworkHolder
import common.SplashCallback

import listener.SplashCompleteListener

import network.NetworkWatcher

import dorrotec.privacyscreen.hidescreen.R
import dorrotec.privacyscreen.hidescreen.helper.AppOpenManager
import dorrotec.privacyscreen.hidescreen.helper.MyApp

class SplashActivity : BaseActivity(), SplashCallback {
    lateinit var remoteConfig: FirebaseRemoteConfig
    private val networkWatcher: NetworkWatcher? = null
    private lateinit var context: Context
    private  var navigationPending = false
    private  lateinit var  handler: Handler

    companion object {
        @JvmField
        val INITIAL_STATE: Int = 0
    }

    private fun navigateToNextScreen() {
        // Routing order matters: the privacy screen wins until accepted, then the intro until
        // seen, and only then MainActivity.
        val intent = if (!AppPrefs.getInstance().getBoolean(
                context,
                "is_privacy_shown",
                false
            )
        ) {
            Intent(this, PrivacyActivity::class.java)
        } else {
            if (!AppPrefs.getInstance().getBoolean(
                    context, "is_demo_shown", false)) {
                // The "splash" extra tells IntroActivity it was opened from the splash rather than
                // elsewhere.
                Intent(this, IntroActivity::class.java).putExtra("splash", "splash")
            } else {
                Intent(this, MainActivity::class.java)
            }
        }
        startActivity(intent)
        // Finish so Back from the next screen does not return to the splash.
        finish()
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_splash)
         context = this@SplashActivity
         handler = Handler()

        remoteConfig = FirebaseRemoteConfig.getInstance()

        // An interval of 0 makes every launch fetch fresh values instead of using the cached ones.
        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build()

        remoteConfig.setConfigSettingsAsync(configSettings)

        // Defaults from default_map apply until a fetch activates newer values, including when
        // offline.
        remoteConfig.setDefaultsAsync(R.xml.default_map)
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(SplashCompleteListener(this@SplashActivity))


        // Catches both a missing package and a null metaData bundle so the splash still continues.
        try {
            val app = packageManager.getApplicationInfo(
                this@SplashActivity.packageName,
                PackageManager.GET_META_DATA
            )
            val bundle1 = app.metaData
            Log.d("Name",
                "Name Found: " + app.metaData.getString("com.google.android.gms.ads.APPLICATION_ID")
            )
            bundle1.putString(
                "com.google.android.gms.ads.APPLICATION_ID", AppPrefs.getInstance().getAdmobAppUnitId(
                    context, resources.getString(
                        R.string.ADMOB_APP_UNIT_ID
                    ))
            )
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("Name", "Failed to load meta-data, NameNotFound: " + e.message)
        } catch (e: NullPointerException) {
            Log.e("Name", "Failed to load meta-data, NullPointer: " + e.message)
        }

        val imgLogo: ImageView? = findViewById(R.id.imgLogo)
        val tvTitle: TextView = findViewById(R.id.tvTitle)
        val drawable = imgLogo?.drawable
        // Title slides in from the bottom
        val topToBottomAnimation: Animation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_bottom_to_top)
        if (drawable is AnimatedVectorDrawable) {
            val animatedVectorDrawable = drawable

            animatedVectorDrawable.start() // Start the animation

            animatedVectorDrawable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    super.onAnimationEnd(drawable)
                }
            })
            animatedVectorDrawable.start()

        }

        // The title appears 3000 ms after onCreate, independent of when navigation happens.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                tvTitle.visibility = View.VISIBLE
                tvTitle.startAnimation(topToBottomAnimation)
            }
        }, 3000)


        // Check if the app was installed from the Google Play Store
        val allowedInstallers = listOf("com.android.vending", "com.google.android.feedback")
        val installer = packageManager.getInstallerPackageName(packageName)

        // getInstallerPackageName returns null for sideloaded or adb installs, so those take the
        // else branch and the activity finishes without navigating anywhere.
        if (installer != null && allowedInstallers.contains(installer)) {
            // App is installed from the Google Play Store, continue running the app

            // Determine next action
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // Stored globally so other components can reuse this ConnectivityManager.
            NetworkHolder.connectivityManager = cm
            var isConnected = false
            // From API 23 only cellular, VPN and Wi-Fi transports count as connected; any other
            // transport, or a null active network, leaves isConnected false and takes the offline
            // path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val nc = cm.getNetworkCapabilities(cm.activeNetwork)
                isConnected = nc?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        nc?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true ||
                        nc?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            } else {
                // Older devices use NetworkInfo; any exception here is logged and treated as
                // offline.
                try {
                    val activeNetworkInfo = cm.activeNetworkInfo
                    if (activeNetworkInfo != null) {
                        if (activeNetworkInfo.isConnected) {
                            isConnected = true
                        }
                    }
                } catch (e: java.lang.Exception) {
                    Log.i("update_status", "" + e.message)
                }
            }
            // Offline skips the ad flow entirely and leaves after a shorter 2000 ms delay.
            if (!isConnected) {
                handler.postDelayed({navigateToNextScreen()
                }, 2000)
            } else {
                val app = MyApp.appOpenManager
                if (app != null) {
                    // With an ad ready, no timer is posted; leaving the splash depends on
                    // AppOpenManager calling back into onSplashComplete through
                    // fullScreenCallback.
                    if (app.isAdAvailable()) {
                        AppOpenManager.fullScreenCallback = this
                    } else {
                        // No ad loaded yet, so fall back to a fixed 3000 ms splash.
                        handler.postDelayed({
                            navigateToNextScreen()
                        }, 3000)
                    }
                }
                else {
                    handler.postDelayed({
                        navigateToNextScreen()
                    }, 3000)
                }
            }
        } else {
            // App is not installed from the Google Play Store, show a toast message
            Toast.makeText(this, "Apk not installed from Google Play Store", Toast.LENGTH_SHORT).show()
            finish()
        }
    }
    /**
     * Single entry point for callers that end the splash, such as the remote config listener and
     * the app-open ad callback.
     */
    override fun onSplashComplete() {
        navigateToNextScreen()
    }
    override fun onDestroy() {
        super.onDestroy()
        val app = MyApp.appOpenManager
        if (app != null) {
            // Re-enables app-open ads on later starts once the splash is gone.
            app.showOnStart = true
        }
        // Drops pending navigation posts so a destroyed splash cannot start another screen.
        handler.removeCallbacksAndMessages(null)
    }
}
