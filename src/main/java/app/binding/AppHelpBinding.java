package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

/** Binding of layout activity_app_help_screen: the help pager, its dots and its go button. */
public final class AppHelpBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView goBtn;
    public final LinearLayout layoutDots;
    public final TextView showAdTextLyt;
    public final ViewPager viewpager;

    /**
     * Each argument is a view of the inflated layout. The binding only holds the views and creates
     * none of them.
     */
    public AppHelpBinding(ConstraintLayout root, AppCompatImageView goBtn, LinearLayout layoutDots, TextView showAdTextLyt, ViewPager viewpager) {
        this.root = root;
        this.goBtn = goBtn;
        this.layoutDots = layoutDots;
        this.showAdTextLyt = showAdTextLyt;
        this.viewpager = viewpager;
    }
}
