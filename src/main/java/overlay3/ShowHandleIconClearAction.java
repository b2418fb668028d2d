package overlay3;

import android.widget.ImageView;

import la.a_2;
import ma.j_2;
import dorrotec.privacyscreen.hidescreen.R;
import z9.i_2;

public final class ShowHandleIconClearAction extends j_2 implements a_2 {
    public final ImageView icon;

    public ShowHandleIconClearAction(ImageView icon) {
        super(0);
        this.icon = icon;
    }


    @Override
    public Object a() {
        // Same end state as ShowHandleIconAction, with the tag cleared before the image is set.
        icon.setTag("");

        icon.setImageResource(R.drawable.ic_side);


        return i_2.a;
    }
}
