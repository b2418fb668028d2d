package dorrotec.privacyscreen.hidescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.view.ViewCompat;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import circle.CircleLayer;
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Service.FloatingLayerService;
import overlay.OverlayController;
import overlay3.OpacityOverlay;

/** Each layer that the service builds: its windows, its colour, its exit, and the rules of its handles. */
@RunWith(RobolectricTestRunner.class)
public class LayersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the layer service with [layer] chosen, as the screen does, and lists it as running. */
    private FloatingLayerService startWith(String layer) {
        // Leaves exactly one layer flag true, as the screen's switches do, so the service builds
        // only that layer.
        for (String name : new String[] {"SIMPLE_LAYER", "SINGLE_LAYER", "DOUBLE_LAYER", "ROW_LAYER", "CIRCLE_LAYER"}) {
            MyPrefs.putBoolean(app, name, name.equals(layer));
        }
        // Flags 0 and start id 1, with the same action the screen sends.
        FloatingLayerService service = Robolectric.buildService(FloatingLayerService.class,
                new Intent(app, FloatingLayerService.class).setAction("START_FOREGROUND_ACTION")).create().startCommand(0, 1).get();
        // buildService does not list the service as running, so it is listed by hand for code that
        // checks running services.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, FloatingLayerService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(info));
        // Lets delayed start-up work run before windows are inspected.
        idle(1100);
        return service;
    }

    /**
     * The colour is written before the broadcast, because the broadcast carries only the pref key
     * in ColorChanges.
     */
    private void chooseColour(String key, int colour) {
        MyPrefs.putInt(colour, app, key);
        app.sendBroadcast(new Intent("PREFS_THEMECOLOR").addCategory(Intent.CATEGORY_DEFAULT).putExtra("ColorChanges", key));
        idle(100);
    }

    /**
     * A single tap does not exit. Only the second tap stops the service.
     */
    private static void tapTwice(View button) {
        button.performClick();
        button.performClick();
        idle(100);
    }

    /**
     * Attached to a window means the view was added through the window manager.
     */
    private static boolean shown(View view) {
        return ViewCompat.isAttachedToWindow(view);
    }

    @Test
    public void rowLayerShowsItsWindowsTakesItsColourAndExitsOnADoubleTap() {
        FloatingLayerService service = startWith("ROW_LAYER");
        OverlayController row = service.getRowLayer();
        assertNotNull(row);
        assertTrue(shown(row.getColorOverlayView()));
        assertTrue(shown(row.getSeekBarLayout()));
        assertTrue(shown(row.exitButton));
        chooseColour("ROW_COLOR", Color.BLUE);
        // The row paint's alpha holds the opacity, so it is forced to opaque before comparing. For
        // example, 0x800000FF | 0xFF000000 gives 0xFF0000FF, which is Color.BLUE.
        assertEquals(Color.BLUE, row.getColorOverlayView().getRowPaint().getColor() | 0xFF000000);
        // A colour broadcast without its extra changes nothing and does not crash.
        app.sendBroadcast(new Intent("PREFS_THEMECOLOR").addCategory(Intent.CATEGORY_DEFAULT));
        idle(100);
        assertEquals(Color.BLUE, row.getColorOverlayView().getRowPaint().getColor() | 0xFF000000);
        tapTwice(row.exitButton);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void singleLayerShowsItsWindowsTakesItsColourAndExitsOnASecondTap() {
        FloatingLayerService service = startWith("SINGLE_LAYER");
        overlay2.OverlayController single = service.getSingleLayer();
        assertTrue(shown(single.getOverlayView()));
        assertTrue(shown(single.getTopHandle().topView));
        assertTrue(shown(single.getBottomHandle().bottomView));
        chooseColour("SINGLE_COLOR", Color.RED);
        assertEquals(Color.RED, single.getOverlayView().bandPaint.getColor());
        tapTwice(single.exitButton.getValue());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void doubleLayerShowsItsWindowsTakesItsColourAndExitsOnASecondTap() {
        FloatingLayerService service = startWith("DOUBLE_LAYER");
        OpacityOverlay layer = service.getDoubleLayer();
        assertTrue(shown(layer.getOverlayView()));
        assertTrue(shown(layer.getTopSlider().topView));
        assertTrue(shown(layer.getBottomSlider().bottomView));
        chooseColour("DOUBLE_COLOR", Color.GREEN);
        assertEquals(Color.GREEN, layer.getOverlayView().bgPaint.getColor());
        tapTwice(layer.getExitButtonLazy().getValue());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void circleLayerTakesItsOpacityStepsAndColourAndExitsOnASecondTap() {
        // Opacity is stored in tenths: 4 gives an alpha of 4 × 255 / 10 = 102, and 10 gives 255.
        MyPrefs.putInt(4, app, "CIRCLE_OPACITY");
        FloatingLayerService service = startWith("CIRCLE_LAYER");
        CircleLayer circle = service.getCircleLayer();
        assertTrue(shown(circle.getCircleView()));
        assertEquals(4 * 255 / 10, circle.getCircleView().getTintPaint().getAlpha());
        MyPrefs.putInt(10, app, "CIRCLE_OPACITY");
        // The pref is updated before this broadcast, and the value travels as the string "10".
        app.sendBroadcast(new Intent("RECEIVER_APP_CHANGE_SHAPE_OPACITY").addCategory(Intent.CATEGORY_DEFAULT).putExtra("shapeType", "circle").putExtra("value", "10"));
        idle(100);
        assertEquals(255, circle.getCircleView().getTintPaint().getAlpha());
        chooseColour("CIRCLE_COLOR", Color.MAGENTA);
        assertEquals(Color.MAGENTA, circle.getCircleView().getTintPaint().getColor());
        tapTwice(circle.getExitController().getExitView());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** Drags a handle by its thumb from raw y 0 to raw y [dy]. */
    private static void drag(SeekBar handle, int dy) {
        Rect thumb = handle.getThumb().getBounds();
        float x = handle.getPaddingLeft() - handle.getThumbOffset() + thumb.centerX();
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 0, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, dy, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, dy, 0));
        idle(50);
    }

    @Test
    public void handlesStopOneHandleApartAndInsideTheScreenAndSetTheOpacity() {
        overlay2.OverlayController single = startWith("SINGLE_LAYER").getSingleLayer();
        int top = single.getTopParams().y;
        int bottom = single.getBottomParams().y;
        SeekBar lowerHandle = single.getTopHandle().topLayerSeekBar;
        // Up to one handle height under the other handle, and no further.
        drag(lowerHandle, top + single.handleHeight - bottom - 1);
        assertEquals(bottom, single.getBottomParams().y);
        // At exactly top + handleHeight the move is accepted. The band's bottom is then one more
        // handle height down, at top + 2 × handleHeight.
        drag(lowerHandle, top + single.handleHeight - bottom);
        assertEquals(top + single.handleHeight, single.getBottomParams().y);
        assertEquals(top + 2 * single.handleHeight, (int) single.getOverlayView().rectBottom);
        // Not past the bottom of the screen.
        drag(lowerHandle, single.screenWidth);
        assertEquals(top + single.handleHeight, single.getBottomParams().y);

        // The progress is set first, and the zero-length drag applies it on release.
        lowerHandle.setProgress(128);
        drag(lowerHandle, 0);
        // The alpha is mirrored to the other handle. The label shows 128 / 255 ≈ 50.2 %, printed
        // as "50%".
        assertEquals(128, single.getOverlayView().bandPaint.getAlpha());
        assertEquals(128, single.getBottomHandle().bottomLayerSeekBar.getProgress());
        assertEquals("50%", single.getOpacityLabel().getText().toString());
    }
}
