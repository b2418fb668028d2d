package dorrotec.privacyscreen.hidescreen.UI.SetupPassword;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import actions.ActionListener;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.ads.zf0;
import com.google.android.material.datepicker.p;

import events.PadListener;

import handlers.ClickDispatcher;
import handlers.ClickForwarder;
import handlers.ClickRelay;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding.PinPadBinding;

import app.childlock.listeners.ChildLockDigitClick;
import app.childlock.listeners.ChildLockMultiClick;
import app.childlock.listeners.ScreenClickListener;

import app.hidenotify.PinFillClickListener;

import app.overlay.DispatchClickListener;
import app.overlay.NavClickListener;

import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.R;

/**
 * Screen that asks for the current four-digit PIN before moving on to the new-PIN destination. The
 * entered digits are kept in enteredPin, and the tag on each dot view ("" or "fill") records which
 * dots are filled.
 */
public final class FragmentOldPin extends Fragment {
    public static final int DEFAULT_CODE;
    public zf0 binding;
    public boolean forgot;
    public boolean forgotInside;
    public String enteredPin = "";
    public final Lazy filledDot;
    public final Lazy emptyDot;

    static {
        DEFAULT_CODE = 0;
    }

    public FragmentOldPin() {
        // Loads the drawable of a filled PIN dot on first use
        final class FilledDotLoader extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Resources resources = FragmentOldPin.this.getResources();
                return ResourcesCompat.getDrawable(resources, R.drawable.purple_circle, null);
            }

