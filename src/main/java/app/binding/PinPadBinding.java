package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import dorrotec.privacyscreen.hidescreen.R;

/**
 * Holds the views of the PIN pad layout. Each field is set once by the constructor, and bind()
 * builds an instance only when every required view is found.
 */
public final class PinPadBinding {
    public final ImageView cancelButton;

    public final ImageView cancelText;
    public final TextView eightText;
    public final TextView fingerPrintText;
    public final AppCompatImageView firstPinView;
    public final TextView fiveText;
    public final TextView forgetPassText;
    public final AppCompatImageView fourthPinView;
    public final TextView fourText;
    public final TextView messageText;
    public final TextView nineText;
    public final TextView oneText;
    public final AppCompatImageView secondPinView;
    public final TextView sevenText;
    public final TextView sixText;
    public final AppCompatImageView thirdPinView;
    public final TextView threeText;
    public final TextView twoText;
    public final TextView zeroText;
    public final ConstraintLayout rootLayout;

    /*
     * The screens that use this pad name its views differently: the child lock screen, the new and
     * confirm PIN pages, the old PIN page and the lock overlay. These fields are the same views
     * under those names.
     */
    public final AppCompatImageView firstDot, secondDot, thirdDot, fourthDot;
    public final AppCompatImageView dotOne, dotTwo, dotThree, dotFour;
    public final AppCompatImageView dot1, dot2, dot3, dot4;
    public final TextView one, two, three, four, five, six, seven, eight, nine, zero;
    public final TextView keyOne, keyTwo, keyThree, keyFour, keyFive, keySix, keySeven, keyEight, keyNine, keyZero;
    public final TextView padKey1, padKey2, padKey3, padKey4, padKey5, padKey6, padKey7, padKey8, padKey9, padKey10;
    public final ImageView backspace, keyDelete, eraseKey, backButton, headerIcon;
    public final TextView titleText, statusView, actionView, sideView, subtitleView, bottomAction;
    public final ConstraintLayout root, container;

