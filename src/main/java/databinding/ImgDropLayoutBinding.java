package databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dorrotec.privacyscreen.hidescreen.R;

/** Binding of layout img_drop_layout, the guard's drop icon. */
public final class ImgDropLayoutBinding {
    public final ConstraintLayout root;
    public final ImageView imgDrop;
    public final ImageView imgLoading;

    /**
     * findViewById returns null for an id the layout lacks, so either field can be null.
     */
    private ImgDropLayoutBinding(ConstraintLayout root) {
        this.root = root;
        imgDrop = root.findViewById(R.id.imgDrop);
        imgLoading = root.findViewById(R.id.imgLoading);
    }

    public static ImgDropLayoutBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's root to be a ConstraintLayout; with no parent its layout_
        // attributes are dropped.
        return new ImgDropLayoutBinding((ConstraintLayout) inflater.inflate(R.layout.img_drop_layout, null, false));
    }
}
