package beldavex

import android.widget.TextView
import com.warkiz.tickseekbar.TickSeekBar
import x9.d_2
import kotlin.math.roundToInt

/** Sets the guard's height from the height bar, shown as a share of the display height. */
class c_2(
    val seekBar: TickSeekBar,
    val screenHeight: Double,
    val heightText: TextView,
    val guard: GuardOverlay,
    val seekParams: d_2
) : Runnable {
    override fun run() {
        guard.guardLayoutParams.height = seekParams.a
        // Setting layoutParams again requests a new layout, so the height change shows.
        guard.guardBinding.layoutGuard.layoutParams = guard.guardLayoutParams
        // Rounded to a whole percent: 1080 over a screenHeight of 2400 shows "45%".
        heightText.text = (seekParams.b / screenHeight * 100).roundToInt().toString() + "%"
    }
}
