/*
 * Lets the user pick a city from a searchable, alphabetically sorted list inside a non-cancelable
 * dialog. Typing in the search field drives mCityTextWatcher, which either filters into
 * mSearchList through filter or restores the full list in the adapter. A tapped row comes back
 * through onCityClick, which dismisses the dialog and passes the city to the optional listener.
 * Both lists feed the same CityAdapter, so whichever list was set last is the one shown.
 */
package biz.obvadex.infinity.merchant.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.io.model.City;
import biz.obvadex.infinity.merchant.ui.adapters.CityAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CitySearchDialog extends AlertDialog implements CityAdapter.onCityClickInterface {

    /**
     * Reused buffer for filter results; it is cleared and refilled on every filter call and then
     * handed to the adapter.
     */
    private final List<City> mSearchList = new ArrayList<>();
    private final Activity mContext;
    private final List<City> mCityList;
    private CityAdapter mCityAdapter;
    private ImageView mAddCityImageView;
    private onCitySelectedInterface mOnCitySelectedInterface;
    private final TextWatcher mCityTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Filtering starts at three characters: "Be" shows the full list, while "Beo" narrows
            // it to names containing "beo".
            if (s.length() > 2) {
                filter(s.toString());
            } else {
                mCityAdapter.setData(mCityList);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public CitySearchDialog(Activity context, List<City> list) {
        super(context);
        setCancelable(false);
        mContext = context;
        mCityList = list;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_city_list, null);
        initView(view);
        setView(view);
    }

    @Override
    public Bundle onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    private void initView(View view) {
        EditText editText = view.findViewById(R.id.city_search_edit_text);
        editText.addTextChangedListener(mCityTextWatcher);
        editText.setHint(mContext.getString(R.string.choose_city));
        editText.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/Inter-UI-Regular.otf"));

        mCityAdapter = new CityAdapter(mContext);
        mCityAdapter.setOnCityClickInterface(this);

        RecyclerView recyclerView = view.findViewById(R.id.city_search_recycler_view);
        recyclerView.setAdapter(mCityAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // A null list leaves the adapter empty. The sort is in place and case-insensitive by name,
        // so the caller's list is reordered too.
        if (mCityList != null) {
            Collections.sort(mCityList, (city1, city2) -> city1.getName().compareToIgnoreCase(city2.getName()));
            mCityAdapter.setData(mCityList);
        }
    }

    /**
     * Matches by case-insensitive substring in the default locale, e.g. "grad" keeps "Beograd",
     * and an empty query copies the whole list. Because the method is public, a caller can filter
     * directly without the three-character threshold.
     */
    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        mSearchList.clear();
        if (text.length() == 0) {
            mSearchList.addAll(mCityList);
        } else {
            if (mCityList != null) {
                for (City city : mCityList) {
                    if (city.getName().toLowerCase(Locale.getDefault()).contains(text)) {
                        mSearchList.add(city);
                    }
                }
            }
        }
        mCityAdapter.setData(mSearchList);
    }

    @Override
    public void onCityClick(City city) {
        // Dismisses first, then notifies the listener, if any, with the tapped city.
        dismiss();
        if (mOnCitySelectedInterface != null) {
            mOnCitySelectedInterface.onCitySelected(city);
        }
    }

    public void setOnCitySelectedInterface(CitySearchDialog.onCitySelectedInterface onCitySelectedInterface) {
        mOnCitySelectedInterface = onCitySelectedInterface;
    }

    public interface onCitySelectedInterface {

        void onCitySelected(City city);
    }

}