    /**
     * Parameters do not follow field order: rootLayout is third and messageText comes after
     * sixText. Most parameters share a type, so a positional swap still compiles. No null checks
     * are made here; only bind() guarantees non-null views.
     */
    public PinPadBinding(ImageView cancelButton, ImageView cancelText, ConstraintLayout rootLayout,
            TextView eightText, TextView fingerPrintText, AppCompatImageView firstPinView,
            TextView fiveText, TextView forgetPassText, AppCompatImageView fourthPinView, TextView fourText,
            TextView nineText, TextView oneText,
            AppCompatImageView secondPinView, TextView sevenText, TextView sixText,
            TextView messageText, AppCompatImageView thirdPinView, TextView threeText,
            TextView twoText, TextView zeroText) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.cancelText = cancelText;
        this.eightText = eightText;
        this.fingerPrintText = fingerPrintText;
        this.firstPinView = firstPinView;
        this.fiveText = fiveText;
        this.forgetPassText = forgetPassText;
        this.fourthPinView = fourthPinView;
        this.fourText = fourText;
        this.nineText = nineText;
        this.oneText = oneText;
        this.secondPinView = secondPinView;
        this.sevenText = sevenText;
        this.sixText = sixText;
        this.messageText = messageText;
        this.thirdPinView = thirdPinView;
        this.threeText = threeText;
        this.twoText = twoText;
        this.zeroText = zeroText;
        firstDot = dotOne = dot1 = firstPinView;
        secondDot = dotTwo = dot2 = secondPinView;
        thirdDot = dotThree = dot3 = thirdPinView;
        fourthDot = dotFour = dot4 = fourthPinView;
        one = keyOne = padKey1 = oneText;
        two = keyTwo = padKey2 = twoText;
        three = keyThree = padKey3 = threeText;
        four = keyFour = padKey4 = fourText;
        five = keyFive = padKey5 = fiveText;
        six = keySix = padKey6 = sixText;
        seven = keySeven = padKey7 = sevenText;
        eight = keyEight = padKey8 = eightText;
        nine = keyNine = padKey9 = nineText;
        zero = keyZero = padKey10 = zeroText;
        backspace = keyDelete = eraseKey = cancelButton;
        backButton = headerIcon = cancelText;
        titleText = statusView = messageText;
        actionView = sideView = fingerPrintText;
        subtitleView = bottomAction = forgetPassText;
        root = container = rootLayout;
    }

    /**
     * Looks up each required view in a fixed order and stops at the first null result. The
     * guidelines g1, g11, g110 and g2, the icon and passDesc must be present but are not kept. A
     * view of the wrong type throws ClassCastException from its cast instead of the missing-view
     * error.
     */
    public static PinPadBinding bind(View rootView) {
        // id always holds the view currently being looked up, so after a failed lookup it names
        // the first missing one.
        int id = R.id.cancel_button;
        ImageView cancelButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cancel_button);
        if (cancelButton != null) {
            id = R.id.canceltxt;
            ImageView cancelText = (ImageView) ViewBindings.findChildViewById(rootView, R.id.canceltxt);
            if (cancelText != null) {
                // The root itself must be a ConstraintLayout. Any other root type throws
                // ClassCastException here, after both cancel views were found.
                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                id = R.id.eighttxt;
                TextView eightText = (TextView) ViewBindings.findChildViewById(rootView, R.id.eighttxt);
                if (eightText != null) {
                    id = R.id.fingerPrint;
                    TextView fingerPrintText = (TextView) ViewBindings.findChildViewById(rootView, R.id.fingerPrint);
                    if (fingerPrintText != null) {
                        id = R.id.firstPinView;
                        AppCompatImageView firstPinView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.firstPinView);
                        if (firstPinView != null) {
                            id = R.id.fivetxt;
                            TextView fiveText = (TextView) ViewBindings.findChildViewById(rootView, R.id.fivetxt);
                            if (fiveText != null) {
                                id = R.id.forgetPass;
                                TextView forgetPassText = (TextView) ViewBindings.findChildViewById(rootView, R.id.forgetPass);
                                if (forgetPassText != null) {
                                    id = R.id.fourthPinView;
                                    AppCompatImageView fourthPinView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.fourthPinView);
                                    if (fourthPinView != null) {
                                        id = R.id.fourtxt;
                                        TextView fourText = (TextView) ViewBindings.findChildViewById(rootView, R.id.fourtxt);
                                        if (fourText != null) {
                                            id = R.id.g1;
                                            // This is only a presence check: the guideline must
                                            // exist in the layout, but no reference to it is kept.
                                            if ((Guideline) ViewBindings.findChildViewById(rootView, R.id.g1) != null) {
                                                id = R.id.g11;
                                                if ((Guideline) ViewBindings.findChildViewById(rootView, R.id.g11) != null) {
                                                    id = R.id.g110;
                                                    if ((Guideline) ViewBindings.findChildViewById(rootView, R.id.g110) != null) {
                                                        id = R.id.g2;
                                                        if ((Guideline) ViewBindings.findChildViewById(rootView, R.id.g2) != null) {
                                                            id = R.id.icon;
                                                            // The same presence-only check applies to icon and,
                                                            // further down, to passDesc.
                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon) != null) {
                                                                id = R.id.ninetxt;
                                                                TextView nineText = (TextView) ViewBindings.findChildViewById(rootView, R.id.ninetxt);
                                                                if (nineText != null) {
                                                                    id = R.id.onetxt;
                                                                    TextView oneText = (TextView) ViewBindings.findChildViewById(rootView, R.id.onetxt);
                                                                    if (oneText != null) {
                                                                        id = R.id.passDesc;
                                                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.passDesc) != null) {
                                                                            id = R.id.secondPinView;
                                                                            AppCompatImageView secondPinView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.secondPinView);
                                                                            if (secondPinView != null) {
                                                                                id = R.id.seventxt;
                                                                                TextView sevenText = (TextView) ViewBindings.findChildViewById(rootView, R.id.seventxt);
                                                                                if (sevenText != null) {
                                                                                    id = R.id.sixtxt;
                                                                                    TextView sixText = (TextView) ViewBindings.findChildViewById(rootView, R.id.sixtxt);
                                                                                    if (sixText != null) {
                                                                                        id = R.id.text_msg;
                                                                                        TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_msg);
                                                                                        if (messageText != null) {
                                                                                            id = R.id.thirdPinView;
                                                                                            AppCompatImageView thirdPinView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.thirdPinView);
                                                                                            if (thirdPinView != null) {
                                                                                                id = R.id.threetxt;
                                                                                                TextView threeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.threetxt);
                                                                                                if (threeText != null) {
                                                                                                    id = R.id.twotxt;
                                                                                                    TextView twoText = (TextView) ViewBindings.findChildViewById(rootView, R.id.twotxt);
                                                                                                    if (twoText != null) {
                                                                                                        id = R.id.zerotxt;
                                                                                                        TextView zeroText = (TextView) ViewBindings.findChildViewById(rootView, R.id.zerotxt);
                                                                                                        if (zeroText != null) {
                                                                                                            // Reached only when every lookup above returned
                                                                                                            // non-null.
                                                                                                            return new PinPadBinding(cancelButton, cancelText, rootLayout,
                                                                                                                    eightText, fingerPrintText, firstPinView,
                                                                                                                    fiveText, forgetPassText, fourthPinView, fourText,
                                                                                                                    nineText, oneText, secondPinView,
                                                                                                                    sevenText, sixText, messageText, thirdPinView,
                                                                                                                    threeText, twoText, zeroText);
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
                    }
                }
            }
        }
        // Reached after any null lookup. For example, if eighttxt is absent, id is R.id.eighttxt
        // and the message ends with its full resource name, of the form package:id/eighttxt.
        String missingId = rootView.getResources().getResourceName(id);
        // This throws rather than returning null, so callers never receive a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
