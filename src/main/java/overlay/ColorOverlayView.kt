package overlay

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.preference.PreferenceManager
import android.view.View

/**
 * The row layer's full-screen dim in the ROW_COLOR, with a clear band from [bandTop] to
 * [bandBottom] to read through. [buttonLeft] and [buttonRight] span the centred button.
 */
class ColorOverlayView(context: Context, val screenWidth: Int, val buttonLeft: Int, val buttonRight: Int) : View(context) {
    var rowPaint: Paint? = Paint().apply {
        color = PreferenceManager.getDefaultSharedPreferences(context).getInt("ROW_COLOR", Color.BLACK)
    }

    /** The drawn dim, kept until something it shows changes; null draws it again. */
    var cachedLayer: Bitmap? = null

    var dimAlpha = 100
        set(value) { field = value; cachedLayer = null }
    var bandTop = 0
        set(value) { field = value; cachedLayer = null }
    var bandBottom = 0
        set(value) { field = value; cachedLayer = null }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        val layer = cachedLayer ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
            val paint = rowPaint!!
            paint.alpha = dimAlpha
            val layerCanvas = Canvas(it)
            layerCanvas.drawRect(0f, 0f, width.toFloat(), bandTop.toFloat(), paint)
            layerCanvas.drawRect(0f, bandBottom.toFloat(), width.toFloat(), height.toFloat(), paint)
            cachedLayer = it
        }
        canvas.drawBitmap(layer, 0f, 0f, null)
    }
}
