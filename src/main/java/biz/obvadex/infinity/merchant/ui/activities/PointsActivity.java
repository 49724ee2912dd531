/*
 * Loads a loyalty card by its scanned code and lets the operator add points, subtract points, or
 * only view the card, depending on the Operation passed in the intent. onCreate reads the barcode
 * and operation extras, and then the toolbar and views are set up. initView picks the card type
 * itself when exactly one is stored, or asks in a dialog when there are several, and only then
 * fetches the card; setData keeps the card's id and balance for later requests. Digits come from a
 * keypad into a shared buffer that is mirrored into the amount field, and the transaction button
 * validates the input before calling the add or subtract endpoint. After a successful transaction
 * the card is reloaded and the input is cleared, while a card load that the server rejects or that
 * fails in transport closes the screen after a short delay.
 */
package biz.obvadex.infinity.merchant.ui.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.databinding.ActivityPointsBinding;
import biz.obvadex.infinity.merchant.io.model.Card;
import biz.obvadex.infinity.merchant.io.model.CardType;
import biz.obvadex.infinity.merchant.io.model.Operation;
import biz.obvadex.infinity.merchant.io.retrofit.endpoints.ApiService;
import biz.obvadex.infinity.merchant.io.retrofit.utils.ApiUtils;
import biz.obvadex.infinity.merchant.ui.adapters.PassCodeAdapter;
import biz.obvadex.infinity.merchant.util.CardTypeDialog;
import biz.obvadex.infinity.merchant.util.DataUtils;
import biz.obvadex.infinity.merchant.util.DateTimeUtils;
import biz.obvadex.infinity.merchant.util.LanguageUtils;
import biz.obvadex.infinity.merchant.util.NetworkUtil;
import biz.obvadex.infinity.merchant.util.TypefaceUtil;
import biz.obvadex.infinity.merchant.util.ViewUtils;

