package overlay3;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.R;

public final class ShowHandleIconClearAction extends Lambda implements Function0 {
    public final ImageView icon;

    public ShowHandleIconClearAction(ImageView icon) {
        super(0);
        this.icon = icon;
    }


    @Override
    public Object invoke() {
        // Same end state as ShowHandleIconAction, with the tag cleared before the image is set.
        icon.setTag("");

        icon.setImageResource(R.drawable.ic_side);


        return Unit.INSTANCE;
    }
}
