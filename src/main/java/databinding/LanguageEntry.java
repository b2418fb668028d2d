package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dorrotec.privacyscreen.hidescreen.R;

/** Binding of layout activity_language_selection. */
public final class LanguageEntry {
    public final ConstraintLayout root;
    /** The chosen language's flag and name, above the list. */
    public final TextView flagView;
    public final TextView languageNameView;
    public final TextView doneButton;
    public final RecyclerView languageList;
    /** The "showing ad" label that the interstitial shows over the screen. */
    public final TextView adContainer;

    /**
     * The view must be the layout's root ConstraintLayout or the cast throws; ids the layout lacks
     * leave their fields null.
     */
    public LanguageEntry(View view) {
        root = (ConstraintLayout) view;
        flagView = view.findViewById(R.id.flagView);
        languageNameView = view.findViewById(R.id.languageNameView);
        // The id is done, not doneButton.
        doneButton = view.findViewById(R.id.done);
        languageList = view.findViewById(R.id.languageList);
        adContainer = view.findViewById(R.id.showAdTextLyt);
    }
}
