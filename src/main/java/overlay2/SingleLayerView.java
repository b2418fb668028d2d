package overlay2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.preference.PreferenceManager;
import android.view.View;

import app.utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.R;

/**
 * Full-screen view that paints everything transparent and then draws one band from x 0 to
 * rectRight, between rectTop and rectBottom.
 */
public final class SingleLayerView extends View {
    public final Paint bandPaint;
    public final Paint clearPaint;
    public final float height;
    public float rectBottom;
    public float rectRight;
    public float rectTop;
    public final float width;

    public final void loadColorFromPrefs() {
        Paint paint = this.bandPaint;
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        MyPrefs.prefs = defaultSharedPreferences;
        Intrinsics.checkNotNull(defaultSharedPreferences);
        // -16777216 is 0xFF000000, opaque black, used when no color has been saved.
        paint.setColor(defaultSharedPreferences.getInt("SINGLE_COLOR", -16777216));
        invalidate();
    }

    public SingleLayerView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#000000"));
        this.bandPaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(0);
        this.clearPaint = paint2;
        // Layer type 1 is software rendering.
        setLayerType(1, null);
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // Width and height are final, so they keep the screen size read at construction.
        this.width = ViewUtils.getScreenWidth(context2);
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        this.height = ViewUtils.getScreenHeight(context3);
        updateBandRect();
    }

    /**
     * Centers the band vertically. For example, a 2000 px screen with a 300 px band gives top 850
     * and bottom 1150.
     */
    public final void updateBandRect() {
        float dimension = getContext().getResources().getDimension(R.dimen._150sdp);
        float centerY = this.height / 2.0f;
        float halfDimension = dimension / 2;
        this.rectTop = centerY - halfDimension;
        this.rectRight = this.width;
        this.rectBottom = centerY + halfDimension;
        invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float origin = 0;
        // The transparent fill goes first, then the band is drawn over it.
        canvas.drawRect(origin, origin, this.width, this.height, this.clearPaint);
        canvas.drawRect(new RectF(origin, this.rectTop, this.rectRight, this.rectBottom), this.bandPaint);
    }
}
