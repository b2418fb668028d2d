package app.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.hardware.input.InputManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.locale.AppLocale
import dorrotec.privacyscreen.hidescreen.R

/** Small view, window and system helpers shared by the screens. */
object ViewUtils {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or none with capabilities, counts as offline.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // INTERNET only says the network claims internet access, not that it has been validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /** Runs [action] on the main thread after [delayMillis]. */
    @JvmStatic
    @JvmOverloads
    fun runDelayed(delayMillis: Long = 1000L, action: () -> Any?) {
        // Each call posts on a new Handler and keeps no reference, so a posted action can't be
        // removed.
        Handler(Looper.getMainLooper()).postDelayed({ action() }, delayMillis)
    }

    @JvmStatic
    fun lockPortrait(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /** The splash screen draws over the whole screen, status bar included. */
    @JvmStatic
    fun setupWindow(activity: Activity) {
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    @JvmStatic
    fun setTint(imageView: ImageView, colorRes: Int) {
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(imageView.context, colorRes)))
    }

    /** The menu icon shows purple while a filter is applied. */
    @JvmStatic
    fun setPurpleTint(imageView: ImageView) = setTint(imageView, R.color.app_color)

    /** The menu icon shows gray while the full list is shown. */
    @JvmStatic
    fun setGrayTint(imageView: ImageView) = setTint(imageView, R.color.gray)

    /** Runs [action] on a click, ignoring further clicks for [intervalMillis] after it. */
    @JvmStatic
    fun setDebouncedClick(view: View, intervalMillis: Long, action: () -> Any?) {
        // Each call installs a new listener with its own timestamp, so calling it again resets the
        // debounce.
        var lastClick: Long? = null
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // Elapsed realtime keeps counting in deep sleep and ignores clock changes. Example:
            // interval 1000, clicks at t, t+600 and t+1000 run the first and last.
            if (lastClick == null || now - lastClick!! >= intervalMillis) {
                lastClick = now
                action()
            }
        }
    }

    @JvmStatic
    fun setOnSafeClickWithInterval(view: View, intervalMillis: Long, action: () -> Any?) = setDebouncedClick(view, intervalMillis, action)

    @JvmStatic
    fun setOnSafeClick(view: View, action: () -> Any?) = setDebouncedClick(view, 1000L, action)

    /** The string in the language chosen in the app, which a service's own context may not have. */
    @JvmStatic
    fun getStringRes(context: Context, id: Int): String {
        // With no app locale chosen, the context's own locale is used.
        val locale = AppLocale.currentLocale ?: return context.getString(id)
        // Copied so the context's own resources keep their configuration.
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config).getString(id)
    }

    /** The flag of a two-letter country code, as its two regional-indicator letters. */
    @JvmStatic
    fun toFlagEmoji(countryCode: String): String {
        // Needs at least two characters, or this throws. A maps to U+1F1E6, so "de" gives U+1F1E9
        // and U+1F1EA. Non-letters give no flag.
        val first = Character.codePointAt(countryCode.uppercase(), 0) - 0x41 + 0x1F1E6
        val second = Character.codePointAt(countryCode.uppercase(), 1) - 0x41 + 0x1F1E6
        return String(Character.toChars(first)) + String(Character.toChars(second))
    }

    /** Whether a service of this app of [serviceClass] is running now. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Since O this lists only the calling app's own services; matching is by class name.
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        // GONE frees the view's layout space, unlike INVISIBLE.
        view.visibility = View.GONE
    }

    /** Whether the user has given this app notification-listener access. */
    @JvmStatic
    fun isNotificationListenerEnabled(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    @JvmStatic
    fun setDefaultDebouncedClick(view: View, action: () -> Any?) = setDebouncedClick(view, 1000L, action)

    /** Runs [action] on the main thread once the current message is done. */
    @JvmStatic
    fun runDeferred(action: () -> Unit) {
        // Posts even when already on the main thread, so the action runs after the current
        // callback returns.
        Handler(Looper.getMainLooper()).post { action() }
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // 0 if the platform has no such dimension resource.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Whether [event] lands on the seek bar's thumb. */
    @JvmStatic
    fun isThumbTouched(seekBar: SeekBar, event: MotionEvent): Boolean {
        val thumb = seekBar.thumb?.bounds ?: return false
        // Puts the touch in the thumb's coordinates. The hit area reaches one thumb width past
        // each side, so it is three thumbs wide.
        val x = event.x - seekBar.paddingLeft + seekBar.thumbOffset
        return x >= thumb.left - thumb.width() && x <= thumb.right + thumb.width()
    }

    /** The height [view] takes when measured without limits. */
    @JvmStatic
    fun measureHeight(view: View): Int {
        // UNSPECIFIED ignores any parent limit, so the view need not be attached.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return view.measuredHeight
    }

    /** The highest alpha at which a window still lets touches through to the apps beneath. */
    @JvmStatic
    fun getMaxObscuringOpacity(context: Context): Float =
        (context.getSystemService(Context.INPUT_SERVICE) as InputManager).maximumObscuringOpacityForTouch

    /** Closes every screen of the app's task. */
    @JvmStatic
    fun closeApp(activity: Activity) = activity.finishAffinity()
}
