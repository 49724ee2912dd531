/*
 * Shows tickets for sale as RecyclerView rows, each with an image, name, unit price, a quantity
 * field and a running total. The list is fixed when the adapter is built; there is no setData. On
 * bind, each row's quantity field gets a fresh QuantityTextWatcher holding the total view, the
 * field's current text and this ticket's price. The order button reads the quantity field at tap
 * time and passes the ticket and that number to the listener from setOnTicketClickListener.
 */
package biz.obvadex.infinity.merchant.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.databinding.TicketItemBinding;
import biz.obvadex.infinity.merchant.io.model.Tickets;
import biz.obvadex.infinity.merchant.util.QuantityTextWatcher;

import com.squareup.picasso.Picasso;

import java.util.List;

public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.ViewHolder> {
    
    public interface OnTicketClickListener {
        /**
         * quantity is the parsed quantity field, 0 when the field is empty.
         */
        void onTicketClick(Tickets tickets, long quantity);
    }

    private final Context context;
    /**
     * Held by reference from the constructor; a null list is reported as zero items.
     */
    private final List<Tickets> tickets;

    private OnTicketClickListener onTicketClickListener;
    
    public TicketAdapter(Context context, List<Tickets> tickets) {
        this.context = context;
        this.tickets = tickets;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TicketItemBinding ticketBinding =
                TicketItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                        false);
        return new ViewHolder(ticketBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Tickets currentTicket = tickets.get(position);

        // Load the image using Picasso
        if (currentTicket.getImage() != null){
            // Picasso shows the placeholder until the image has loaded.
            Picasso.get()
                    .load(currentTicket.getImage())
                    .placeholder(R.drawable.placeholder)
                    .into(holder.ticketImage);
        } else {
            // Without an image URL the placeholder is set directly, which also replaces an image
            // left on a recycled row.
            holder.ticketImage.setImageResource(R.drawable.placeholder);
        }

        // Loaded from the app assets on every bind and shared by the four text views below.
        Typeface headerFont = Typeface.createFromAsset(context.getAssets(), "fonts/Inter-UI-Regular.otf");

        // Set font for textViews
        holder.ticketPrice.setTypeface(headerFont);
        holder.quantity_tv.setTypeface(headerFont);
        holder.total_tv.setTypeface(headerFont);
        holder.total_value_tv.setTypeface(headerFont);

        // Set the ticket price
        // Use the context object to access string resources
        holder.ticketPrice.setText(context.getString(R.string.ticket_price, currentTicket.getPrice()));

        holder.article_name_tv.setText(currentTicket.getName());

        holder.orderButton.setOnClickListener(v -> {
            // Check if the click listener is set
            if (onTicketClickListener != null) {
                // The field is read when the button is tapped, not when bound. An empty field
                // becomes "0", so quantity is 0; text "3" gives 3; text that is not a whole number
                // within long range makes Long.parseLong throw NumberFormatException.
                var quantity = Long.parseLong(
                        !holder.quantity_et.getText().toString().isEmpty() ? holder.quantity_et.getText().toString() : "0");
                // Call the listener's onTicketClick method with the current ticket and the quantity
                onTicketClickListener.onTicketClick(currentTicket, quantity);
            }
        });

        // A recycled row drops the watcher of its previous ticket, so only this ticket's price
        // updates the total.
        holder.quantity_et.removeTextChangedListener(holder.quantityWatcher);
        holder.quantityWatcher = new QuantityTextWatcher(holder.total_value_tv,
                holder.quantity_et.getText().toString(), currentTicket.getPrice());
        holder.quantity_et.addTextChangedListener(holder.quantityWatcher);
    }

    @Override
    public int getItemCount() {
        return tickets != null ? tickets.size() : 0;
    }

    /**
     * Can be set after binding, since the tap handler reads this field when clicked; null stops
     * order callbacks.
     */
    public void setOnTicketClickListener(OnTicketClickListener onTicketClickListener) {
        this.onTicketClickListener = onTicketClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ticketImage;
        private final TextView ticketPrice;
        private final EditText quantity_et;
        private final Button orderButton;
        private final TextView quantity_tv;
        private final TextView total_tv;
        private final TextView total_value_tv;
        private final TextView article_name_tv;
        /**
         * Not final because each bind replaces it; keeping it here lets the next bind remove
         * exactly this watcher before adding a new one.
         */
        private QuantityTextWatcher quantityWatcher;

        public ViewHolder(TicketItemBinding binding) {
            super(binding.getRoot());
            ticketImage = binding.ticketImage;
            ticketPrice = binding.ticketPrice;
            quantity_et = binding.quantityEt;
            orderButton = binding.orderTicketButton;
            quantity_tv = binding.quantityTextView;
            total_tv = binding.totalTextView;
            total_value_tv = binding.totalValueTextView;
            article_name_tv = binding.articleNameTv;
        }

    }
}
