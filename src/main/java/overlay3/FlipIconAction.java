package overlay3;

import android.widget.ImageView;

import la.a_2;
import ma.j_2;
import dorrotec.privacyscreen.hidescreen.R;
import z9.i_2;

public final class FlipIconAction extends j_2 implements a_2 {
    public final ImageView icon;

    public FlipIconAction(ImageView icon) {
        super(0);
        this.icon = icon;
    }


    @Override
    public Object a() {
        ImageView imageView = this.icon;
        imageView.setImageResource(R.drawable.ic_side);
        // A scaleX of -1 mirrors the side icon horizontally, so it points the other way without a
        // separate drawable.
        imageView.setScaleX((float) -1);
        imageView.setTag("");
        return i_2.a;
    }
}
