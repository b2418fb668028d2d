package app.overlay

import android.graphics.drawable.Drawable
import android.view.View
import android.view.WindowManager
import app.binding.PinPadBinding

/** Shell until the lock overlay joins the build (README, "not yet joined"). */
class LockOverlay {
    class PinBinding(@JvmField val root: View?)

    @JvmField var enteredPin = ""
    val windowManager: WindowManager? = null
    val pinBinding = PinBinding(null)
    val emptyDrawable: Drawable? = null

    fun appendDigit(c: String) {}
}
