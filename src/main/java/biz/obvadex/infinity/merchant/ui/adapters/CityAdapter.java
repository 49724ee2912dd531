/*
 * Lists cities in a RecyclerView, reusing the store list row: the store name field shows the city
 * name and the address field is hidden. setData swaps in a new list and redraws all rows; before
 * that the list is null and the adapter reports zero items. Tapping a row hands that row's City to
 * the listener from setOnCityClickInterface, if one is set.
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
import biz.obvadex.infinity.merchant.io.model.City;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

    // Create an interface to handle city click events
    public interface onCityClickInterface {
        void onCityClick(City city);
    }

    private final Activity mContext;

    /**
     * Held by reference as given to setData; null means no rows.
     */
    private List<City> mCityList;

    private onCityClickInterface mOnCityClickInterface;

    public CityAdapter(Activity context){
        mContext = context;
    }

    public void setData(List<City> cityList){
        mCityList = cityList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mCityList != null ? mCityList.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches rows itself.
        ListItemStoreBinding binding = ListItemStoreBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        City city = mCityList.get(position);
        // Loaded from the app assets on each bind.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Inter-UI-Regular.otf");

        holder.mCityNameTextView.setTypeface(typeface);
        holder.mCityNameTextView.setText(city.getName());

        // The description line is not shown for cities
        holder.mDescriptionTextView.setVisibility(View.GONE);

        // The City captured here is the one for this bind, so a recycled row always reports its
        // current city. The null check lets taps be ignored until a listener is set.
        holder.mCityListLayout.setOnClickListener(v -> {
            if (mOnCityClickInterface != null)
                mOnCityClickInterface.onCityClick(city);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mCityNameTextView;
        private final TextView mDescriptionTextView;
        private final ConstraintLayout mCityListLayout;


        public ViewHolder(ListItemStoreBinding binding) {
            super(binding.getRoot());

            mCityNameTextView = binding.storeNameTextView;
            // Bound to the store row's address field, which onBindViewHolder hides for every city.
            mDescriptionTextView = binding.storeAddressTextView;

            mCityListLayout = binding.storeLayout;

        }
    }
    /**
     * Null clears the listener, after which taps do nothing.
     */
    public void setOnCityClickInterface(onCityClickInterface onCityClickInterface){
        mOnCityClickInterface = onCityClickInterface;
    }
}
