/* Stand-in for TickSeekBar's change listener, under the name that beldavex.GuardOverlay uses. */
package x9;

import com.warkiz.tickseekbar.TickSeekBar;

public interface c_2 {
    /** The progress moved. */
    void a(d_2 seekParams);

    /** A touch on the bar started. */
    void b(TickSeekBar seekBar);

    /** A touch on the bar ended. */
    void c(TickSeekBar seekBar);
}
