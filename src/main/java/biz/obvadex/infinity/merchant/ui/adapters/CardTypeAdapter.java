/*
 * Shows card types as a RecyclerView list, one row per CardType with its name, a fixed card icon
 * and the Inter regular font. The caller passes a list through setData, which replaces the whole
 * data set and redraws every row; until then the list is null and no rows are shown. A tap on a
 * row is forwarded to the listener set by setOnCardTypeClickInterface, together with the CardType
 * bound to that row.
 */
package biz.obvadex.infinity.merchant.ui.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.databinding.ListItemCardTypeBinding;
import biz.obvadex.infinity.merchant.io.model.CardType;

import java.util.List;

public class CardTypeAdapter extends RecyclerView.Adapter<CardTypeAdapter.ViewHolder> {

    // Create an interface to handle card type click events
    public interface onCardTypeClickInterface {
        /**
         * Receives the CardType of the row that was tapped.
         */
        void onCardTypeClick(CardType cardType);
    }

    private final Activity mContext;
    /**
     * Null until setData is called; the list is held by reference as passed in, not copied.
     */
    private List<CardType> mList;
    private CardTypeAdapter.onCardTypeClickInterface mOnCardTypeClickInterface;

    public CardTypeAdapter(Activity context){
        mContext = context;
    }

    public void setData(List<CardType> list){
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a row before setData
        // has supplied one.
        return mList != null ? mList.size() : 0;
    }

    @NonNull
    @Override
    public CardTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemCardTypeBinding binding = ListItemCardTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CardTypeAdapter.ViewHolder holder, int position) {

        CardType cardType = mList.get(position);

        holder.mNameTextView.setText(cardType.getCardTypeName());
        // The font is loaded from the app assets on every bind.
        holder.mNameTextView.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/Inter-UI-Regular.otf"));

        holder.mImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_credit_card_black_24dp));

        // The listener field is read at tap time, so a listener set after binding still gets the
        // tap. Rebinding a recycled row replaces this lambda with one holding the new CardType.
        holder.mParentLayout.setOnClickListener(v -> {
            if (mOnCardTypeClickInterface != null)
                mOnCardTypeClickInterface.onCardTypeClick(cardType);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mNameTextView;
        ImageView mImageView;
        LinearLayout mParentLayout;

        ViewHolder(ListItemCardTypeBinding binding) {
            super(binding.getRoot());

            mNameTextView = binding.cardTypeNameTextView;
            mImageView = binding.cardTypePlaceholderImageView;
            mParentLayout = binding.cardTypeParentLayout;
        }
    }

    /**
     * Passing null turns tap forwarding off.
     */
    public void setOnCardTypeClickInterface(CardTypeAdapter.onCardTypeClickInterface onCardTypeClickInterface){
        mOnCardTypeClickInterface = onCardTypeClickInterface;
    }
}
