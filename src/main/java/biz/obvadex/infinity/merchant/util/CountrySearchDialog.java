/*
 * Lets the user pick a country from a searchable, alphabetically sorted list in a non-cancelable
 * dialog, reusing the city dialog's layout and view ids. Typing drives mCountryTextWatcher, which
 * filters into mSearchList from three characters on and shows the full list otherwise. A tapped
 * row returns through onCountryClick, which dismisses the dialog and hands the country to the
 * optional listener.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.io.model.Country;
import biz.obvadex.infinity.merchant.ui.adapters.CountryAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CountrySearchDialog extends AlertDialog implements CountryAdapter.onCountryClickInterface {

    /**
     * Result buffer that is cleared and refilled on every filter call, then passed to the adapter.
     */
    private final List<Country> mSearchList = new ArrayList<>();
    private final Activity mContext;
    private final List<Country> mCountryList;
    private CountryAdapter mCountryAdapter;
    private onCountrySelectedInterface mOnCountrySelectedInterface;
    private final TextWatcher mCountryTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // With two or fewer characters the full list is shown again, so deleting back from
            // "Ser" to "Se" undoes the filter.
            if (s.length() > 2) {
                filter(s.toString());
            } else {
                mCountryAdapter.setData(mCountryList);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public CountrySearchDialog(Activity context, List<Country> list) {
        super(context);
        setCancelable(false);
        mContext = context;
        mCountryList = list;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates the city list layout; initView looks up its city_search ids and changes only
        // the hint to the country text.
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
        editText.addTextChangedListener(mCountryTextWatcher);
        editText.setHint(mContext.getString(R.string.choose_country));
        editText.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/Inter-UI-Regular.otf"));

        mCountryAdapter = new CountryAdapter(mContext);
        mCountryAdapter.setOnCountryClickInterface(this);

        RecyclerView recyclerView = view.findViewById(R.id.city_search_recycler_view);
        recyclerView.setAdapter(mCountryAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Unlike the city dialog there is no null check here, so the list passed to the
        // constructor must be non-null. It is sorted in place, which reorders the caller's list.
        Collections.sort(mCountryList, (country1, country2) -> country1.getName().compareToIgnoreCase(country2.getName()));
        mCountryAdapter.setData(mCountryList);
    }

    /**
     * Keeps countries whose lowercased name contains the lowercased query in the default locale,
     * e.g. "land" keeps "Finland" and "Poland". An empty query copies every country.
     */
    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        mSearchList.clear();
        if (text.length() == 0) {
            mSearchList.addAll(mCountryList);
        } else {
            for (Country country : mCountryList) {
                if (country.getName().toLowerCase(Locale.getDefault()).contains(text)) {
                    mSearchList.add(country);
                }
            }
        }
        mCountryAdapter.setData(mSearchList);
    }

    @Override
    public void onCountryClick(Country country) {
        // Dismisses before notifying, and with no listener set a tap just closes the dialog.
        dismiss();
        if (mOnCountrySelectedInterface != null) {
            mOnCountrySelectedInterface.onCountrySelected(country);
        }
    }

    public void setOnCountrySelectedInterface(CountrySearchDialog.onCountrySelectedInterface onCountrySelectedInterface) {
        mOnCountrySelectedInterface = onCountrySelectedInterface;
    }

    public interface onCountrySelectedInterface {

        void onCountrySelected(Country country);
    }

}
