package overlay2;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.R;

public final class ResetIconTagAction extends Lambda implements Function0 {
    public final ImageView imageView;

    public ResetIconTagAction(ImageView imageView) {
        super(0);
        this.imageView = imageView;
    }

    @Override
    public final Object invoke() {
        // Same end state as HideExitIconTask: the tag is cleared, then the ic_side image is
        // restored.
        ImageView imageView = this.imageView;
        imageView.setTag("");
        imageView.setImageResource(R.drawable.ic_side);
        return Unit.INSTANCE;
    }
}
