package overlay2;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import app.utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drags bottomLayerSeekBar vertically. Its window uses getTopParams, and its y sets the band's
 * rectTop. The attached flag is shared with TopHandleTouchListener through the controller.
 */
public final class BottomHandleTouchListener implements View.OnTouchListener {
    public final OverlayController controller;
    public int initialOffset;
    public float initialTouchY;

    public BottomHandleTouchListener(OverlayController overlayController) {
        this.controller = overlayController;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        OverlayController overlayController = this.controller;
        // Actions are 0 down, 1 up, 2 move and 3 cancel; up and cancel share the release branch.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    // Moves are consumed without effect unless a down landed on the thumb.
                    if (!overlayController.attached) {
                        return true;
                    }
                    motionEvent.getRawX();
                    // The offset is measured from the down position, so the grab point is kept.
                    // For example, start y 400 plus a 50 px finger move gives 450.
                    int delta = (int) (motionEvent.getRawY() - this.initialTouchY);
                    int newY = this.initialOffset + delta;
                    // On API 29 and below, y never goes above the status bar height.
                    if (Build.VERSION.SDK_INT <= 29) {
                        int statusBarHeight = ViewUtils.getStatusBarHeight(overlayController.context);
                        if (newY <= statusBarHeight) {
                            newY = statusBarHeight;
                        }
                    }
                    int handleHeight = overlayController.handleHeight;
                    int newBottom = newY + handleHeight;
                    // Applied only while this handle's lower edge stays at or above the other
                    // handle's y; the second test reduces to newY >= 0.
                    if (newBottom <= overlayController.getBottomParams().y && newY + handleHeight >= handleHeight) {
                        overlayController.getTopParams().y = newY;
                        overlayController.getWindowManager().updateViewLayout(overlayController.getBottomHandle().bottomLayerSeekBar, overlayController.getTopParams());
                        SingleLayerView overlayView = overlayController.getOverlayView();
                        overlayView.rectTop = overlayController.getTopParams().y;
                        overlayView.invalidate();
                        // The label sits just below the handle.
                        overlayController.getTextParams().y = newY + handleHeight;
                        overlayController.getWindowManager().updateViewLayout(overlayController.getOpacityLabel(), overlayController.getTextParams());
                    }
                    // Both seek bars are kept at one progress, which also drives band alpha and
                    // the label text.
                    overlayController.getTopHandle().topLayerSeekBar.setProgress(overlayController.getBottomHandle().bottomLayerSeekBar.getProgress());
                    SingleLayerView overlayView2 = overlayController.getOverlayView();
                    int progress = overlayController.getTopHandle().topLayerSeekBar.getProgress();
                    overlayView2.bandPaint.setAlpha(progress);
                    overlayView2.invalidate();
                    OverlayController.updateOpacityLabel(overlayController, overlayController.getBottomHandle().bottomLayerSeekBar.getProgress());
                    return false;
                }
                if (action != 3) {
                    return false;
                }
            }
            // Release ends a drag by hiding the label and resyncing progress and alpha.
            if (overlayController.attached) {
                overlayController.attached = false;
                overlayController.getOpacityLabel().setVisibility(8);
                overlayController.getTopHandle().topLayerSeekBar.setProgress(overlayController.getBottomHandle().bottomLayerSeekBar.getProgress());
                SingleLayerView overlayView3 = overlayController.getOverlayView();
                int progress2 = overlayController.getTopHandle().topLayerSeekBar.getProgress();
                overlayView3.bandPaint.setAlpha(progress2);
                overlayView3.invalidate();
                OverlayController.updateOpacityLabel(overlayController, overlayController.getBottomHandle().bottomLayerSeekBar.getProgress());
                return false;
            }
        } else {
            SeekBar bottomHandle = overlayController.getBottomHandle().bottomLayerSeekBar;
            Intrinsics.checkNotNullExpressionValue(bottomHandle, "bottomLayerSeekBar");
            // A drag starts only when the down lands on the thumb; 0 makes the label VISIBLE.
            if (ViewUtils.isThumbTouched(bottomHandle, motionEvent)) {
                overlayController.attached = true;
                int x = overlayController.getTopParams().x;
                this.initialOffset = overlayController.getTopParams().y;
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
        SeekBar bottomHandle2 = overlayController.getBottomHandle().bottomLayerSeekBar;
        Intrinsics.checkNotNullExpressionValue(bottomHandle2, "bottomLayerSeekBar");
        // Returns true, consuming the event, when it is off the thumb, so only thumb touches reach
        // the seek bar itself.
        return !ViewUtils.isThumbTouched(bottomHandle2, motionEvent);
    }
}
