package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import dorrotec.privacyscreen.hidescreen.R;

/** Binding of layout activity_security_questions (SecurityQuestions). */
public final class ActivitySecurityQuestionsBinding {
    public final LinearLayout root;
    public final EditText etFirstAns;
    public final EditText etSecondAns;
    public final EditText etThirdAns;
    public final TextView imgDone;
    public final TextView imgThree;
    public final TextView txtAnswer3Q;
    public final View imgCancel;
    public final FrameLayout frameBanner;
    public final TextView loadingText;

    /**
     * findViewById returns null for an id missing from the layout, leaving that field null.
     */
    private ActivitySecurityQuestionsBinding(LinearLayout root) {
        this.root = root;
        etFirstAns = root.findViewById(R.id.etFirstAns);
        etSecondAns = root.findViewById(R.id.etSecondAns);
        etThirdAns = root.findViewById(R.id.etThirdAns);
        imgDone = root.findViewById(R.id.imgDone);
        imgThree = root.findViewById(R.id.imgThree);
        txtAnswer3Q = root.findViewById(R.id.txtAnswer3Q);
        imgCancel = root.findViewById(R.id.imgCancel);
        frameBanner = root.findViewById(R.id.frameBanner);
        loadingText = root.findViewById(R.id.loadingText);
    }

    public static ActivitySecurityQuestionsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes are dropped. The root must be
        // a LinearLayout, or the cast throws.
        return new ActivitySecurityQuestionsBinding((LinearLayout) inflater.inflate(R.layout.activity_security_questions, null, false));
    }
}
