package overlay3;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.R;

public final class FlipIconAction extends Lambda implements Function0 {
    public final ImageView icon;

    public FlipIconAction(ImageView icon) {
        super(0);
        this.icon = icon;
    }


    @Override
    public Object invoke() {
        ImageView imageView = this.icon;
        imageView.setImageResource(R.drawable.ic_side);
        // A scaleX of -1 mirrors the side icon horizontally, so it points the other way without a
        // separate drawable.
        imageView.setScaleX((float) -1);
        imageView.setTag("");
        return Unit.INSTANCE;
    }
}
