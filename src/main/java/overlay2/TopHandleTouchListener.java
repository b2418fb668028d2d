package overlay2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import app.utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drags topLayerSeekBar vertically. Its window uses getBottomParams, and its y plus handleHeight
 * sets the band's rectBottom. The attached flag is shared through the controller.
 */
public final class TopHandleTouchListener implements View.OnTouchListener {
    public final OverlayController controller;
    public int initialOffset;
    public float initialTouchY;

    public TopHandleTouchListener(OverlayController overlayController) {
        this.controller = overlayController;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        OverlayController overlayController = this.controller;
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    // Moves are consumed without effect unless a down landed on the thumb.
                    if (!overlayController.attached) {
                        return true;
                    }
                    motionEvent.getRawX();
                    // The offset is measured from the down position. For example, start y 600 plus
                    // a 40 px finger move gives 640.
                    int delta = (int) (motionEvent.getRawY() - this.initialTouchY);
                    int newY = this.initialOffset + delta;
                    int topY = overlayController.getTopParams().y;
                    int handleHeight = overlayController.handleHeight;
                    int minY = topY + handleHeight;
                    // Needs at least one handle height below the other handle. For example, other
                    // y 500 and height 60 allow newY from 560.
                    if (newY >= minY && newY <= overlayController.screenWidth - handleHeight) {
                        overlayController.getBottomParams().y = newY;
                        overlayController.getWindowManager().updateViewLayout(overlayController.getTopHandle().topLayerSeekBar, overlayController.getBottomParams());
                        SingleLayerView overlayView = overlayController.getOverlayView();
                        // The band's bottom follows this handle's lower edge.
                        overlayView.rectBottom = overlayController.getBottomParams().y + handleHeight;
                        overlayView.invalidate();
                    }
                    // Both seek bars are kept at one progress, which also drives band alpha and
                    // the label text.
                    overlayController.getBottomHandle().bottomLayerSeekBar.setProgress(overlayController.getTopHandle().topLayerSeekBar.getProgress());
                    SingleLayerView overlayView2 = overlayController.getOverlayView();
                    int progress = overlayController.getTopHandle().topLayerSeekBar.getProgress();
                    overlayView2.bandPaint.setAlpha(progress);
                    overlayView2.invalidate();
                    OverlayController.updateOpacityLabel(overlayController, overlayController.getTopHandle().topLayerSeekBar.getProgress());
                    return false;
                }
                if (action != 3) {
                    return false;
                }
            }
            // Release ends a drag: 8 hides the label, and progress and alpha are resynced.
            if (overlayController.attached) {
                overlayController.attached = false;
                overlayController.getOpacityLabel().setVisibility(8);
                overlayController.getBottomHandle().bottomLayerSeekBar.setProgress(overlayController.getTopHandle().topLayerSeekBar.getProgress());
                SingleLayerView overlayView3 = overlayController.getOverlayView();
                int progress2 = overlayController.getTopHandle().topLayerSeekBar.getProgress();
                overlayView3.bandPaint.setAlpha(progress2);
                overlayView3.invalidate();
                OverlayController.updateOpacityLabel(overlayController, overlayController.getTopHandle().topLayerSeekBar.getProgress());
                return false;
            }
        } else {
            SeekBar topHandle = overlayController.getTopHandle().topLayerSeekBar;
            Intrinsics.checkNotNullExpressionValue(topHandle, "topLayerSeekBar");
            // A drag starts only when the down lands on the thumb; 0 makes the label VISIBLE.
            if (ViewUtils.isThumbTouched(topHandle, motionEvent)) {
                overlayController.attached = true;
                int x = overlayController.getBottomParams().x;
                this.initialOffset = overlayController.getBottomParams().y;
                motionEvent.getRawX();
                this.initialTouchY = motionEvent.getRawY();
                overlayController.getOpacityLabel().setVisibility(0);
                return false;
            }
            // A down off the thumb clears a leftover drag flag.
            if (overlayController.attached) {
                overlayController.attached = false;
                return false;
            }
        }
        SeekBar topHandle2 = overlayController.getTopHandle().topLayerSeekBar;
        Intrinsics.checkNotNullExpressionValue(topHandle2, "topLayerSeekBar");
        // Returns true, consuming the event, when it is off the thumb, so only thumb touches reach
        // the seek bar itself.
        return !ViewUtils.isThumbTouched(topHandle2, motionEvent);
    }
}
