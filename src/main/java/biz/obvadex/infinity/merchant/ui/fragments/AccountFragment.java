/*
 * Edits the signed-in user's profile: name, gender, address, country, city, birth date and phone
 * number. On view creation the form is filled from a locally stored UserData row with id 1, or
 * fetched from the server when no such row exists. Country and city are picked from server lists
 * shown in search dialogs, and the date from a picker; each writes into fields that buildBodyMap
 * later reads. Saving validates the form, sends the map to the server, re-fetches the user, stores
 * it locally as row 1 and refreshes the form; only after a save click does a confirmation dialog
 * lead on to CardFragment.
 */
package biz.obvadex.infinity.merchant.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.databinding.FragmentAccountBinding;
import biz.obvadex.infinity.merchant.io.model.City;
import biz.obvadex.infinity.merchant.io.model.Country;
import biz.obvadex.infinity.merchant.io.model.UserData;
import biz.obvadex.infinity.merchant.io.retrofit.endpoints.ApiService;
import biz.obvadex.infinity.merchant.io.retrofit.utils.ApiUtils;
import biz.obvadex.infinity.merchant.util.CitySearchDialog;
import biz.obvadex.infinity.merchant.util.ConfirmDialog;
import biz.obvadex.infinity.merchant.util.CountrySearchDialog;
import biz.obvadex.infinity.merchant.util.DatePickerFragment;
import biz.obvadex.infinity.merchant.util.LanguageUtils;
import biz.obvadex.infinity.merchant.util.NetworkUtil;
import biz.obvadex.infinity.merchant.util.PatternUtils;
import biz.obvadex.infinity.merchant.util.TypefaceUtil;
import biz.obvadex.infinity.merchant.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountFragment extends Fragment {

    private Context context;
    /**
     * Set true by the save button and never reset; it tells a save-triggered re-fetch, which shows
     * the confirmation dialog, from the initial load, which only fills the form.
     */
    private boolean saveClicked;
    private ApiService mApiService;
    private EditText mFirstNameEditText, mLastNameEditText, mAddressEditText, mCityEditText, mCountryEditText, mPhoneNumberEditText;
    private SwitchCompat mMaleSwitch, mFemaleSwitch;
    private Button mCityButton, mCountryButton;
    private FragmentAccountBinding binding;
    private TextView mDateOfBirthTextView;
    /**
     * Set only by the city dialog and cleared on a country change; sent as "city" and may be null.
     */
    private String mCityName;
    /**
     * 0 means no city chosen, in which case buildBodyMap leaves cityId out of the request.
     */
    private long mCityId = 0;
    /**
     * 0 means no country chosen, which blocks validation; it is also the key for the city list
     * request.
     */
    private long mCountryId = 0;
    /**
     * Sent as dateOfBirth; stays null until stored user data or the date picker supplies a value.
     */
    private String mBirthDateFormat = null;
    /**
     * Replaced by the server's response each time, just before the matching search dialog opens.
     */
    private List<City> mCityList = new ArrayList<>();
    private List<Country> mCountryList = new ArrayList<>();

    public static AccountFragment getInstance() {
        return new AccountFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Cached before super.onCreate and later cast to Activity for ApiUtils and error display,
        // so it assumes an Activity host.
        context = getContext();
        LanguageUtils.languageSetup(requireActivity());
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAccountBinding.inflate(inflater, container, false);
        // requireNonNull throws if the host activity has no support action bar.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(R.string.account);
        TypefaceUtil.setTypeface(binding.getRoot(), context);
        mApiService = ApiUtils.getApiService((Activity) context);
        initView();
        return binding.getRoot();
    }

    /**
     * The progress dialog is shown before the network check; getCountriesFromServer hides it on
     * the no-network path and in its callbacks while the fragment is still added and visible.
     */
    private final View.OnClickListener mOnGetCountriesClickListener = view -> {
        ViewUtils.showProgressDialog(requireActivity());
        getCountriesFromServer();
    };

    private void getCountriesFromServer() {
        if (!NetworkUtil.hasInternetAccess(requireActivity(), true)) {
            ViewUtils.hideProgressDialog();
            ViewUtils.showToastMessage(requireActivity(), getString(R.string.internet_connection));
            return;
        }
        mApiService.getAllCountries().enqueue(new Callback<List<Country>>() {
            @Override
            public void onResponse(Call<List<Country>> call, Response<List<Country>> response) {
                // Replies that arrive after the fragment is detached or hidden touch no views or
                // dialogs.
                if (isAdded() && isVisible()) {
                    ViewUtils.hideProgressDialog();
                    if (response.isSuccessful()) {
                        mCountryList = response.body();
                        showCountryDialog();
                    } else {
                        ViewUtils.showToastMessage(requireActivity(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Country>> call, Throwable t) {
                if (isAdded() && isVisible()) {
                    ViewUtils.hideProgressDialog();
                    ViewUtils.showToastMessage(requireActivity(), context.getString(R.string.internet_connection));
                    Log.e("AccountFragment", t.getMessage() != null ? t.getMessage() : "Reason Unknown");
                }
            }
        });
    }

    /**
     * Nothing is sent unless validationProcess passes; a failed check has already shown its own
     * toast.
     */
    private void updateUser() {
        if (validationProcess()) {
            ViewUtils.showProgressDialog(requireActivity());
            mApiService.updateUserData(buildBodyMap()).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    // Hidden here, and getUpdatedUserInformation then runs without showing it
                    // again.
                    ViewUtils.hideProgressDialog();
                    if (response.isSuccessful()) {
                        // Re-fetching rather than reusing the sent map makes the local copy match
                        // what the server stored.
                        getUpdatedUserInformation();
                    } else {
                        ViewUtils.showToastMessage(context, response.message());
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    ViewUtils.hideProgressDialog();
                    ViewUtils.showToastMessage(context, context.getString(R.string.internet_connection));
                    Log.e("AccountFragment", t.getMessage() != null ? t.getMessage() : "Reason Unknown");
                }
            });
        }
    }

    /**
     * Runs both after a successful save and on first display when no local row exists; saveClicked
     * decides which path the result takes.
     */
    private void getUpdatedUserInformation() {
        mApiService.getUserData().enqueue(new Callback<UserData>() {
            @Override
            public void onResponse(Call<UserData> call, Response<UserData> response) {
                if (response.isSuccessful()) {
                    saveUpdatedUserInformationLocally(response.body());
                } else {
                    ViewUtils.displayMessageReceivedFromServer(response.errorBody().byteStream(), (Activity) context);
                }
                ViewUtils.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<UserData> call, Throwable t) {
                ViewUtils.hideProgressDialog();
                ViewUtils.showToastMessage(context, context.getString(R.string.internet_connection));
                Log.e("AccountFragment", t.getMessage() != null ? t.getMessage() : "Reason Unknown");
            }
        });
    }

    private void saveUpdatedUserInformationLocally(UserData userData) {
        if (userData != null) {
            // The fixed id 1 keeps a single current-user row, overwritten on every save and read
            // back by findById in setUpAccountLayout.
            userData.setId(1L);
            userData.save();
            // A reply that arrives after the screen is gone only updates the cache.
            if (!isAdded()) return;
            setupData(userData);
            // On the initial load saveClicked is false, so the form is only refilled and no dialog
            // appears.
            if (saveClicked) {
                final ConfirmDialog confirmDialog = new ConfirmDialog(requireActivity(), context.getString(R.string.profile_updated), context.getString(R.string.ok), "", false);
                confirmDialog.setOnPositiveButtonClickListener(() -> {
                    confirmDialog.dismiss();

                    // Confirming replaces this screen's container slot with a new CardFragment
                    // under an empty tag.
                    Fragment fragment = new CardFragment();
                    FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(((ViewGroup) requireView().getParent()).getId(), fragment, "");
                    fragmentTransaction.commit();
                });
                confirmDialog.show();
            }
        }
    }

    private void initView() {
        mFirstNameEditText = binding.profileFirstNameEditText;
        mLastNameEditText = binding.profileLastNameEditText;
        mAddressEditText = binding.profileAddressEditText;
        mDateOfBirthTextView = binding.datePickerTextView;
        mCityEditText = binding.profileCityEditText;
        mCountryEditText = binding.profileCountryEditText;
        mCountryButton = binding.profileCountryButton;
        mCityButton = binding.profileCityButton;
        mPhoneNumberEditText = binding.profilePhoneNumberEditText;
        mMaleSwitch = binding.maleSwitch;
        mFemaleSwitch = binding.femaleSwitch;

        Button saveUserBtn = binding.buttonSaveAccount;
        saveUserBtn.setOnClickListener(view -> {
            saveClicked = true;
            updateUser();
        });

        // The two switches act as a mutually exclusive pair; unchecking one leaves both off, which
        // buildBodyMap sends as gender "0".
        mMaleSwitch.setOnClickListener(view -> {
            if (mMaleSwitch.isChecked()) mFemaleSwitch.setChecked(false);
        });

        mFemaleSwitch.setOnClickListener(view -> {
            if (mFemaleSwitch.isChecked()) mMaleSwitch.setChecked(false);
        });

        setUpAccountLayout();
    }

    @NonNull
    private HashMap<String, Object> buildBodyMap() {
        // Example: male checked, a country id of 5 and no city chosen give firstName, surName,
        // gender "1", address, city null, dateOfBirth, phoneNumber and countryId 5, with no cityId
        // key.
        HashMap<String, Object> map = new HashMap<>();
        map.put("firstName", mFirstNameEditText.getText().toString().trim());
        map.put("surName", mLastNameEditText.getText().toString().trim());
        // Gender codes: 1 = male, 2 = female, 0 = not set
        if (mMaleSwitch.isChecked()) {
            map.put("gender", "1");
        } else if (mFemaleSwitch.isChecked()) {
            map.put("gender", "2");
        } else {
            map.put("gender", "0");
        }
        map.put("address", mAddressEditText.getText().toString().trim());
        // cityId is only sent when a city is chosen, while countryId is always sent because
        // validation has already rejected 0.
        if (mCityId != 0) map.put("cityId", mCityId);
        map.put("city", mCityName);
        map.put("dateOfBirth", mBirthDateFormat);
        map.put("phoneNumber", mPhoneNumberEditText.getText().toString().trim());
        map.put("countryId", mCountryId);
        return map;
    }

    private void showCityDialog() {
        CitySearchDialog citySearchDialog = new CitySearchDialog(requireActivity(), mCityList);
        // A chosen city sets its id and name together, so the two stay in step for buildBodyMap.
        citySearchDialog.setOnCitySelectedInterface(city -> {
            mCityEditText.setText(city.getName());
            mCityId = city.getId();
            mCityName = city.getName();
        });
        citySearchDialog.setCancelable(true);
        citySearchDialog.show();
    }

    private void showCountryDialog() {
        CountrySearchDialog countrySearchDialog = new CountrySearchDialog(requireActivity(), mCountryList);
        countrySearchDialog.setOnCountrySelectedInterface(country -> {
            mCountryEditText.setText(country.getName());
            mCountryId = country.getCountryId();
            // A city belongs to the previously chosen country, so picking a country clears the
            // city id, name and text.
            mCityId = 0;
            mCityName = null;
            mCityEditText.getText().clear();
        });
        countrySearchDialog.setCancelable(true);
        countrySearchDialog.show();
    }

    private final View.OnClickListener mOnGetCitiesClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Unlike the country path, the network is checked before the progress dialog is shown,
            // so nothing needs hiding on this early return.
            if (!NetworkUtil.hasInternetAccess(requireActivity(), true)) {
                ViewUtils.showToastMessage(requireActivity(), getString(R.string.internet_connection));
                return;
            }
            ViewUtils.showProgressDialog(requireActivity());
            // Cities are requested for the currently held mCountryId, which is 0 if no country has
            // been chosen or loaded yet.
            mApiService.getCitiesByCountry(mCountryId).enqueue(new Callback<List<City>>() {
                @Override
                public void onResponse(Call<List<City>> call, Response<List<City>> response) {
                    // When the fragment is added and visible a success opens the city dialog and
                    // an error body is shown on the activity; otherwise only a message is shown
                    // through the cached context.
                    if (isAdded() && isVisible()) {
                        if (response.isSuccessful()) {
                            ViewUtils.hideProgressDialog();
                            mCityList = response.body();
                            showCityDialog();
                        } else {
                            ViewUtils.displayMessageReceivedFromServer(response.errorBody().byteStream(), requireActivity());
                        }
                    } else {
                        // The fragment may be detached here, so the cached activity context is used.
                        if (response.errorBody() != null)
                            ViewUtils.displayMessageReceivedFromServer(response.errorBody().byteStream(), (Activity) context);
                        else
                            ViewUtils.showToastMessage(context, context.getString(R.string.error_getting_cities));
                    }
                }

                @Override
                public void onFailure(Call<List<City>> call, Throwable t) {
                    if (isAdded() && isVisible()) {
                        ViewUtils.hideProgressDialog();
                        ViewUtils.showToastMessage(requireActivity(), getString(R.string.error_getting_cities));
                        Log.e("AccountFragment", t.getMessage() != null ? t.getMessage() : "Reason Unknown");
                    }
                }
            });
        }
    };

    private final View.OnClickListener mOnOpenCalendarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DatePickerFragment mDatePickerFragment = new DatePickerFragment();
            // Example: year 1990, month 4 and day 7 show "7/5/1990" and store
            // "1990-5-7T00:00:00.000Z"; the stored parts are not zero-padded.
            mDatePickerFragment.setOnDateSetClickListener((year, month, dayOfMonth) -> {
                mDateOfBirthTextView.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
                mBirthDateFormat = year + "-" + (month + 1) + "-" + dayOfMonth + "T00:00:00.000Z";
            });
            mDatePickerFragment.show(Objects.requireNonNull(requireActivity()).getSupportFragmentManager(), "datePicker");
        }
    };

    /**
     * Expects at least three dash-separated parts with a third part of two or more characters;
     * "1990-05-17T00:00:00.000Z" splits into "1990", "05" and "17T00:00:00.000Z", giving
     * "17/05/1990".
     */
    private String formatDateOfBirth(String dateOfBirth) {
        String[] date = dateOfBirth.split("-");
        return date[2].substring(0, 2) + "/" + date[1] + "/" + date[0];
    }

    private void setUpAccountLayout() {
        // TYPE_NULL stops the soft keyboard from editing these fields, so their values come only
        // from the dialogs and the date picker.
        mCityEditText.setInputType(InputType.TYPE_NULL);
        mDateOfBirthTextView.setInputType(InputType.TYPE_NULL);
        mCountryEditText.setInputType(InputType.TYPE_NULL);
        UserData userData = UserData.findById(UserData.class, 1);
        if (userData != null) {
            setupData(userData);
        } else {
            getUpdatedUserInformation();
        }

        mPhoneNumberEditText.setGravity(Gravity.CENTER_VERTICAL);

        mCityButton.setOnClickListener(mOnGetCitiesClickListener);
        mCountryButton.setOnClickListener(mOnGetCountriesClickListener);
        mDateOfBirthTextView.setOnClickListener(mOnOpenCalendarClickListener);
    }

    private void setupData(UserData userData) {
        mFirstNameEditText.setText(userData.getFirstName());
        mLastNameEditText.setText(userData.getSurName());
        mAddressEditText.setText(userData.getAddress());
        mCityEditText.setText(userData.getCity());
        mCountryEditText.setText(userData.getCountry());
        mCityId = userData.getCityId();
        mCountryId = userData.getCountryId();
        mPhoneNumberEditText.setText(userData.getPhoneNumber());
        // Gender arrives as the words "Male" or "Female" even though buildBodyMap sends numeric
        // codes; any other value leaves both switches off.
        switch (userData.getGender()) {
            case "Male":
                mMaleSwitch.setChecked(true);
                break;
            case "Female":
                mFemaleSwitch.setChecked(true);
                break;
            default:
                mFemaleSwitch.setChecked(false);
                mMaleSwitch.setChecked(false);
                break;
        }
        ArrayAdapter<CharSequence> genderAdapter = ArrayAdapter.createFromResource(requireActivity(), R.array.select_gender, R.layout.gender_spinner_layout);
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // A null or empty stored date leaves the label and mBirthDateFormat as they were.
        if (userData.getDateOfBirth() != null && !userData.getDateOfBirth().equals("")) {
            mDateOfBirthTextView.setText(formatDateOfBirth(userData.getDateOfBirth()));
            mBirthDateFormat = userData.getDateOfBirth();
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows its own toast: empty phone,
     * no network, no country, no "+" in the phone number, then PHONE_PATTERN. For example
     * "0712345678" passes the first three checks and fails the "+" check.
     */
    private boolean validationProcess() {
        if (mPhoneNumberEditText.getText().toString().isEmpty()) {
            ViewUtils.showToastMessage(requireActivity(), getResources().getString(R.string.invalid_phone_number));
            return false;
        }

        if (!NetworkUtil.hasInternetAccess(requireActivity(), true)) {
            ViewUtils.showToastMessage(requireActivity(), getResources().getString(R.string.internet_connection));
            return false;
        }

        if (mCountryId == 0) {
            ViewUtils.showToastMessage(requireActivity(), getResources().getString(R.string.country_not_selected));
            return false;
        }

        // The "+" may appear anywhere here; its position is left to PHONE_PATTERN.
        if (!mPhoneNumberEditText.getText().toString().contains("+")) {
            ViewUtils.showToastMessageLong(requireActivity(), getResources().getString(R.string.country_code_error));
            return false;
        }

        // The pattern must match the whole trimmed text, not just a part of it.
        if (!mPhoneNumberEditText.getText().toString().isEmpty() && !PatternUtils.PHONE_PATTERN.matcher(mPhoneNumberEditText.getText().toString().trim()).matches()) {
            ViewUtils.showToastMessage(requireActivity(), getResources().getString(R.string.invalid_phone_number));
            return false;
        }

        return true;
    }
}
