package app.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import ec.AppHelpFiveBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Help page that checks its layout has every expected child view, keeps a binding to the root and
 * the finish label, and wires that label to a click handler.
 */
public final class AppHelpFiveFragment extends Fragment {

    /**
     * Set in onCreateView only after every required view has been found, so it is never assigned
     * for a layout that fails the checks.
     */
    public AppHelpFiveBinding binding;

    /**
     * Passed to ViewClickHandler as its first argument together with this fragment; changing it
     * changes which index that handler receives.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true would attach it twice.
        View inflate = inflater.inflate(dorrotec.privacyscreen.hidescreen.R.layout.fragment_app_help_five, container, false);
        // i always holds the ID being looked up at that moment, so when a lookup returns null the
        // message below names exactly that view.
        int i = dorrotec.privacyscreen.hidescreen.R.id.arrow1;
        // Each lookup is cast before its null check, so a view of the wrong type under this ID
        // fails with ClassCastException, not the missing-view message.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.arrow1);
        if (appCompatImageView != null) {
            i = dorrotec.privacyscreen.hidescreen.R.id.arrow2;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.arrow2);
            if (appCompatImageView2 != null) {
                i = dorrotec.privacyscreen.hidescreen.R.id.arrow3;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.arrow3);
                if (appCompatImageView3 != null) {
                    // The switch is only checked for presence here; its state and listeners are
                    // not touched in this method.
                    i = dorrotec.privacyscreen.hidescreen.R.id.btnActivate;
                    MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.btnActivate);
                    if (materialSwitch != null) {
                        i = dorrotec.privacyscreen.hidescreen.R.id.change_pwd;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.change_pwd);
                        if (cardView != null) {
                            i = dorrotec.privacyscreen.hidescreen.R.id.change_pwd_icon;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.change_pwd_icon);
                            if (appCompatImageView4 != null) {
                                i = dorrotec.privacyscreen.hidescreen.R.id.circle_header;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.circle_header);
                                if (textView != null) {
                                    i = dorrotec.privacyscreen.hidescreen.R.id.circle_icon;
                                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.circle_icon);
                                    if (appCompatImageView5 != null) {
                                        i = dorrotec.privacyscreen.hidescreen.R.id.constraintLayout;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.constraintLayout);
                                        if (constraintLayout != null) {
                                            i = dorrotec.privacyscreen.hidescreen.R.id.desc;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.desc);
                                            if (linearLayout != null) {
                                                i = dorrotec.privacyscreen.hidescreen.R.id.enable_lock;
                                                CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.enable_lock);
                                                if (cardView2 != null) {
                                                    // The finish label is the only looked-up view kept
                                                    // after the checks: it goes into the binding and
                                                    // receives the click listener.
                                                    i = dorrotec.privacyscreen.hidescreen.R.id.finish;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.finish);
                                                    if (textView2 != null) {
                                                        i = dorrotec.privacyscreen.hidescreen.R.id.help_icon;
                                                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.help_icon);
                                                        if (appCompatImageView6 != null) {
                                                            i = dorrotec.privacyscreen.hidescreen.R.id.help_use;
                                                            CardView cardView3 = (CardView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.help_use);
                                                            if (cardView3 != null) {
                                                                i = dorrotec.privacyscreen.hidescreen.R.id.image;
                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.image);
                                                                if (constraintLayout2 != null) {
                                                                    i = dorrotec.privacyscreen.hidescreen.R.id.imgv_help;
                                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.imgv_help);
                                                                    if (imageView != null) {
                                                                        i = dorrotec.privacyscreen.hidescreen.R.id.phone;
                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.phone);
                                                                        if (constraintLayout3 != null) {
                                                                            i = dorrotec.privacyscreen.hidescreen.R.id.recover_option;
                                                                            CardView cardView4 = (CardView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.recover_option);
                                                                            if (cardView4 != null) {
                                                                                i = dorrotec.privacyscreen.hidescreen.R.id.recovery_icon;
                                                                                AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.recovery_icon);
                                                                                if (appCompatImageView7 != null) {
                                                                                    i = dorrotec.privacyscreen.hidescreen.R.id.tbl;
                                                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.tbl);
                                                                                    if (constraintLayout4 != null) {
                                                                                        i = dorrotec.privacyscreen.hidescreen.R.id.txt_hidenotification;
                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.txt_hidenotification);
                                                                                        if (textView3 != null) {
                                                                                            // The root cast requires the layout's top element to
                                                                                            // be a ConstraintLayout; any other root type throws
                                                                                            // ClassCastException here.
                                                                                            AppHelpFiveBinding appHelpFiveBinding = new AppHelpFiveBinding((ConstraintLayout) inflate, textView2);
                                                                                            this.binding = appHelpFiveBinding;
                                                                                            // The handler gets this fragment, so it keeps a
                                                                                            // reference to it for as long as the label holds the
                                                                                            // listener.
                                                                                            textView2.setOnClickListener(new ViewClickHandler(DEFAULT_INDEX,this));
                                                                                            // The field is read back rather than reusing the
                                                                                            // local; it was assigned just above, so the null
                                                                                            // branch is taken only if the field is cleared in
                                                                                            // between.
                                                                                            AppHelpFiveBinding appHelpFiveBinding2 = this.binding;

                                                                                            if (appHelpFiveBinding2 != null) {

                                                                                                return appHelpFiveBinding2.root;

                                                                                            }
                                                                                            // The name passed here is the field name; the
                                                                                            // statement after it keeps the method from falling
                                                                                            // through without returning a view.
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if i is not a known resource, which
        // would replace the intended message.
        String resourceName = inflate.getResources().getResourceName(i);
        // The message format matches the other help pages, so a missing view reads the same on
        // every page.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
