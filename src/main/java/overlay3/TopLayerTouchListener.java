package overlay3;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import app.utils.ViewUtils;

/**
 * Drags the top slider window vertically, moving the band's top edge, and keeps both sliders and
 * the tint alpha in step.
 */
public final class TopLayerTouchListener implements View.OnTouchListener {
    public int startOffset;
    public float touchStartY;
    public final OpacityOverlay controller;

    public TopLayerTouchListener(OpacityOverlay controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch( View v, MotionEvent event) {
        switch(event.getAction()) {
            // Action codes are MotionEvent constants: 0 down, 1 up, 2 move, 3 cancel.
            case 0:
                SeekBar topLayerSeekBar = this.controller.getTopSlider().topLayerSeekBar;

                boolean thumbTouched = ViewUtils.isThumbTouched(topLayerSeekBar, event);
                // A drag only starts when the touch lands on the thumb; dismissed is then a shared
                // flag marking that a drag is in progress.
                if (thumbTouched) {
                    controller.dismissed = true;
                    int startX = this.controller.getTopParams().x;
                    this.startOffset = this.controller.getTopParams().y;
                    event.getRawX();
                    this.touchStartY = event.getRawY();
                    this.controller.getLabel().setVisibility(View.VISIBLE);
                    // Returning false lets the SeekBar still handle the touch itself, so the
                    // progress changes while dragging.
                    return false;
                }

                // A down away from the thumb ends any drag still pending from an earlier gesture.
                if (this.controller.dismissed) {
                    this.controller.dismissed = false;
                    return false;
                }
                break;
            case 1:
            case 3:
                if (this.controller.dismissed) {
                    this.controller.dismissed = false;
                    this.controller.getLabel().setVisibility(View.GONE);
                    // On release, the bottom slider copies the top progress so both sliders show
                    // the same opacity, and that progress becomes the paint alpha.
                    this.controller.getBottomSlider().bottomLayerSeekBar.setProgress(this.controller.getTopSlider().topLayerSeekBar.getProgress());
                    SpotlightView overlayView = this.controller.getOverlayView();
                    int alpha = this.controller.getBottomSlider().bottomLayerSeekBar.getProgress();
                    overlayView.bgPaint.setAlpha(alpha);
                    overlayView.invalidate();
                    OpacityOverlay.updateOpacityLabel(this.controller, this.controller.getTopSlider().topLayerSeekBar.getProgress());
                    return false;
                }
                break;
            case 2:
                // Moves without a thumb-started drag are consumed, so the seekbar does not react
                // to them.
                if (!this.controller.dismissed) {
                    return true;
                }

                event.getRawX();

                // Position is the window y at touch down plus the finger's raw travel, so it
                // follows the finger regardless of the view's own offset.
                int deltaY = (int)(event.getRawY() - this.touchStartY);
                int newY = this.startOffset + deltaY;
                // Keep the slider below the status bar on older Android versions
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    int statusBarHeight = ViewUtils.getStatusBarHeight(this.controller.context);
                    if (newY <= statusBarHeight) {
                        newY = statusBarHeight;
                    }
                }

                // Top edge must stay at or above the bottom slider and not above its start; moves
                // past either limit are ignored, not clamped.
                if (this.controller.sliderOffset + newY <= this.controller.getBottomParams().y && newY + this.controller.sliderOffset >= this.controller.sliderOffset) {
                    this.controller.getTopParams().y = newY;
                    this.controller.getWindowManager().updateViewLayout(this.controller.getTopSlider().topLayerSeekBar, this.controller.getTopParams());
                    SpotlightView overlayView = this.controller.getOverlayView();
                    // Band top sits sliderOffset below the slider window's y.
                    overlayView.rectTop = (float)(this.controller.getTopParams().y + this.controller.sliderOffset);
                    overlayView.invalidate();
                    // The label sits directly above the slider, lifted by its own measured height.
                    this.controller.getLabelParams().y = newY - ViewUtils.measureHeight(this.controller.getLabel());
                    this.controller.getWindowManager().updateViewLayout(this.controller.getLabel(), this.controller.getLabelParams());
                }

                // Opacity is resynced on every move even when the position was rejected.
                this.controller.getBottomSlider().bottomLayerSeekBar.setProgress(this.controller.getTopSlider().topLayerSeekBar.getProgress());
                SpotlightView spotlight = this.controller.getOverlayView();
                int dragAlpha = this.controller.getBottomSlider().bottomLayerSeekBar.getProgress();
                spotlight.bgPaint.setAlpha(dragAlpha);
                spotlight.invalidate();
                OpacityOverlay.updateOpacityLabel(this.controller, this.controller.getTopSlider().topLayerSeekBar.getProgress());
                return false;
            default:
                return false;
        }

        SeekBar topLayerSeekBar = this.controller.getTopSlider().topLayerSeekBar;
        // Outside a drag, touches off the thumb are consumed and touches on it pass through.
        return !ViewUtils.isThumbTouched(topLayerSeekBar, event);
    }
}
