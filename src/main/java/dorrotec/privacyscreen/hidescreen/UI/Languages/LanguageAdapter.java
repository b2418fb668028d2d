package dorrotec.privacyscreen.hidescreen.UI.Languages;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function2;

import app.utils.ViewUtils;

import dorrotec.privacyscreen.hidescreen.R;

/** The language list: a row per language, the selected one marked; a tap reports the row. */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {

    public static final class LanguageModel {
        public final String languageCode;
        public final String countryCode;
        public final String languageName;

        public LanguageModel(String languageCode, String countryCode, String languageName) {
            this.languageCode = languageCode;
            this.countryCode = countryCode;
            this.languageName = languageName;
        }
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.languageName);
        }
    }

    public final List<LanguageModel> languages;
    public final int selected;
    /**
     * A raw Function2, invoked with the tapped LanguageModel and its position.
     */
    public final Function2 onClick;

    public LanguageAdapter(List<LanguageModel> languages, int selected, Function2 onClick) {
        this.languages = languages;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LanguageModel model = languages.get(position);
        holder.name.setText(ViewUtils.toFlagEmoji(model.countryCode) + "  " + model.languageName);
        // selected is final, so marking another row needs a new adapter.
        holder.itemView.setSelected(position == selected);
        holder.itemView.setBackgroundColor(position == selected ? Color.parseColor("#FFE8E3FA") : Color.TRANSPARENT);
        // The position is read at tap time; it is RecyclerView.NO_POSITION (-1) while the row is
        // between layouts.
        holder.itemView.setOnClickListener(v -> onClick.invoke(model, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }
}
