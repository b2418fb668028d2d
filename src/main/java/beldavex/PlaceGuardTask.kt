package beldavex

import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat

/**
 * Lays the simple guard over the screen where it stands, letting touches through, and puts the
 * drop icon at its top edge. Runs after the guard's first layout (posted again if that post
 * fails) and when its settings close.
 */
class PlaceGuardTask(val guard: GuardOverlay) : Runnable {
    override fun run() {
        val binding = guard.guardBinding
        // Settings, drag handle and loading icon are hidden before the guard is laid out again.
        binding.setting.visibility = View.GONE
        binding.layoutDrag.visibility = View.GONE
        guard.floatingBinding.imgLoading.visibility = View.GONE
        // A guard as tall as the display also covers the status and navigation bars.
        var height = binding.layoutGuard.layoutParams.height
        // Example: screen 2000, status bar 60, navigation bar 120; a 2000 px guard gets 2180.
        if (height >= guard.screenHeight) height += guard.statusBarHeight + guard.navBarHeight
        val location = intArrayOf(0, 0)
        // The on-screen y read here, before the update, sets both windows' positions.
        binding.layoutGuard.getLocationOnScreen(location)
        // FLAG_NOT_TOUCHABLE lets every touch fall through to the app beneath.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, height,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_SYSTEM_ALERT else WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.START
        // Full-height guards, and guards inside the status bar, start one status-bar height above
        // the top. Others keep their y less the status bar.
        params.y = if (height >= guard.screenHeight || location[1] <= guard.statusBarHeight) -guard.statusBarHeight else location[1] - guard.statusBarHeight
        // Windows that let touches through must stay below the system's obscuring limit from S on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) params.alpha = 0.8f
        params.windowAnimations = android.R.style.Animation_Translucent
        try {
            // Throws if the guard's view isn't attached; the failure is only logged.
            guard.overlayWindowManager.updateViewLayout(binding.root, params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        guard.wrapContentParams.x = 20
        // The drop icon sits at the guard's top edge, never above the screen.
        guard.wrapContentParams.y = maxOf(location[1], 0)
        guard.wrapContentParams.gravity = Gravity.TOP or Gravity.START
        try {
            val drop = guard.floatingBinding.root
            // addView on an attached view throws, so an attached icon is updated instead.
            if (ViewCompat.isAttachedToWindow(drop)) {
                guard.buttonWindowManager.updateViewLayout(drop, guard.wrapContentParams)
            } else {
                guard.buttonWindowManager.addView(drop, guard.wrapContentParams)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
