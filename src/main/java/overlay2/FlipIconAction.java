package overlay2;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.R;

public final class FlipIconAction extends Lambda implements Function0 {
    public final ImageView imageView;

    public FlipIconAction(ImageView imageView) {
        super(0);
        this.imageView = imageView;
    }

    @Override
    public final Object invoke() {
        ImageView imageView = this.imageView;
        imageView.setImageResource(R.drawable.ic_side);
        // Same effect as ResetFlipIconAction: a mirrored ic_side icon with an empty tag.
        imageView.setScaleX(-1.0f);
        imageView.setTag("");
        return Unit.INSTANCE;
    }
}
