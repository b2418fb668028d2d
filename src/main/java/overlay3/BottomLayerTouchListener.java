package overlay3;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import app.utils.ViewUtils;

/**
 * Mirror of TopLayerTouchListener for the bottom slider, which moves the band's bottom edge.
 */
public final class BottomLayerTouchListener implements View.OnTouchListener {
    public int startOffset;
    public float touchStartY;
    public final OpacityOverlay controller;

    public BottomLayerTouchListener(OpacityOverlay controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch( View v, MotionEvent event) {
        switch(event.getAction()) {
            case 0:
                // Touching the thumb starts a drag, sets the shared dismissed flag and shows the
                // label; other touches clear a pending drag.
                SeekBar bottomLayerSeekBar = this.controller.getBottomSlider().bottomLayerSeekBar;

                boolean thumbTouched = ViewUtils.isThumbTouched(bottomLayerSeekBar, event);
                if (thumbTouched) {
                    controller.dismissed = true;
                    int startX = this.controller.getBottomParams().x;
                    this.startOffset = this.controller.getBottomParams().y;
                    event.getRawX();
                    this.touchStartY = event.getRawY();
                    this.controller.getLabel().setVisibility(View.VISIBLE);
                    return false;
                }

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
                    // On release, the top slider copies the bottom progress so both show the same
                    // opacity.
                    this.controller.getTopSlider().topLayerSeekBar.setProgress(this.controller.getBottomSlider().bottomLayerSeekBar.getProgress());
                    SpotlightView overlayView = this.controller.getOverlayView();
                    int alpha = this.controller.getBottomSlider().bottomLayerSeekBar.getProgress();
                    overlayView.bgPaint.setAlpha(alpha);
                    overlayView.invalidate();
                    OpacityOverlay.updateOpacityLabel(this.controller, this.controller.getBottomSlider().bottomLayerSeekBar.getProgress());
                    return false;
                }
                break;
            case 2:
                // Moves without a thumb-started drag are consumed.
                if (!this.controller.dismissed) {
                    return true;
                }

                event.getRawX();

                int deltaY = (int)(event.getRawY() - this.touchStartY);
                int newY = this.startOffset + deltaY;
                // The bottom slider must stay between the top slider and the screen edge
                if (newY >= this.controller.getTopParams().y + this.controller.sliderOffset && newY <= this.controller.screenSize - this.controller.sliderOffset) {
                    this.controller.getBottomParams().y = newY;
                    this.controller.getWindowManager().updateViewLayout(this.controller.getBottomSlider().bottomLayerSeekBar, this.controller.getBottomParams());
                    SpotlightView overlayView = this.controller.getOverlayView();
                    // Unlike the top edge, the band bottom is the slider's y itself, with no
                    // sliderOffset added.
                    overlayView.rectBottom = (float)this.controller.getBottomParams().y;
                    overlayView.invalidate();
                }

                // Opacity is kept in sync on every move even when the position is rejected.
                this.controller.getTopSlider().topLayerSeekBar.setProgress(this.controller.getBottomSlider().bottomLayerSeekBar.getProgress());
                SpotlightView spotlight = this.controller.getOverlayView();
                int dragAlpha = this.controller.getBottomSlider().bottomLayerSeekBar.getProgress();
                spotlight.bgPaint.setAlpha(dragAlpha);
                spotlight.invalidate();
                OpacityOverlay.updateOpacityLabel(this.controller, this.controller.getBottomSlider().bottomLayerSeekBar.getProgress());
                return false;
            default:
                return false;
        }

        SeekBar bottomLayerSeekBar = this.controller.getBottomSlider().bottomLayerSeekBar;
        // Touches off the thumb are consumed; thumb touches fall through to the SeekBar.
        return !ViewUtils.isThumbTouched(bottomLayerSeekBar, event);
    }
}
