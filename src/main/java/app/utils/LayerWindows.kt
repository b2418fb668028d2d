package app.utils

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import dorrotec.privacyscreen.hidescreen.R

/** The windows that the single and double layers share: band, handles, opacity label and side buttons. */
object LayerWindows {
    /** A full-width overlay window of [height], at the screen's top left. */
    fun params(height: Int, flags: Int) = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT, height,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
        flags or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.TOP or Gravity.START }

    /** The full-screen band window, which lets touches through. */
    fun bandParams(context: Context) = params(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE).apply {
        // From Android 12, pass-through overlays more opaque than the system's maximum obscuring
        // opacity block touches. The band's alpha is capped at that value so touches still reach
        // apps below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) alpha = ViewUtils.getMaxObscuringOpacity(context)
    }

    /** A side button's window, in the corner given by [gravity]. */
    fun buttonParams(gravity: Int) = params(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE).apply {
        // Width is set again because params gave a full-width window. The button takes only its
        // own size.
        width = WindowManager.LayoutParams.WRAP_CONTENT
        // this.gravity is the window's gravity; the bare name is the argument.
        this.gravity = gravity
    }

    /** A handle whose progress, 0..255, is the layer's opacity; it starts opaque. */
    fun handle(context: Context) = SeekBar(context).apply {
        // 255 matches the 0..255 alpha range, so progress maps straight to opacity.
        max = 255
        // Progress 255 shows as 100%. Progress 128 shows as 50%, since 12800 / 255 is 50 in
        // integer division.
        progress = 255
    }

    /** A button shown as the small side tab until it is tapped. */
    fun sideButton(context: Context) = ImageView(context).apply {
        setImageResource(R.drawable.ic_side)
        tag = ""
    }

    /** The opacity label, hidden until a handle is dragged. */
    fun label(context: Context) = TextView(context).apply {
        setBackgroundColor(Color.WHITE)
        setTextColor(Color.BLACK)
        // The label uses GONE rather than INVISIBLE, so it takes no space while hidden.
        visibility = View.GONE
    }

    /** A handle's progress of 255 as a percentage. */
    fun percent(progress: Int) = "${progress * 100 / 255}%"
}