            public FilledDotLoader() {
                super(0);
            }
        }
        this.filledDot = LazyKt.lazy(new FilledDotLoader());
        // Loads the drawable of an empty PIN dot on first use
        final class EmptyDotLoader extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Resources resources = FragmentOldPin.this.getResources();
                return ResourcesCompat.getDrawable(resources, R.drawable.gray_circle, null);
            }

            public EmptyDotLoader() {
                super(0);
            }
        }
        this.emptyDot = LazyKt.lazy(new EmptyDotLoader());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_old_pin, container, false);
        View pinLayout = ViewBindings.findChildViewById(inflate, R.id.pinLayOldPass);
        if (pinLayout != null) {
            PinPadBinding pinPad = PinPadBinding.bind(pinLayout);
            this.binding = new zf0((ConstraintLayout) inflate, 13, pinPad);
            ConstraintLayout root = (ConstraintLayout) getBinding().q;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        // The pin pad include is required. Without it the layout is unusable, and the message
        // names the missing resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.pinLayOldPass)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        PinPadBinding pad = (PinPadBinding) getBinding().r;
        pad.padKey1.setOnClickListener(new ActionListener(this, 0));
        pad.padKey2.setOnClickListener(new p(6, this));
        pad.padKey3.setOnClickListener(new ClickRelay(9, this));
        pad.padKey4.setOnClickListener(new ClickForwarder(12, this));
        pad.padKey5.setOnClickListener(new PadListener(9, this));
        pad.padKey6.setOnClickListener(new ClickDispatcher(9, this));
        pad.padKey7.setOnClickListener(new ScreenClickListener(7, this));
        pad.padKey8.setOnClickListener(new ChildLockMultiClick(5, this));
        pad.padKey9.setOnClickListener(new NavClickListener(5, this));
        pad.padKey10.setOnClickListener(new ChildLockDigitClick(2, this));
        pad.eraseKey.setOnClickListener(new PinFillClickListener(pad, 2, this));

        Bundle args = getArguments();
        // Both conditions must hold before the flag reads true. Without arguments the flag stays
        // false and Q() is never reached. With arguments, a missing key reads as false.
        this.forgot = (args != null ? Boolean.valueOf(args.getBoolean("Forgot")) : null) != null && requireArguments().getBoolean("Forgot");

        Bundle argsInside = getArguments();
        this.forgotInside = (argsInside != null ? Boolean.valueOf(argsInside.getBoolean("ForgotInside")) : null) != null && requireArguments().getBoolean("ForgotInside");

        final PinPadBinding pinPad = (PinPadBinding) getBinding().r;
        pinPad.titleText.setText(getResources().getString(R.string.enter_old_password));
        pinPad.headerIcon.setOnClickListener(new ActionListener(this, 1));
        View purpleView = ((PinPadBinding) getBinding().r).sideView;
        purpleView.setVisibility(View.INVISIBLE);
        ((PinPadBinding) getBinding().r).headerIcon.setVisibility(View.GONE);
        pinPad.bottomAction.setOnClickListener(new DispatchClickListener(4, this));

    }

    // Fills the next empty dot; on the fourth digit compares the PIN with the stored passcode
    public final void addDigit(String value) {

        // Input is ignored once four digits are held. A fifth tap before the reset can neither
        // grow the PIN nor refill a dot.
        if (this.enteredPin.length() < 4) {
            PinPadBinding pad = (PinPadBinding) getBinding().r;
            // Dots are taken left to right by their tag. A digit goes to the first dot whose tag
            // is "", so the fill order always matches the order of digits in enteredPin.
            if (Intrinsics.areEqual(pad.dotOne.getTag(), "")) {

                View first = pad.dotOne;
                first.setTag("fill");
                first.setBackground((Drawable) this.filledDot.getValue());
                this.enteredPin += value;
            } else if (Intrinsics.areEqual(pad.dotTwo.getTag(), "")) {

                View second = pad.dotTwo;
                second.setTag("fill");
                second.setBackground((Drawable) this.filledDot.getValue());
                this.enteredPin += value;
            }else if (!Intrinsics.areEqual(pad.dotThree.getTag(), "")) {
                if (Intrinsics.areEqual(pad.dotFour.getTag(), "")) {
                    View fourth = pad.dotFour;
                    fourth.setTag("fill");
                    fourth.setBackground((Drawable) this.filledDot.getValue());
                    this.enteredPin = this.enteredPin + value;

                    // The compare runs only when exactly four digits have been collected. With
                    // four dots and the guard above, this holds whenever dot four has just been
                    // filled.
                    if (this.enteredPin.length() != 4)
                        return;

                    // The shared preferences are also stored in MyPrefs.prefs as a side effect of
                    // the check.
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());
                    MyPrefs.prefs = defaultSharedPreferences;
                    Intrinsics.checkNotNull(defaultSharedPreferences);

                    // When no passcode is stored, getString returns "". A four-character entry can
                    // then never match.
                    boolean matches = Intrinsics.areEqual(defaultSharedPreferences.getString("PASSCODE", ""), this.enteredPin);
                    // The entry and all four dots are reset before the outcome is acted on. A
                    // wrong PIN therefore starts a fresh attempt, and a right one leaves no digits
                    // behind.
                    this.enteredPin = "";
                    final PinPadBinding pinPad = (PinPadBinding) getBinding().r;

                    pinPad.dotOne.setBackground(getEmptyDot());
                    pinPad.dotOne.setTag("");

                    pinPad.dotTwo.setBackground(getEmptyDot());
                    pinPad.dotTwo.setTag("");

                    pinPad.dotThree.setBackground(getEmptyDot());
                    pinPad.dotThree.setTag("");

                    pinPad.dotFour.setBackground(getEmptyDot());
                    pinPad.dotFour.setTag("");

                    if (matches) {
                        ((PinPadBinding) (getBinding().r)).statusView.setVisibility(View.GONE);

                        Bundle b = new Bundle();
                        // Forgot takes priority over ForgotInside. If neither is set, the bundle
                        // reaches newPin with no flags, so all three keys read as false there.
                        if (this.forgot) {
                            b.putBoolean("Forgot", true);
                            b.putBoolean("setupNew", false);
                            b.putBoolean("ForgotInside", false);
                        } else if (this.forgotInside) {
                            b.putBoolean("Forgot", false);
                            b.putBoolean("setupNew", false);
                            b.putBoolean("ForgotInside", true);
                        }
                        NavHostFragment.findNavController(this).navigate(R.id.newPin, b);

                    } else Toast.makeText(
                                requireActivity(),
                                "Wrong PIN. Try again",
                                Toast.LENGTH_SHORT)
                            .show();


                } else return;

            } else {
                View third = pad.dotThree;
                third.setTag("fill");
                third.setBackground((Drawable) this.filledDot.getValue());
                this.enteredPin += value;
            }
        }

    }

    /**
     * Valid only between onCreateView and view teardown. Calling it earlier fails through
     * Intrinsics.i with the field name "binding".
     */
    public final zf0 getBinding() {
        zf0 current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The empty-dot drawable is resolved once, on first use, and shared by all four dots on every
     * reset.
     */
    public final Drawable getEmptyDot() {
        return (Drawable) this.emptyDot.getValue();
    }
}
