package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import model.ContactItem;

import dorrotec.privacyscreen.hidescreen.R;

/** The contacts list: a row per contact, checked when it is marked to be hidden. */
public final class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.Holder> {

    public interface ContactAdapterListener {
        void onItemChecked(ContactItem contactItem, int position, boolean checked);
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView number;
        final CheckBox check;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.contactName);
            number = view.findViewById(R.id.contactNumber);
            check = view.findViewById(R.id.check);
        }
    }

    public ArrayList<ContactItem> items = new ArrayList<>();
    public ContactAdapterListener listener;

    public void submitList(List<ContactItem> list) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ContactItem item = items.get(position);
        holder.name.setText(item.name);
        holder.number.setText(item.number);
        // The old listener is cleared before setChecked. Otherwise a recycled row would fire it
        // and give the previous contact this row's state.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(item.isSelected);
        holder.check.setOnCheckedChangeListener((button, checked) -> {
            // The item is updated itself, so the check survives scrolling and rebinding.
            item.isSelected = checked;
            if (listener != null) {
                // The position is read at click time because the row may have moved. It is
                // NO_POSITION (-1) while a change is pending.
                listener.onItemChecked(item, holder.getAdapterPosition(), checked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