import com.nirigo.mobile.view.passcode.PasscodeIndicator;
import com.nirigo.mobile.view.passcode.PasscodeView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointsActivity extends AppCompatActivity {

    /**
     * Card code from the "barcode_number" extra, passed to getCard and sent as "cardCode" in
     * transaction bodies; it is null when the extra is absent.
     */
    private String mCardCode;
    /**
     * Set only by setData, so it stays 0 until a card has loaded, and createBodyHashMap sends
     * whatever value it holds.
     */
    private long mCardId;
    /**
     * Balance from the last successful card load, used by subtractPointsFromCard before any
     * request is sent; before a load it is 0, so any positive amount is refused.
     */
    private long mCardAmount;
    private TextView mCardNameTextView;
    private TextView mCardAmountTextView;
    private TextView mCardHolderNameTextView;
    private TextView mEmailTextView;
    private TextView mDobTextView;
    private TextView mPhoneNumberTextView;
    /**
     * Must be present once onCreate finishes, because initToolbar, initView and the button
     * listener all read it without a null check.
     */
    private Operation mOperation;
    private RecyclerView mUserItemsView;
    private PasscodeIndicator passcodeIndicator;
    private PasscodeView passcodeView;
    private TextView mUserItemsTextView;
    private EditText mPointsAmountEditText;
    private ApiService mApiService;
    private Button mTransactionButton;


    private ActivityPointsBinding binding;
    private TextView email_placeholder_TV, phone_number_placeholder_TV,dob_placeholder_TV;



    /**
     * -1 means no card type has been chosen yet; validation blocks transactions while it holds -1,
     * and getCardInformationFromServer passes null in its place.
     */
    private long cardTypeId = -1;
    /**
     * Keypad buffer, kept apart from the EditText and copied into it after every key; successful
     * transactions empty both of them together.
     */
    private final StringBuilder numberOfPoints = new StringBuilder();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LanguageUtils.languageSetup(this);
        super.onCreate(savedInstanceState);
        binding = ActivityPointsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Init api service
        mApiService = ApiUtils.getApiService(this);

        mCardCode = getIntent().getStringExtra("barcode_number");
        // A wrong-typed extra makes the cast throw; the exception is only printed, and mOperation
        // stays null.
        try {
            Serializable serializable = getIntent().getSerializableExtra("operation");
            if (serializable != null) {
                mOperation = (Operation) serializable;
            }
        } catch (Exception e)
        {
            System.out.print(e.toString());

        }
        initToolbar();
        initView();

    }


    private void initToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        // This title is replaced below by a localized string whenever the support action bar
        // exists.
        toolbar.setTitle(mOperation.getOperationName());
        TypefaceUtil.applyFontToToolbar(this, toolbar);

        if (getSupportActionBar() != null) {

            // Matches the operation's name text without regard to case, so "ADD POINTS" gets the
            // add_points title; any other name, including that of the view-only operation, falls
            // to check_tokens.
            if (mOperation.getOperationName().equalsIgnoreCase("Add points"))
            {
                getSupportActionBar().setTitle(getString(R.string.add_points));

            }else if (mOperation.getOperationName().equalsIgnoreCase("Substract points"))
            {
                getSupportActionBar().setTitle(getString(R.string.subtract_points));


            }else{
                getSupportActionBar().setTitle(getString(R.string.check_tokens));
            }

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Dispatches on operation type id: 1 adds points and 2 subtracts them, while any other id does
     * nothing; for type 3 the button is hidden anyway.
     */
    private final View.OnClickListener mOnMakeTransActionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (validation()) {
                switch (mOperation.getOperationTypeId()) {
                    case 1:
                        addPointsToCard();
                        break;
                    case 2:
                        subtractPointsFromCard();
                        break;
                    default:
                        break;
                }
            }
        }
    };
    /**
     * Checks run in order (amount not empty, network available, card type chosen), and only the
     * first failure shows a toast; it does not check that a card has loaded or that the amount is
     * numeric.
     */
    private boolean validation() {
        if (mPointsAmountEditText.getText().toString().trim().isEmpty()) {
            ViewUtils.showToastMessage(this, getString(R.string.amount_empty));
            return false;
        }
        // Check if there is a network connection to make the transaction
        if (!NetworkUtil.hasInternetAccess(this, true)) {
            ViewUtils.showToastMessage(this, getString(R.string.internet_connection));
            return false;
        }

        if (cardTypeId==-1){
            ViewUtils.showToastMessage(this, getString(R.string.pick_card_type));
            return false;

        }

        return true;
    }


    private void initView(){
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Inter-UI-Regular.otf");




        mEmailTextView               = binding.cardHolderEmailTextView;
        mDobTextView                 = binding.cardHolderDobTextView;
        mPhoneNumberTextView         = binding.cardHolderPhoneNumberTextView;
        mCardNameTextView            = binding.cardNameTextView;
        mCardHolderNameTextView      = binding.cardHolderNameTextView;
        mCardAmountTextView          = binding.cardAmountTextView;
        mUserItemsView               = binding.userItemsRecyclerView;
        mUserItemsTextView           = binding.userItemsTextView;


        binding.cardNamePlaceholder.setTypeface(typeface);
        binding.cardHolderNamePalceholder.setTypeface(typeface);
        binding.pointsAmountPalceholder.setTypeface(typeface);

        email_placeholder_TV            = binding.emailPalceholder;
        email_placeholder_TV.setTypeface(typeface);

        phone_number_placeholder_TV     = binding.phoneNumberPalceholder;
        phone_number_placeholder_TV.setTypeface(typeface);

        dob_placeholder_TV              = binding.dateOfBirthPalceholder;
        dob_placeholder_TV.setTypeface(typeface);


        // With no stored card types, nothing is fetched and cardTypeId stays -1. With exactly one,
        // it is chosen and the card is loaded at once. With several, the load waits for the
        // dialog's choice.
        if(CardType.listAll(CardType.class).size()>0) {

            if (CardType.listAll(CardType.class).size() == 1) {
                cardTypeId = CardType.listAll(CardType.class).get(0).getCardTypeId();
                getCardInformationFromServer(true);

            } else {

                CardTypeDialog cardTypeDialog = new CardTypeDialog(this, CardType.listAll(CardType.class));
                cardTypeDialog.setOnCardTypeSelectedInterface(cardType -> {
                    cardTypeId = cardType.getCardTypeId();

                    // Only the dialog path skips the load for a null code; the single-type branch
                    // above loads without this check.
                    if(mCardCode!=null)
                        getCardInformationFromServer(true);
                });

                cardTypeDialog.show();

            }

        }

        mPointsAmountEditText       = binding.cardPointsEditText;
        passcodeView                = binding.passcodeView;
        mTransactionButton          = binding.addOrSubtractPointsButton;


        // Repeats the single-type selection made above and yields the same id.
        if(CardType.listAll(CardType.class).size() == 1)
            cardTypeId = CardType.listAll(CardType.class).get(0).getCardTypeId();

        // Runs after passcodeView is assigned, because setupNumbersView attaches the adapter and
        // the key listener to it.
        setupNumbersView();

        // Types 1 and 2 label the button and hide the contact rows. Type 3 also hides the amount
        // input, keypad, button and item list, which leaves a view-only card. Any other id keeps
        // every view and the default button text.
        switch (mOperation.getOperationTypeId()) {
            case 1:
                mTransactionButton.setText(getString(R.string.add_points));

                hideViewsExtraInfo();
                break;
            case 2:
                mTransactionButton.setText(getString(R.string.subtract_points));
                hideViewsExtraInfo();
                break;
            case 3:
                hideViewsForCardPoints();
                hideViewsExtraInfo();
                break;
            default:
                break;
        }

        mTransactionButton.setOnClickListener(mOnMakeTransActionClickListener);

        mPointsAmountEditText.setTypeface(typeface);
        mCardAmountTextView.setTypeface(typeface);
        mCardHolderNameTextView.setTypeface(typeface);
        mCardNameTextView.setTypeface(typeface);
        mDobTextView.setTypeface(typeface);
        mEmailTextView.setTypeface(typeface);
        mUserItemsTextView.setTypeface(typeface);
        mPhoneNumberTextView.setTypeface(typeface);


        mTransactionButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Inter-UI-Bold.otf"));



    }



    private void hideViewsExtraInfo() {
        mEmailTextView.setVisibility(View.GONE);
        mDobTextView.setVisibility(View.GONE);
        mPhoneNumberTextView.setVisibility(View.GONE);
        email_placeholder_TV.setVisibility(View.GONE);
        phone_number_placeholder_TV.setVisibility(View.GONE);
        dob_placeholder_TV.setVisibility(View.GONE);
    }


    private void hideViewsForCardPoints() {
        mPointsAmountEditText.setVisibility(View.GONE);
        passcodeView.setVisibility(View.GONE);
        mTransactionButton.setVisibility(View.GONE);
        mUserItemsView.setVisibility(View.GONE);
        mUserItemsTextView.setVisibility(View.GONE);

    }
    private void setupNumbersView(){
        passcodeIndicator = binding.passcodeIndicator;
        PassCodeAdapter passCodeAdapter = new PassCodeAdapter(this);
        passcodeView.setAdapter(passCodeAdapter);
        passcodeView.setOnItemClickListener((parent, position, view, item) -> {
            // Taps during the indicator animation are dropped entirely and are not queued.
            if (passcodeIndicator.isAnimationInProgress()) return;
            // Example: with the buffer at "250", position 11 leaves "25" and position 9 leaves "";
            // a delete on an empty buffer changes nothing, and any other position appends that
            // key's text.
            if (position == 11) {           // DELETE
                if (numberOfPoints.length() != 0) {
                    numberOfPoints.deleteCharAt(numberOfPoints.length() - 1);
                }
            } else if (position == 9) {      // CLEAR ALL
                numberOfPoints.delete(0, numberOfPoints.length());
            } else {                                // Add Number
                numberOfPoints.append(item.toString());
            }
            // The field is rewritten from the buffer after every key, so the buffer is the source
            // of what the amount field shows.
            mPointsAmountEditText.setText(numberOfPoints);

        });
    }


    /**
     * Parses the amount field as a long, so it must hold only digits; validation checks only that
     * it is not empty, and a value beyond the long range makes parseLong throw
     * NumberFormatException.
     */
    private HashMap<String, Object> createBodyHashMap() {
        long pointsAmount = Long.parseLong(mPointsAmountEditText.getText().toString());
        // Add elements
        HashMap<String, Object> bodyHashMap = new HashMap<>();
        bodyHashMap.put("terminalId", DataUtils.getPosId(this));
        bodyHashMap.put("operationId", mOperation.getOperationId());
        bodyHashMap.put("cardId", mCardId);
        bodyHashMap.put("cardCode", mCardCode);
        bodyHashMap.put("cardTypeId", cardTypeId);
        // The points amount travels under the "billAmount" key.
        bodyHashMap.put("billAmount", pointsAmount);
        bodyHashMap.put("shiftId",DataUtils.getShiftId(this));

        return bodyHashMap;
    }
    /**
     * Hides the progress dialog in both callbacks before handling the outcome.
     */
    private void addPointsToCard() {
        // Show progress dialog
        ViewUtils.showProgressDialog(this, getString(R.string.adding_points_dialog_msg));

        // Fire API
        mApiService.transaction1AddPointsToCard(createBodyHashMap()).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                // Hide progress dialog
                ViewUtils.hideProgressDialog();

                if (response.isSuccessful()) {
                    // Reloads the card without a dialog so that the shown balance and mCardAmount
                    // reflect the new total; the field and the buffer are cleared together so the
                    // next keypad entry starts empty.
                    getCardInformationFromServer(false);

                        mPointsAmountEditText.setText("");
                        numberOfPoints.delete(0, numberOfPoints.length());
                        ViewUtils.showToastMessage(PointsActivity.this, getString(R.string.add_complete));





                } else {

                    ResponseBody errorBody = response.errorBody();
                    // requireNonNull throws if an unsuccessful response carries no error body.
                    ViewUtils.displayMessageReceivedFromServer(Objects.requireNonNull(errorBody).byteStream(), PointsActivity.this);

                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                // Hide progress dialog
                ViewUtils.hideProgressDialog();

                // Transport failures show the throwable's text and leave the screen open.
                ViewUtils.showToastMessage(PointsActivity.this, t.toString());
            }
        });
    }
    /**
     * Posts after 1500 ms so that the toast from the failed load can be seen first; this
     * activity's onBackPressed only calls finish.
     */
    private void returnToPreviousScreen(){
        Handler handler = new Handler();
        handler.postDelayed(() -> runOnUiThread(() -> {
            onBackPressed();
        finish();
        }), 1500);
        }
    private void subtractPointsFromCard() {


        // The balance check uses the amount field and the balance from the last card load, before
        // any request is sent. For example, a balance of 50 and a typed 80 shows a toast and sends
        // nothing.
        if (mCardAmount < Long.parseLong(mPointsAmountEditText.getText().toString()))
        {
            // Only the toast is shown; the amount field and the buffer keep their contents for
            // correction.
            ViewUtils.showToastMessage(PointsActivity.this, getString(R.string.not_enough_points_to_subtract));

        }


        else {



            ViewUtils.showProgressDialog(this, getString(R.string.subtracting_points_dialog_msg));



            mApiService.transaction2SubtractPointsFromCard(createBodyHashMap()).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                    // Hide progress dialog
                    ViewUtils.hideProgressDialog();

                    // Success handling matches addPointsToCard: silent reload, cleared input,
                    // confirmation toast.
                    if (response.isSuccessful()) {
                        getCardInformationFromServer(false);
                        mPointsAmountEditText.setText("");
                        numberOfPoints.delete(0, numberOfPoints.length());
                        ViewUtils.showToastMessage(PointsActivity.this, getString(R.string.Subtract_complete));

                    } else if (response.code() == 404) {
                        ViewUtils.displayMessageReceivedFromServer(response.errorBody().byteStream(), PointsActivity.this);
                    } else {
                        ViewUtils.showToastMessage(PointsActivity.this, response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                    // Hide progress dialog
                    ViewUtils.hideProgressDialog();

                    ViewUtils.showToastMessage(PointsActivity.this, t.toString());
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
       // Finishes without calling super, so the home button and the delayed close both end up
       // here.
       finish();

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Adds the refresh item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.refresh_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            // Refresh reloads the card with a dialog and then falls through to super rather than
            // returning true.
            case R.id.refresh_menu_item:
                getCardInformationFromServer(true);
                break;


        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * The showProgressDialog flag controls both the show and the hides, so the silent refresh
     * after a transaction (false) never hides a dialog it did not open, while initial and menu
     * loads (true) do both.
     */
    private void getCardInformationFromServer(boolean showProgressDialog) {
        // Show progress dialog
        if(showProgressDialog)
        ViewUtils.showProgressDialog(this);

        if (NetworkUtil.hasInternetAccess(this, true)) {
            // The -1 marker is passed as null so the request never carries the "unchosen" value.
            mApiService.getCard(mCardCode, cardTypeId==-1?null:cardTypeId).enqueue(new Callback<Card>() {
                @Override
                public void onResponse(@NonNull Call<Card> call, @NonNull Response<Card> response) {
                    if (response.isSuccessful()) {
                        setData(response.body());
                        if(showProgressDialog)
                            ViewUtils.hideProgressDialog();
                    } else {
                        // Hide progress dialog
                        if(showProgressDialog)
                            ViewUtils.hideProgressDialog();

                        // A 404 shows the no_card message, and other errors show the server's
                        // body; both then close the screen after the delay.
                        if (response.code() == 404) {
                            ViewUtils.showToastMessage(PointsActivity.this, getString(R.string.no_card));
                        } else {
                            ViewUtils.displayMessageReceivedFromServer(response.errorBody().byteStream(), PointsActivity.this);
                        }
                        returnToPreviousScreen();

                    }
                }

                @Override
                public void onFailure(@NonNull Call<Card> call, @NonNull Throwable t) {
                    // Hide progress dialog
                    if(showProgressDialog)
                        ViewUtils.hideProgressDialog();

                    ViewUtils.showToastMessage(PointsActivity.this, t.toString());
                    returnToPreviousScreen();
                }
            });
        } else {
            // Hide progress dialog
            if(showProgressDialog)
                ViewUtils.hideProgressDialog();

            // Without internet only a toast is shown, and unlike failed requests the screen stays
            // open.
            ViewUtils.showToastMessage(this, getString(R.string.internet_connection));
        }
    }
    /**
     * Stores the id and balance that createBodyHashMap and the subtraction check rely on, then
     * fills the visible fields.
     */
    private void setData(Card card) {
        // Set the card id
        mCardId = card.getCardId();

        // Set card amount
        mCardAmount = card.getAmount();
        // Set the card name that the user will see
        mCardNameTextView.setText(card.getName());
        // Set amount
        mCardAmountTextView.setText(String.valueOf(card.getAmount()));
        // Set owner information that the user will see i.e firstname, lastname
        StringBuilder cardHolderName = new StringBuilder();
        // Missing name parts become empty strings, so a first name with a null last name displays
        // as that name followed by one trailing space.
        cardHolderName.append(card.getFirstName() != null ? card.getFirstName() : "").append(" ")
                .append(card.getLastName() != null ? card.getLastName() : "");
        mCardHolderNameTextView.setText(cardHolderName);
        mEmailTextView.setText(card.getEmail() != null ? card.getEmail() : "");
        // A present birth date is shown through DateTimeUtils.parseTime; null gives an empty
        // field.
        mDobTextView.setText(card.getDateOfBirth() != null ? DateTimeUtils.parseTime(card.getDateOfBirth()) :"");
        mPhoneNumberTextView.setText(card.getPhoneNumber() != null ? card.getPhoneNumber() : "");
    }

}
