package overlay

import android.view.View

/** Hides the row layer's brightness text again and gives the opacity button back. */
class BlinkTask(val controller: OverlayController) : () -> Unit {
    override fun invoke() {
        controller.brightnessText?.visibility = View.INVISIBLE
        controller.opacityButton?.isEnabled = true
    }
}
