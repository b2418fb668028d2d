package dorrotec.privacyscreen.hidescreen.UI.Languages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Function object that runs applyLanguage again with whatever language the held selection
 * currently has.
 */
public final class LanguageSelectionReapplier extends Lambda implements Function1 {

    public final LanguageSelection selection;

    // The Boolean argument is not used; the current selection is applied again
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // Reads selectedLanguage at call time, so a choice made after construction is the one
        // applied.
        LanguageSelection selection2 = this.selection;
        LanguageSelection.applyLanguage(selection2, selection2.selectedLanguage);
        return Unit.INSTANCE;
    }

    public LanguageSelectionReapplier(LanguageSelection languageSelection) {
        super(1);
        this.selection = languageSelection;
    }
}
