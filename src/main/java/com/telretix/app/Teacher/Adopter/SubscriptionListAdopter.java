/*
 * Binds plan options to rows and keeps the index of the chosen one. Each tap updates that index,
 * tells the listener, and rebinds every row, so only the chosen row is marked selected.
 */
package com.telretix.app.Teacher.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionOptions;

import java.util.List;

/**
 * One row per plan. A tap selects a plan, a tap on the selected one clears the choice, and a
 * disabled plan can't be picked.
 */
public class SubscriptionListAdopter extends RecyclerView.Adapter<SubscriptionListAdopter.OptionHolder> {
    /**
     * onSelect receives the newly chosen plan; onCleared reports that no plan is chosen any more.
     */
    public interface SubscriptionListInterface {
        void onSelect(SubscriptionOptions option);

        void onCleared();
    }

    private final List<SubscriptionOptions> options;
    private final Context context;
    private final SubscriptionListInterface listener;
    /**
     * RecyclerView.NO_POSITION while nothing is chosen, so no row matches it at bind time.
     */
    private int selected = RecyclerView.NO_POSITION;

    public SubscriptionListAdopter(List<SubscriptionOptions> options, Context context, SubscriptionListInterface listener) {
        this.options = options;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionHolder(LayoutInflater.from(context).inflate(R.layout.row_subscription_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
        SubscriptionOptions option = options.get(position);
        // Example: a 6-month plan at "499" that is the user's plan reads "6 months  499  (current
        // plan)".
        holder.text.setText(option.getMonthValidity() + " months  " + option.getPrice()
                + (option.isUserSub() ? "  (current plan)" : ""));
        holder.itemView.setEnabled(!option.isDisableSelect());
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time, because rows can move after binding and the bound position may
            // then be stale.
            int tapped = holder.getAdapterPosition();
            // The option is checked again here, as well as being disabled through setEnabled.
            if (options.get(tapped).isDisableSelect()) {
                return;
            }
            if (tapped == selected) {
                selected = RecyclerView.NO_POSITION;
                listener.onCleared();
            } else {
                selected = tapped;
                listener.onSelect(options.get(tapped));
            }
            // Rebinding every row is what clears the old row's selected state when another row is
            // picked.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    static class OptionHolder extends RecyclerView.ViewHolder {
        final TextView text;

        OptionHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.option_text);
        }
    }
}
