package biz.obvadex.infinity.merchant.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.databinding.FragmentShiftBinding;
import biz.obvadex.infinity.merchant.io.model.Operation;
import biz.obvadex.infinity.merchant.io.model.ShiftServerResponse;
import biz.obvadex.infinity.merchant.io.model.ShiftStatusNew;
import biz.obvadex.infinity.merchant.io.retrofit.endpoints.ApiService;
import biz.obvadex.infinity.merchant.io.retrofit.utils.ApiUtils;
import biz.obvadex.infinity.merchant.ui.activities.PosValidationActivity;
import biz.obvadex.infinity.merchant.util.DataUtils;
import biz.obvadex.infinity.merchant.util.DateTimeUtils;
import biz.obvadex.infinity.merchant.util.LanguageUtils;
import biz.obvadex.infinity.merchant.util.NetworkUtil;
import biz.obvadex.infinity.merchant.util.ViewUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShiftFragment extends Fragment {

    /* Private variables */

    private Context context;

    // Flags to display/hide each item's description
    private boolean
            visibilityFlag_desc0 = false,
            visibilityFlag_desc1 = false,
            visibilityFlag_desc2 = false,
            visibilityFlag_desc3 = false;

    // Shift actions buttons
    private Button mStartShiftButton;
    private Button mEndShiftButton;
    // TextViews of each item's description
    private TextView
            mShiftStatusTextView,
            mShiftDesc0TextView,
            mShiftDesc1TextView,
            mShiftDesc2TextView,
            mShiftDesc3TextView;
    // ImageViews to enable/disable each item's description
    private ImageView
            mShiftDesc0ImageView,
            mShiftDesc1ImageView,
            mShiftDesc2ImageView,
            mShiftDesc3ImageView;
    private FragmentShiftBinding binding;
    private ApiService mApiService;


    /* Interface implementations */

    // OnClick listener to handle shift actions' buttons click events
    private final View.OnClickListener
            mShiftActionsClickListener = view -> {
        // Every shift action needs the network. This check runs before the button id is read, so
        // offline taps only show a toast.
        if (NetworkUtil.hasInternetAccess(requireActivity(), true)) {
            int id = view.getId();
            if (id == R.id.start_shift_button) {
                startShift();
            } else if (id == R.id.end_shift_button) {
                endShift();
            } else if (id == R.id.start_new_terminal_button) {
                newTerminal();
            } else if (id == R.id.check_shift_button) {
                // The manual check passes true so that a progress dialog is shown; the automatic
                // check at view creation passes false and stays silent.
                getShiftStatusFromServer(true);
            }
        } else {
            ViewUtils.showToastMessage(requireActivity(), getString(R.string.internet_connection));
        }
    };

    // OnClick listener to handle shift related descriptions items enable/disable requests
    private final View.OnClickListener
            mDisplayDescriptionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.shift_desc_0_image_view) {
                visibilityFlag_desc0 = manageDescriptionVisibility(
                        visibilityFlag_desc0,
                        mShiftDesc0TextView,
                        mShiftDesc0ImageView);
            } else if (id == R.id.shift_desc_1_image_view) {
                visibilityFlag_desc1 = manageDescriptionVisibility(
                        visibilityFlag_desc1,
                        mShiftDesc1TextView,
                        mShiftDesc1ImageView);
            } else if (id == R.id.shift_desc_2_image_view) {
                visibilityFlag_desc2 = manageDescriptionVisibility(
                        visibilityFlag_desc2,
                        mShiftDesc2TextView,
                        mShiftDesc2ImageView);
            } else if (id == R.id.shift_desc_3_image_view) {
                visibilityFlag_desc3 = manageDescriptionVisibility(
                        visibilityFlag_desc3,
                        mShiftDesc3TextView,
                        mShiftDesc3ImageView);
            }
        }
    };

    // OnClick listener to receive button click events and display appropriate error message
    private final View.OnClickListener
            mRestrictionsClickListener = view -> {
        // Buttons are switched to this listener when their action does not fit the current shift
        // state, so a tap explains why instead of calling the server.
        int id = view.getId();
        if (id == R.id.start_shift_button) {
            ViewUtils.showToastMessage(requireActivity(), getString(R.string.must_close_active_shift));
        } else if (id == R.id.end_shift_button) {
            ViewUtils.showToastMessage(requireActivity(), getString(R.string.no_active_shifts));
        } else if (id == R.id.start_new_terminal_button) {
            ViewUtils.showToastMessage(requireActivity(), getString(R.string.new_terminal_close_shift));
        }
    };


    /* Constructors and Lifecycle hooks */

    public static ShiftFragment newInstance() {
        return new ShiftFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The language is set before super.onCreate, so that resources used from this point on
        // follow the chosen locale.
        LanguageUtils.languageSetup(requireActivity());
        super.onCreate(savedInstanceState);
        mApiService = ApiUtils.getApiService(requireActivity());
        // Context is captured once here; the setShift* methods read strings through it even from
        // network callbacks.
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShiftBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }


    /* UI Setup */

    // Initialize the ui of the fragment
    private void initView() {

        TextView infoPlaceholder;

        // Fonts used on the ui elements
        Typeface fontRegular, fontBold;

        // Load fonts
        fontRegular = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/Inter-UI-Regular.otf");
        fontBold = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/Inter-UI-Bold.otf");

        mStartShiftButton = binding.startShiftButton;
        infoPlaceholder = binding.infoPlaceholder;
        mEndShiftButton = binding.endShiftButton;
        Button mCheckShiftButton = binding.checkShiftButton;
        Button mStartNewTerminalButton = binding.startNewTerminalButton;
        mShiftDesc0TextView = binding.shiftDesc0TextView;
        mShiftDesc1TextView = binding.shiftDesc1TextView;
        mShiftDesc2TextView = binding.shiftDesc2TextView;
        mShiftDesc3TextView = binding.shiftDesc3TextView;
        mShiftStatusTextView = binding.shiftStatusTextView;
        mShiftDesc0ImageView = binding.shiftDesc0ImageView;
        mShiftDesc1ImageView = binding.shiftDesc1ImageView;
        mShiftDesc2ImageView = binding.shiftDesc2ImageView;
        mShiftDesc3ImageView = binding.shiftDesc3ImageView;

        // Set OnClickListener for various views of various actions
        mStartShiftButton.setOnClickListener(mShiftActionsClickListener);
        mEndShiftButton.setOnClickListener(mShiftActionsClickListener);
        mCheckShiftButton.setOnClickListener(mShiftActionsClickListener);
        mStartNewTerminalButton.setOnClickListener(mShiftActionsClickListener);

        // Assign fonts on ui elements
        mStartShiftButton.setTypeface(fontBold);
        infoPlaceholder.setTypeface(fontRegular);
        mEndShiftButton.setTypeface(fontBold);
        mStartNewTerminalButton.setTypeface(fontBold);
        mCheckShiftButton.setTypeface(fontBold);
        mShiftDesc0TextView.setTypeface(fontRegular);
        mShiftDesc1TextView.setTypeface(fontRegular);
        mShiftDesc2TextView.setTypeface(fontRegular);
        mShiftDesc3TextView.setTypeface(fontRegular);
        mShiftStatusTextView.setTypeface(fontRegular);

        // Set OnClickListener for description's toggle
        mShiftDesc0ImageView.setOnClickListener(mDisplayDescriptionClickListener);
        mShiftDesc1ImageView.setOnClickListener(mDisplayDescriptionClickListener);
        mShiftDesc2ImageView.setOnClickListener(mDisplayDescriptionClickListener);
        mShiftDesc3ImageView.setOnClickListener(mDisplayDescriptionClickListener);

        // The initial status check is silent and runs only when online; with no access the layout
        // keeps its inflated defaults.
        if (NetworkUtil.hasInternetAccess(requireActivity(), true)) {
            getShiftStatusFromServer(false);
        }
    }


    /* Action methods */

    // Toggle the various description's visibility appropriately
    private boolean manageDescriptionVisibility(boolean visibilityFlag, View view, ImageView imageView) {
        if (visibilityFlag) {
            view.setVisibility(View.GONE);
            imageView.setImageDrawable(ContextCompat.getDrawable(
                    requireActivity(), R.drawable.ic_keyboard_arrow_down_white_24dp));
            visibilityFlag = false;
        } else {
            view.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(ContextCompat.getDrawable(
                    requireActivity(), R.drawable.ic_keyboard_arrow_up_white_24dp));
            visibilityFlag = true;
        }
        return visibilityFlag;
    }

    // Sets the layout views appropriately when a shift is open
    private void setShiftOpened() {
        String shiftStatus = context.getString(R.string.shift_status)
                + " : "
                + context.getString(R.string.active_opened);
        // Buttons are not disabled. Their listeners are swapped so that a tap on a blocked action
        // shows a restriction message.
        mStartShiftButton.setOnClickListener(mRestrictionsClickListener);
        mEndShiftButton.setOnClickListener(mShiftActionsClickListener);
        mShiftStatusTextView.setText(shiftStatus);
        // Only description 0 is collapsed here and its flag cleared, so the arrow, the visibility
        // and the flag stay in step for the next toggle.
        mShiftDesc0ImageView.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
        if (mShiftDesc0TextView.getVisibility() == View.VISIBLE) {
            mShiftDesc0TextView.setVisibility(View.GONE);
            visibilityFlag_desc0 = false;
        }
    }

    // Sets the layout views appropriately when a shift is closed
    private void setShiftClosed() {
        String shiftStatus = context.getString(R.string.shift_status)
                + " : "
                + context.getString(R.string.not_active_closed);
        mEndShiftButton.setOnClickListener(mRestrictionsClickListener);
        mStartShiftButton.setOnClickListener(mShiftActionsClickListener);
        mShiftStatusTextView.setText(shiftStatus);
        // Closing a shift collapses description 1 instead, again resetting its flag so the next
        // tap expands it.
        mShiftDesc1ImageView.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
        if (mShiftDesc1TextView.getVisibility() == View.VISIBLE) {
            mShiftDesc1TextView.setVisibility(View.GONE);
            visibilityFlag_desc1 = false;
        }
    }

    // Sets the layout views appropriately when no shift is active
    private void setNoActiveShifts() {
        String shiftStatus = context.getString(R.string.shift_status)
                + " : "
                + context.getString(R.string.not_active_closed);
        mEndShiftButton.setOnClickListener(mRestrictionsClickListener);
        mStartShiftButton.setOnClickListener(mShiftActionsClickListener);
        mShiftStatusTextView.setText(shiftStatus);
        // As in setShiftClosed, description 1 is collapsed with its arrow and flag.
        mShiftDesc1ImageView.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
        if (mShiftDesc1TextView.getVisibility() == View.VISIBLE) {
            mShiftDesc1TextView.setVisibility(View.GONE);
            visibilityFlag_desc1 = false;
        }
    }

    // Enable/Disable the start shift buttons UI
    private void showStartShiftViews(boolean flag) {
        binding.startShiftParentLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    // Enable/Disable the end shift buttons UI
    private void showEndShiftViews(boolean flag) {
        // This looks the view up through the activity and not the binding, so it depends on the
        // fragment's view already being attached; if the id is missing the call fails with a
        // NullPointerException.
        requireActivity().findViewById(R.id.end_shift_parent_layout).setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    // Navigate to the Pos Validation screen
    private void goToPosValidationActivity() {

        ViewUtils.hideProgressDialog();

        // Create the intent to launch PosValidationActivity
        Intent intent = new Intent(requireActivity(), PosValidationActivity.class);

        // CLEAR_TASK together with NEW_TASK empties the current task, so Back cannot return to
        // this screen once the terminal has been reset.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Move to PosValidationActivity
        startActivity(intent);
        // The host activity is finished after launching the next one, and the slide transition is
        // applied to that finishing activity.
        requireActivity().finish();
        ViewUtils.Transitions.slideBack(requireActivity());
    }

    // Get shift status from the server, for this terminal
    private void getShiftStatusFromServer(final boolean showProgressDialog) {

        // Display appropriate progress dialog, if needed
        if (showProgressDialog) {
            // When the dialog is shown here, each callback hides it again, so the dialog is always
            // closed whatever the outcome.
            ViewUtils.showProgressDialog(requireActivity(), getString(R.string.progress_dialog_shift_check_msg));
        }

        mApiService.getShiftStatus(DataUtils.getTerminalCode(requireActivity())).enqueue(new Callback<ShiftStatusNew>() {
            @Override
            public void onResponse(Call<ShiftStatusNew> call, Response<ShiftStatusNew> response) {
                // A reply that arrives after the screen is gone (e.g. rotated) is dropped.
                if (!isAdded()) return;

                if (response.isSuccessful()) {

                    // Retrofit counts 204 as successful, so this check must stay inside the
                    // isSuccessful branch; a 204 has no body, and any other 2xx is read as an open
                    // shift whose body must be non-null.
                    if (response.code() == 204) {

                        // No open shift: set the layout views appropriately
                        setShiftClosed();
                        showStartShiftViews(true);
                        showEndShiftViews(false);

                        // Reset the saved shiftId, as there is no open shift
                        DataUtils.setShiftId(requireActivity(), -1);
                    } else {
                        // Save the shiftId returned by the server
                        DataUtils.setShiftId(requireActivity(), response.body().getShiftId());

                        // Set the layout views appropriately
                        setShiftOpened();
                        showStartShiftViews(false);
                        showEndShiftViews(true);
                    }
                } else if (response.code() == 404) {

                    setNoActiveShifts();
                    showStartShiftViews(true);
                    showEndShiftViews(false);

                } else {
                    // For other error codes only the server's reason phrase is shown, and the
                    // layout keeps its current state.
                    ViewUtils.showToastMessage(requireActivity(), response.message());
                }

                // Dismiss progress dialog
                if (showProgressDialog) {
                    ViewUtils.hideProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<ShiftStatusNew> call, Throwable t) {
                if (!isAdded()) return;
                // Dismiss progress dialog
                if (showProgressDialog) {
                    ViewUtils.hideProgressDialog();
                }
                // Network failures are shown by printing the throwable itself, and the layout is
                // not changed.
                ViewUtils.showToastMessage(requireActivity(), t.toString());
            }
        });
    }

    // Send the necessary request, to the server, to open a shift
    private void startShift() {

        // Before creating the shift entry, check if we have the necessary POS information
        long mPosId = DataUtils.getPosId(requireActivity());
        // -1 is the value this class stores for "no POS", so a shift is never requested without a
        // POS id.
        if (mPosId == -1) {

            // Display an error message
            ViewUtils.showToastMessage(requireActivity(), getString(R.string.no_pos_id));
        } else {
            // Display progress dialog
            ViewUtils.showProgressDialog(requireActivity(), getString(R.string.starting_shift_dialog_msg));

            // Create the request's data
            HashMap<String, Object> map = new HashMap<>();
            // The key is spelled "postId" and is sent as it stands; the server reads it under this
            // exact name.
            map.put("postId", mPosId);
            map.put("shiftStart", DateTimeUtils.getCurrentDateTimeString());

            // Send the request
            mApiService.startShift(map).enqueue(new Callback<ShiftServerResponse>() {
                @Override
                public void onResponse(Call<ShiftServerResponse> call, Response<ShiftServerResponse> response) {
                    if (!isAdded()) return;
                    if (response.isSuccessful()) {

                        // Both the shift id and the name come from the response body, so a
                        // successful answer is expected to carry a body.
                        DataUtils.setShiftId(requireActivity(), response.body().getId());
                        DataUtils.setName(requireActivity(), response.body().getName());
                        // Set the layout and data views appropriately
                        setShiftOpened();
                        showStartShiftViews(false);
                        showEndShiftViews(true);
                        // Dismiss progress dialog
                        ViewUtils.hideProgressDialog();
                    } else {
                        // On a failed start the layout falls back to the start-shift buttons,
                        // while the saved shift id is left unchanged.
                        showStartShiftViews(true);
                        showEndShiftViews(false);
                        // Dismiss progress dialog
                        ViewUtils.hideProgressDialog();
                        ViewUtils.showToastMessage(requireActivity(), response.message());
                    }
                }

                @Override
                public void onFailure(Call<ShiftServerResponse> call, Throwable t) {
                    if (!isAdded()) return;

                    // Dismiss progress dialog
                    ViewUtils.hideProgressDialog();
                    ViewUtils.showToastMessage(requireActivity(), t.toString());
                }
            });
        }
    }

    // Send the necessary request, to the server, to close an open shift
    private void endShift() {

        // Display progress dialog
        ViewUtils.showProgressDialog(requireActivity(), getString(R.string.closing_shift_dialog_msg));

        // Create the request's data
        HashMap<String, Object> map = new HashMap<>();
        // This sends whatever shift id is saved, which can be -1 if none was stored; nothing
        // checks it before the request.
        map.put("shiftId", DataUtils.getShiftId(requireActivity()));
        map.put("shiftEnd", DateTimeUtils.getCurrentDateTimeString());

        // Send the request
        mApiService.endShift(map).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!isAdded()) return;

                if (response.isSuccessful()) {
                    // Reset the saved shiftId
                    DataUtils.setShiftId(requireActivity(), -1);

                    // Set the layout and data views appropriately
                    setShiftClosed();
                    showStartShiftViews(true);
                    showEndShiftViews(false);
                    // Dismiss progress dialog
                    ViewUtils.hideProgressDialog();
                } else {

                    // Dismiss progress dialog
                    ViewUtils.hideProgressDialog();
                    ViewUtils.showToastMessage(requireActivity(), response.message());
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (!isAdded()) return;

                // Dismiss progress dialog
                ViewUtils.hideProgressDialog();
                ViewUtils.showToastMessage(requireActivity(), t.toString());
            }
        });
    }

    // Navigate to PosValidationActivity screen, so we will change our current TerminalCode
    private void newTerminal() {

        // Get shift status, for our current TerminalCode
        mApiService.getShiftStatus(DataUtils.getTerminalCode(requireActivity())).enqueue(new Callback<ShiftStatusNew>() {
            @Override
            public void onResponse(Call<ShiftStatusNew> call, Response<ShiftStatusNew> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    // A 204 means no open shift, so the terminal can be released; any other
                    // successful code means a shift is still open and the user must close it
                    // first.
                    if (response.code() == 204) {


                        // Reset the relevant values
                        DataUtils.setShiftId(requireActivity(), -1);
                        DataUtils.setTerminalCode(requireActivity(), null);
                        DataUtils.setPosId(requireActivity(), -1);

                        // Delete all Operations from the database
                        Operation.deleteAll(Operation.class);

                        // Navigate to PosValidationActivity
                        goToPosValidationActivity();
                    } else {

                        // Set the layout views appropriately
                        setShiftOpened();
                        // Display a relevant message to the user
                        ViewUtils.showToastMessage(requireActivity(), getString(R.string.close_shift));
                    }
                } else if (response.code() == 404) {
                    // The server does not know this terminal, so it is released as well.
                    // Reset the relevant values
                    DataUtils.setShiftId(requireActivity(), -1);
                    DataUtils.setTerminalCode(requireActivity(), null);
                    DataUtils.setPosId(requireActivity(), -1);

                    // Delete all Operations from the database
                    Operation.deleteAll(Operation.class);

                    // Navigate to PosValidationActivity
                    goToPosValidationActivity();
                } else {
                    // Any other error leaves the shift status unknown, so the terminal is kept.
                    ViewUtils.showToastMessage(requireActivity(), response.message());
                }
            }

            // A network failure keeps the terminal and shows the reason, as the other shift
            // actions do.
            @Override
            public void onFailure(Call<ShiftStatusNew> call, Throwable t) {
                if (!isAdded()) return;
                ViewUtils.showToastMessage(requireActivity(), t.toString());
            }
        });
    }
}
