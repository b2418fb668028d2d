package beldavex

import android.annotation.SuppressLint
import android.graphics.PixelFormat
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

/** The drop icon: a tap opens the guard's settings under the guard. */
class a_2(val guard: GuardOverlay) : View.OnTouchListener {
    /**
     * Raw screen coordinates of the last down, for telling a tap from a drag.
     */
    var downX = 0f
    var downY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
            }
            // A tap is an up within 20 px of the down on both axes. Anything farther is ignored.
            MotionEvent.ACTION_UP -> if (Math.abs(event.rawX - downX) <= 20 && Math.abs(event.rawY - downY) <= 20) openSettings()
        }
        // Consumes every event, so the rest of the gesture keeps coming here.
        return true
    }

    fun openSettings() {
        val binding = guard.guardBinding
        guard.resetHideTimer()
        binding.setting.visibility = View.VISIBLE
        binding.setting.startAnimation(guard.slideLeftToRight)
        binding.layoutDrag.visibility = View.VISIBLE
        guard.floatingBinding.imgDrop.visibility = View.GONE
        guard.floatingBinding.imgLoading.visibility = View.GONE
        // Without FLAG_NOT_TOUCHABLE the guard now takes touches for its settings.
        // WATCH_OUTSIDE_TOUCH also reports taps outside it.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_SYSTEM_ALERT else WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        // The settings open where the full-screen guard stands.
        params.x = guard.fullScreenParams.x
        params.y = guard.fullScreenParams.y
        params.gravity = guard.fullScreenParams.gravity
        try {
            guard.overlayWindowManager.updateViewLayout(binding.root, params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The drop icon leaves while the settings are open; PlaceGuardTask adds it back.
            guard.buttonWindowManager.removeView(guard.floatingBinding.root)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
