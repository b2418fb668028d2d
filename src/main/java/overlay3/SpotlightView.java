package overlay3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.preference.PreferenceManager;
import android.view.View;

import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.R;
import app.utils.ViewUtils;

/**
 * Full-screen tint with a horizontal band cut out of it; the band spans the full width from
 * rectTop to rectBottom.
 */
public final class SpotlightView extends View {
    public final Paint bgPaint;
    public final Paint highlightPaint;

    public float rectTop;
    public float rectBottom;
    public float rectRight;

    public final float viewWidth;
    public final float viewHeight;
    public void updateColor() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        MyPrefs.prefs = prefs;
        // Only the RGB comes from the stored color; callers set the alpha separately from the
        // slider progress.
        bgPaint.setColor(prefs.getInt("DOUBLE_COLOR", Color.BLACK));



        invalidate();
    }
    public SpotlightView(Context context) {
        super(context);

        bgPaint = new Paint();
        bgPaint.setColor(Color.parseColor("#000000"));
        highlightPaint = new Paint();
        highlightPaint.setColor(-1);
        // Software layer is needed so the CLEAR xfermode below punches a transparent hole instead
        // of drawing black on hardware layers.
        setLayerType(LAYER_TYPE_SOFTWARE, (Paint)null);

        this.viewWidth = (float) ViewUtils.getScreenWidth(getContext());
        this.viewHeight = (float) ViewUtils.getScreenHeight(getContext());

        updateLayout();
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw( Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRect(0.0F, 0.0F, this.viewWidth, this.viewHeight, this.bgPaint);
        // The band's top and bottom are moved by the slider listeners, so the rect is rebuilt on
        // every draw.
        RectF highlightRect = new RectF(0.0F, this.rectTop, this.rectRight, this.rectBottom);


        canvas.drawRect( highlightRect, this.highlightPaint);


        canvas.save();

        // Clear the highlighted band so the screen behind shows through
        Path clipPath = new Path();
        clipPath.addRect(highlightRect, Path.Direction.CW);


        canvas.clipPath(clipPath);
        // Clipped to the band, CLEAR erases both the tint and the white fill drawn above it,
        // leaving the band transparent.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);

        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void updateLayout() {
        float bottomOffset = getContext().getResources().getDimension(R.dimen._80sdp);
        // Band is centred vertically with a height of one _80sdp dimension, for example a 2000 px
        // screen with a 200 px dimension gives a band from 900 to 1100.
        float centerY = this.viewHeight / (float)2;
        this.rectTop = centerY - bottomOffset / (float) 2;
        this.rectRight = this.viewWidth;
        this.rectBottom = centerY + bottomOffset / (float)2;

        this.invalidate();
    }
}
