package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemLayoutBinding {

    public final AppCompatImageView actionImage;

    public final AppCompatImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    /**
     * Parameter order differs from field order: actionImage comes first, then titleText, then
     * iconImage.
     */
    public ItemLayoutBinding(ConstraintLayout rootLayout, AppCompatImageView actionImage, TextView titleText, AppCompatImageView iconImage) {

        this.rootLayout = rootLayout;
        this.actionImage = actionImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

}
