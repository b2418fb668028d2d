package overlay3;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.R;

public final class FlipIconClearAction extends Lambda implements Function0 {
    public final ImageView icon;

    public FlipIconClearAction(ImageView icon) {
        super(0);
        this.icon = icon;
    }


    @Override
    public Object invoke() {
        ImageView imageView = this.icon;
        imageView.setImageResource(R.drawable.ic_side);
        // Same as FlipIconAction: the handle icon is mirrored and its tag is cleared.
        imageView.setScaleX(-1);
        imageView.setTag("");
        return Unit.INSTANCE;
    }
}
