package app.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class ToolbarCompat {

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        public int gravity = 0;

        /**
         * -2 is WRAP_CONTENT for both sides. 8388627 is Gravity.START | CENTER_VERTICAL (8388611 +
         * 16).
         */
        public LayoutParams() {
            super(-2, -2);
            this.gravity = 8388627;
        }

        /**
         * Copies only the size, so gravity stays 0.
         */
        public LayoutParams(ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.MarginLayoutParams) source);
            this.gravity = 0;
            this.gravity = source.gravity;
        }

        public LayoutParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            this.gravity = 0;
            // Gravity is attribute 0 of LAYOUT_ATTRS and defaults to 0. The array is recycled
            // right after the read.
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, androidx.appcompat.R.styleable.ActionBarLayout);
            this.gravity = attributes.getInt(0, 0);
            attributes.recycle();
        }

    }

    public interface Callback {
        void onInvoke();
    }
}
