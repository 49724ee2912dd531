/*
 * Lists countries in a RecyclerView using the store row layout, with the country name in the store
 * name field and the address field hidden. setData replaces the list and redraws all rows; a tap
 * on a row passes its Country to the listener from setOnCountryClickInterface. Unlike the city and
 * card type adapters, the list starts as an empty ArrayList, though setData may still set it to
 * null.
 */
package biz.obvadex.infinity.merchant.ui.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import biz.obvadex.infinity.merchant.databinding.ListItemStoreBinding;
import biz.obvadex.infinity.merchant.io.model.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {

    // Create an interface to handle country click events
    public interface onCountryClickInterface {
        void onCountryClick(Country selectedCountry);
    }

    /**
     * Starts empty so the adapter shows no rows before setData; getItemCount still guards against
     * a null list passed in later.
     */
    private List<Country> mCountryList = new ArrayList<>();

    private final Activity mContext;
    private onCountryClickInterface mOnCountryClickInterface;

    public CountryAdapter(Activity context){
        mContext = context;
    }

    public void setData(List<Country> countryList){
        mCountryList = countryList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mCountryList != null ? mCountryList.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemStoreBinding binding = ListItemStoreBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Country country = mCountryList.get(position);
        // One Typeface is loaded from the assets per bind and shared by both text views of the
        // row.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Inter-UI-Regular.otf");

        holder.mCountryTextView.setTypeface(typeface);
        holder.mDescriptionTextView.setTypeface(typeface);

        holder.mCountryTextView.setText(country.getName());

        // The description line is not shown for countries
        holder.mDescriptionTextView.setVisibility(View.GONE);

        // Each bind sets a new listener holding this row's Country, so a recycled row reports the
        // country it now shows. Taps before a listener is set are ignored.
        holder.mCountryListLayout.setOnClickListener(v -> {
            if (mOnCountryClickInterface != null)
                mOnCountryClickInterface.onCountryClick(country);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mCountryTextView;
        TextView mDescriptionTextView;
        ConstraintLayout mCountryListLayout;


        public ViewHolder(ListItemStoreBinding binding) {
            super(binding.getRoot());

            mCountryTextView = binding.storeNameTextView;
            // The store address field, reused here as a description line that is hidden on every
            // bind.
            mDescriptionTextView = binding.storeAddressTextView;

            mCountryListLayout = binding.storeLayout;

        }
    }

    /**
     * Null clears the listener, so taps are then ignored.
     */
    public void setOnCountryClickInterface(onCountryClickInterface onCountryClickInterface){
        mOnCountryClickInterface = onCountryClickInterface;
    }
}
