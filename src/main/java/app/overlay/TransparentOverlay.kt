package app.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import dorrotec.privacyscreen.hidescreen.R
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLViewUtils.UntouchableView

/**
 * A full-screen layer that is added once while hidden and is then only shown or hidden, never
 * removed.
 */
class TransparentOverlay(context: Context) {

    private val tag = TransparentOverlay::class.java.canonicalName
    val layoutParams = lazy(TransparentLayoutParams)
    private lateinit var mView: UntouchableView
    private lateinit var mWindowManager: WindowManager

    init {
        // Only BadTokenException is caught, for example when the window cannot be added; the view
        // then stays detached and open has no effect.
        try {
            mView = LayoutInflater.from(context).inflate(R.layout.transparent_view, null) as UntouchableView
            layoutParams.value.gravity = Gravity.CENTER
            mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Hidden before it is added, so creating the overlay never blocks the screen.
            mView.visibility = View.GONE
            mWindowManager.addView(mView, layoutParams.value)
            // The listener receives this overlay so it can act on it when the system UI visibility
            // changes.
            mView.setOnSystemUiVisibilityChangeListener(UiVisibilityListener(this))
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }

    fun open() {
        try {
            // Only shown once the view is attached to a window
            if (mView.windowToken != null && mView.parent != null) {
                Log.e(tag, "open: ")
                mView.visibility = View.VISIBLE
                mWindowManager.updateViewLayout(mView, layoutParams.value)
            }
        } catch (e: Exception) {
            Log.d("Error1", e.toString())
        }
    }

    /**
     * Unlike open, hide does not check that the view is attached; any failure from the window
     * manager is only logged.
     */
    fun hide() {
        Log.e("TAG", "close: ")
        try {
            mView.visibility = View.GONE
            mWindowManager.updateViewLayout(mView, layoutParams.value)
        } catch (e: Exception) {
            Log.d("Error2", e.toString())
        }
    }

    /**
     * Matches the full screen and never takes focus, so keys still go to the app behind the layer.
     */
    private object TransparentLayoutParams : () -> WindowManager.LayoutParams {
        @SuppressLint("ObsoleteSdkInt")
        override fun invoke(): WindowManager.LayoutParams {
            return WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                when {
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                    else -> WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                },
                when {
                    Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q -> WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    else -> WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                },
                PixelFormat.TRANSLUCENT
            )
        }
    }
}
