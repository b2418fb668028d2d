package overlay2;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.R;

public final class ResetFlipIconAction extends Lambda implements Function0 {
    public final ImageView imageView;

    public ResetFlipIconAction(ImageView imageView) {
        super(0);
        this.imageView = imageView;
    }

    @Override
    public final Object invoke() {
        ImageView imageView = this.imageView;
        imageView.setImageResource(R.drawable.ic_side);
        // Scale -1 mirrors the icon horizontally; the tag is then cleared to an empty string.
        imageView.setScaleX(-1.0f);
        imageView.setTag("");
        return Unit.INSTANCE;
    }
}
