package overlay

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import app.utils.ViewUtils

/**
 * The row layer's seek bar: a touch on its thumb sets the dim (progress 0..100 gives alpha
 * 0..250); a touch elsewhere drags the bar and the clear band with it.
 */
class BrightnessTouchListener(val controller: OverlayController) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val seekBar = v as SeekBar
        val params = controller.seekBarLayoutParams!!
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                controller.isDragging = !ViewUtils.isThumbTouched(seekBar, event)
                controller.dragOffset = event.rawY - params.y
            }
            MotionEvent.ACTION_MOVE -> if (controller.isDragging) {
                val now = System.currentTimeMillis()
                // About one window update a frame.
                if (now - controller.lastUpdateTime >= 16) {
                    controller.lastUpdateTime = now
                    val newY = (event.rawY - controller.dragOffset).toInt()
                    val shift = newY - params.y
                    params.y = newY
                    controller.windowManagerSeekBar.updateViewLayout(controller.seekBarLayout, params)
                    controller.colorOverlayView.bandTop += shift
                    controller.colorOverlayView.bandBottom += shift
                    controller.colorOverlayView.invalidate()
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (controller.isDragging) {
                controller.isDragging = false
                return true
            }
        }
        if (controller.isDragging) return true
        seekBar.onTouchEvent(event)
        controller.colorOverlayView.dimAlpha = (seekBar.progress * 2.5).toInt()
        controller.colorOverlayView.invalidate()
        return true
    }
}
