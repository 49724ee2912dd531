/*
 * Runs the virtual POS screen, which tracks a terminal shift and lets the user start scan
 * operations within it. On its first view, the fragment asks the server whether a shift is open
 * for the stored terminal code. The shift button then starts or ends a shift. Every outcome stores
 * the shift id through DataUtils, with -1 meaning no shift, and calls checkOperations. That method
 * turns the stored Operation rows into the LiveData flags the layout binds to. Tapping an
 * operation loads its Operation row and opens the barcode scanner behind a camera permission
 * check. Each resume displays, then clears, the ticket result or message held by DataUtils.
 */
package biz.obvadex.infinity.merchant.ui.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.databinding.FragmentCardBinding;
import biz.obvadex.infinity.merchant.io.model.Operation;
import biz.obvadex.infinity.merchant.io.model.ShiftServerResponse;
import biz.obvadex.infinity.merchant.io.model.ShiftStatusNew;
import biz.obvadex.infinity.merchant.io.retrofit.endpoints.ApiService;
import biz.obvadex.infinity.merchant.io.retrofit.utils.ApiUtils;
import biz.obvadex.infinity.merchant.ui.activities.BarcodeScannerActivity;
import biz.obvadex.infinity.merchant.ui.activities.PosValidationActivity;
import biz.obvadex.infinity.merchant.util.ConfirmDialog;
import biz.obvadex.infinity.merchant.util.Constants;
import biz.obvadex.infinity.merchant.util.DataUtils;
import biz.obvadex.infinity.merchant.util.DateTimeUtils;
import biz.obvadex.infinity.merchant.util.LanguageUtils;
import biz.obvadex.infinity.merchant.util.ViewUtils;

import com.google.android.material.navigation.NavigationView;
import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The LiveData fields and the two click handlers are public because the layout reaches them
 * through setViewFragment.
 */
public class CardFragment extends Fragment {

    private static final String TAG = "CardFragment";

    private FragmentCardBinding binding;
    private ApiService mApiService;

    /**
     * Kept on the fragment instance rather than the view, so the shift status query is not
     * repeated when only the view is rebuilt on the same instance.
     */
    private boolean shiftChecked;// Represents check for Shift Status

    // Array of permissions
    private static final String[] CAMERA_PERMISSIONS =
            new String[]{Manifest.permission.CAMERA};

    //Objects for Live Data
    public final MutableLiveData<Boolean> addTokensEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> deductTokensEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> checkTokensEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> checkOrderEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> confirmOrderEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> confirmTicketEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> sellTicketEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> payReservationEnabled = new MutableLiveData<>(false);
    /**
     * Three states: true when a stored ticket belongs to this terminal, false for a wrong-terminal
     * ticket or a plain message, and null when there is nothing to show.
     */
    public final MutableLiveData<Boolean> ticketEnabled = new MutableLiveData<>(null);
    /**
     * Mirrors the stored shift id each time checkOperations runs; -1 means no open shift.
     */
    public final MutableLiveData<Long> shiftStatus = new MutableLiveData<>(-1L);
    public final MutableLiveData<String> operatorName = new MutableLiveData<>("");
    public final MutableLiveData<String> shiftStartedAt = new MutableLiveData<>("");
    /**
     * The operation last tapped, kept so the camera permission callback can open the scanner for
     * it after the user grants access.
     */
    private Operation mOperation;

    public static CardFragment newInstance() {
        return new CardFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        LanguageUtils.languageSetup(requireActivity());

        super.onCreate(savedInstanceState);

        // One API service per fragment instance, shared by the start, end and status calls.
        mApiService = ApiUtils.getApiService(requireActivity());

        //Create options menu to be used by fragment
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentCardBinding.inflate(inflater, container, false);
        // Gives the layout access to this fragment's LiveData fields and its click handlers
        // startEndShift and onOperationClick.
        binding.setViewFragment(this);

        // With the view lifecycle owner, LiveData changes update the bound views only while the
        // view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The hosting activity must contain nav_view, since the result is used without a null
        // check below.
        NavigationView navView = requireActivity().findViewById(R.id.nav_view);

        // The query runs only on the first view of this instance; later views keep the LiveData
        // values already set.
        if (! shiftChecked) {
            getShiftStatusFromServer();
        }

        //Set fragment title
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(R.string.virtual_pos);
        navView.setCheckedItem(R.id.nav_card);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, such as on returning from the scanner, so a freshly stored ticket
        // result is displayed.
        ticketDetails();
    }

    /**
     * Gives a ticket name priority over a message. For example, name "A" with the wrong-terminal
     * flag set gives ticketEnabled false and the text "A" in the ticket line. A message alone
     * gives false with the message text. Neither gives null. All four values are cleared at the
     * end, so each result is shown once.
     */
    private void ticketDetails() {
        // Show the stored ticket if there is one, otherwise the stored message
        if (! DataUtils.getTicketName(requireContext()).equals("")) {
            if (DataUtils.wrongTerminal(requireContext())) {

                ticketEnabled.setValue(false);

            } else {
                ticketEnabled.setValue(true);
            }

            binding.ticketTV.setText(requireContext().getString(R.string.ticket, DataUtils.getTicketName(requireContext())));
            binding.ticketTV.setMaxLines(1);

            // The seat line is hidden only when the number is exactly the empty string; any other
            // value shows it.
            if (DataUtils.getTicketNumber(requireContext()) != null &&
                    DataUtils.getTicketNumber(requireContext()).equals("")) {
                binding.seatTV.setVisibility(View.GONE);
            } else {
                binding.seatTV.setVisibility(View.VISIBLE);
                binding.seatTV.setText(requireContext().getString(R.string.seat, DataUtils.getTicketNumber(requireContext())));
            }

        } else if (! DataUtils.getMessage(requireContext()).equals("")) {

            ticketEnabled.setValue(false);

            binding.ticketTV.setText(DataUtils.getMessage(requireContext()));
            // A message can run longer than a ticket name, so it gets up to five centred lines,
            // while a ticket gets one.
            binding.ticketTV.setMaxLines(5);
            binding.ticketTV.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            // INVISIBLE rather than GONE keeps the seat line's space in the layout.
            binding.seatTV.setVisibility(View.INVISIBLE);
        } else {
            ticketEnabled.setValue(null);
        }

        // Clearing after display means the next resume shows nothing unless a new result has been
        // stored in between.
        DataUtils.setTicketName(requireContext(), "");
        DataUtils.setTicketNumber(requireContext(), "");
        DataUtils.setWrongTerminal(requireContext(), false);
        DataUtils.setMessage(requireContext(), "");
    }

    /**
     * Always refreshes shiftStatus and operatorName from DataUtils. With disable true, all seven
     * action flags are set to false. With disable false, a flag is only ever set to true, for each
     * stored Operation whose type matches; flags for absent types keep their previous value.
     * checkOrderEnabled is not touched here.
     */
    private void checkOperations(boolean disable) {

        shiftStatus.setValue(DataUtils.getShiftId(requireContext()));
        operatorName.setValue(DataUtils.getName(requireContext()));

        if (disable) {
            addTokensEnabled.setValue(false);
            deductTokensEnabled.setValue(false);
            checkTokensEnabled.setValue(false);
            confirmOrderEnabled.setValue(false);
            confirmTicketEnabled.setValue(false);
            sellTicketEnabled.setValue(false);
            payReservationEnabled.setValue(false);
        } else {
            // Reads every stored Operation row through Sugar ORM; type ids that match no case are
            // ignored.
            List<Operation> operations = Operation.listAll(Operation.class);

            for (Operation operation : operations) {
                switch (operation.getOperationTypeId()) {
                    case 1:
                        addTokensEnabled.setValue(true);
                        break;
                    case 2:
                        deductTokensEnabled.setValue(true);
                        break;
                    case 3:
                        checkTokensEnabled.setValue(true);
                        break;
                    case Constants.CONFIRM_ORDER:
                        confirmOrderEnabled.setValue(true);
                        break;
                    case Constants.CHECK_TICKET:
                        confirmTicketEnabled.setValue(true);
                        break;
                    case Constants.SELL_TICKET:
                        sellTicketEnabled.setValue(true);
                        break;
                    case Constants.PAY_RESERVATION:
                        payReservationEnabled.setValue(true);
                        break;
                }
            }
        }
    }

    // Click handler bound from the layout
    @SuppressWarnings("unused")
    public void startEndShift(View v) {
        // -1 is the no-shift marker, so any other stored id means a shift is open and the button
        // ends it.
        if (DataUtils.getShiftId(requireContext()) != -1) {
            endShift();
        } else {
            startShift();
        }
    }

    // Click handler bound from the layout
    @SuppressWarnings("unused")
    public void onOperationClick(View v) {

        // Views are compared by identity with the bound containers. If none matches, mOperation
        // keeps its previous value.
        if (v == binding.addTokensCL) {
            mOperation = Select.from(Operation.class).where(
                    new Condition("operation_type_id").eq(1)).first();
        } else if (v == binding.deductTokensCL) {
            mOperation = Select.from(Operation.class).where(
                    new Condition("operation_type_id").eq(2)).first();
        } else if (v == binding.checkTokensCL) {
            mOperation = Select.from(Operation.class).where(
                    new Condition("operation_type_id").eq(3)).first();
        } else if (v == binding.confirmOrderCL) {
            mOperation = Select.from(Operation.class).where(
                    new Condition("operation_type_id").eq(Constants.CONFIRM_ORDER)).first();
        } else if (v == binding.confirmTicketCL) {
            mOperation = Select.from(Operation.class).where(
                    new Condition("operation_type_id").eq(Constants.CHECK_TICKET)).first();
        } else if (v == binding.sellTicketCL) {
            mOperation = Select.from(Operation.class).where(
                    new Condition("operation_type_id").eq(Constants.SELL_TICKET)).first();
        } else if (v == binding.payReservationCL) {
            mOperation = Select.from(Operation.class).where(
                    new Condition("operation_type_id").eq(Constants.PAY_RESERVATION)).first();
        }

        // The result is also held in mOperation, so the camera permission callback can retry with
        // the same operation.
        goToScanActivity(mOperation);
    }

    private void startShift() {
        // Without a stored POS id no request is sent. The user is sent to validation, and this
        // activity is closed.
        if (DataUtils.getPosId(requireActivity()) == -1) {
            ViewUtils.showToastMessage(requireActivity(), getString(R.string.no_pos_id));

            startActivity(new Intent(requireActivity(), PosValidationActivity.class));
            requireActivity().finish();
        } else {

            ViewUtils.showProgressDialog(requireActivity(), getString(R.string.starting_shift_dialog_msg));
            HashMap<String, Object> shiftMap = new HashMap<>();

            // The request body is a map of the stored POS id and the current date-time string.
            shiftMap.put("postId", DataUtils.getPosId(requireActivity()));
            shiftMap.put("shiftStart", DateTimeUtils.getCurrentDateTimeString());

            Call<ShiftServerResponse> call = mApiService.startShift(shiftMap);
            call.enqueue(new Callback<ShiftServerResponse>() {
                @Override
                public void onResponse(@NonNull Call<ShiftServerResponse> call, @NonNull Response<ShiftServerResponse> response) {
                    // A reply that arrives after the screen is gone (e.g. rotated) is dropped;
                    // a recreated card screen asks the server for the shift status again.
                    if (!isAdded()) return;
                    if (response.isSuccessful()) {

                        // Storing the new id makes the next tap of startEndShift end this shift.
                        DataUtils.setShiftId(requireActivity(), response.body().getId());
                        DataUtils.setName(requireActivity(), response.body().getName());

                        ViewUtils.hideProgressDialog();
                        // The start time is shown and also saved, so a later status check can
                        // display it instead of the current time.
                        shiftStartedAt.setValue(DateTimeUtils.getCurrentDateTimeUserFormat());
                        DataUtils.setTerminalStarted(requireContext(), DateTimeUtils.getCurrentDateTimeUserFormat());
                        checkOperations(false);

                    } else {
                        ViewUtils.hideProgressDialog();
                        ViewUtils.showToastMessage(requireActivity(), response.message());
                        // A refused start leaves every action disabled.
                        checkOperations(true);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ShiftServerResponse> call, @NonNull Throwable t) {
                    if (!isAdded()) return;
                    ViewUtils.hideProgressDialog();
                    ViewUtils.showToastMessage(requireContext(), getString(R.string.internet_connection));
                    Log.e(TAG, t.getMessage() != null ? t.getMessage() : "Reason Unknown");
                    // A transport failure is treated like a refused start: actions are disabled
                    // and the stored shift id is not changed.
                    checkOperations(true);
                }
            });
        }
    }

    /**
     * Sends the stored shift id with the end time. Local state is reset only once the server
     * accepts.
     */
    private void endShift() {

        ViewUtils.showProgressDialog(requireActivity(), getString(R.string.closing_shift_dialog_msg));
        HashMap<String, Object> shiftMap = new HashMap<>();

        shiftMap.put("shiftId", DataUtils.getShiftId(requireActivity()));
        shiftMap.put("shiftEnd", DateTimeUtils.getCurrentDateTimeString());

        Call<Void> call = mApiService.endShift(shiftMap);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {

                    // Back to the no-shift marker, so the next tap of startEndShift starts a new
                    // shift.
                    DataUtils.setShiftId(requireActivity(), -1);

                    // Clears the operator name, start time and any pending ticket or message, so
                    // nothing from the closed shift remains for ticketDetails.
                    DataUtils.setName(requireContext(), "");
                    ViewUtils.hideProgressDialog();
                    shiftStartedAt.setValue("");
                    ticketEnabled.setValue(null);
                    DataUtils.setMessage(requireContext(), "");
                    DataUtils.setTicketName(requireContext(), "");
                    DataUtils.setTicketNumber(requireContext(), "");
                    DataUtils.setTerminalStarted(requireContext(), "");
                    checkOperations(true);

                } else {
                    ViewUtils.hideProgressDialog();
                    ViewUtils.showToastMessage(requireActivity(), response.message());
                    // The server refused to end the shift, so it is still open and the operations
                    // are re-enabled.
                    checkOperations(false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                if (!isAdded()) return;
                ViewUtils.hideProgressDialog();
                ViewUtils.showToastMessage(requireContext(), getString(R.string.internet_connection));
                Log.e(TAG, t.getMessage() != null ? t.getMessage() : "Reason Unknown");
                // On a failed end request the shift is assumed to still be open, so operations
                // remain enabled.
                checkOperations(false);

            }
        });
    }

    /**
     * Asks the server for the shift of the stored terminal code. It stores the returned shift id,
     * or -1, and sets the action flags. It sets shiftChecked before the call.
     */
    private void getShiftStatusFromServer() {

        // To not call it again when the view is recreated
        shiftChecked = true;

        ViewUtils.showProgressDialog(requireActivity(), getString(R.string.progress_dialog_shift_check_msg));
        // The layout stays hidden while the query runs, so no button can be used before the shift
        // state is known; the callbacks make it visible again.
        binding.getRoot().setVisibility(View.GONE);

        Call<ShiftStatusNew> call = mApiService.getShiftStatus(DataUtils.getTerminalCode(requireActivity()));
        call.enqueue(new Callback<ShiftStatusNew>() {

            @Override
            public void onResponse(@NonNull Call<ShiftStatusNew> call, @NonNull Response<ShiftStatusNew> response) {
                if (!isAdded()) return;

                if (response.isSuccessful()) {

                    // A 204 reply counts as success but carries no body and means there is no open
                    // shift.
                    if (response.code() == 204) {// No shift found
                        DataUtils.setShiftId(requireActivity(), -1);
                        ticketEnabled.setValue(null);
                        checkOperations(true);
                    } else if (response.body() != null) {

                        // The server's shift id replaces any stored one, so startEndShift matches
                        // the server.
                        DataUtils.setShiftId(requireActivity(), response.body().getShiftId());

                        ticketEnabled.setValue(null);

                        // When no start time was saved, for example "", the current time is shown
                        // instead; otherwise the saved time is reused.
                        shiftStartedAt.setValue(DataUtils.getTerminalStarted(requireContext()).equals("") ?
                                DateTimeUtils.getCurrentDateTimeUserFormat() : DataUtils.getTerminalStarted(requireContext()));

                        checkOperations(false);
                    }
                } else {
                    // A 404 means the server does not know this terminal code, so the user is sent
                    // back to POS validation.
                    if (response.code() == 404) {// terminal not correct

                        ViewUtils.showToastMessage(requireActivity(), getString(R.string.terminal_not_correct));
                        startActivity(new Intent(requireContext(), PosValidationActivity.class));
                        requireActivity().finish();

                    } else {
                        ViewUtils.showToastMessage(requireActivity(), response.message());
                    }
                    // On these error replies the action flags are not changed by this method, so
                    // they keep their current values.
                    ticketEnabled.setValue(null);
                }

                ViewUtils.hideProgressDialog();
                binding.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(@NonNull Call<ShiftStatusNew> call, @NonNull Throwable t) {
                if (!isAdded()) return;
                ViewUtils.showToastMessage(requireContext(), getString(R.string.internet_connection));
                Log.e(TAG, t.getMessage() != null ? t.getMessage() : "Reason Unknown");
                ViewUtils.hideProgressDialog();
                ticketEnabled.setValue(null);
                // On a network failure only the view is restored; the stored shift id and the
                // action flags are left as they were.
                binding.getRoot().setVisibility(View.VISIBLE);
            }
        });
    }

    // Since API 23, permissions can be denied by user we need to check and ask for permission if
    // missing
    private void requestPerm() {

        // Permission has not been granted and must be requested.
        Log.i(TAG, "CAMERA permission has NOT been granted. Requesting permission.");

        // Provide an additional rationale to the user if the permission was not granted
        // and the user would benefit from additional context for the use of the permission.
        // For example if the user has previously denied the permission.
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                Manifest.permission.CAMERA)) {
            // Android returns true here after an earlier denial, so the user sees an explanation
            // before being asked again.
            Log.i(TAG,
                    "Displaying CAMERA permission rationale to provide additional context.");

            ConfirmDialog confirmDialog = new ConfirmDialog(requireActivity(), getResources().getString(
                    R.string.permission_camera_description), getResources().getString(R.string.ok), "", false);

            confirmDialog.setOnPositiveButtonClickListener(() -> {

                // The system dialog is launched from the positive button, and its answer arrives
                // in requestCameraPermission.
                requestCameraPermission.launch(CAMERA_PERMISSIONS[0]);

                confirmDialog.dismiss();
            });
            confirmDialog.show();
        } else {

            // RegisterForActivityResult().launch contract API is called to request the CAMERA
            // permission directly.
            requestCameraPermission.launch(CAMERA_PERMISSIONS[0]);
        }
    }

    // Will register ActivityForResult
    private final ActivityResultLauncher<String> requestCameraPermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                // The launcher is registered as a field initializer because the result API
                // requires registration before the fragment is created. On a grant, the scanner
                // opens for the operation kept in mOperation.
                if (isGranted) {
                    ViewUtils.showToastMessage(requireContext(), getString(R.string.permission_camera_granted));

                    //After returning true start Scans
                    goToScanActivity(mOperation);

                } else {
                    // On a denial nothing is opened; tapping an operation again repeats the
                    // permission request.
                    ViewUtils.showToastMessage(requireContext(), getString(R.string.permission_camera_not_granted));
                }
            });

    /**
     * Checks the camera permission on every call. If it is granted, the scanner opens at once;
     * otherwise requestPerm asks for it, and a grant comes back here through
     * requestCameraPermission.
     */
    private void goToScanActivity(Operation operation) {

        // Check for camera permissions
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {

            Intent intent = new Intent(requireActivity(), BarcodeScannerActivity.class);
            // The scanner receives ACTIVITY_MAIN under the "activity" key and the Operation under "operation".
            intent.putExtra("activity", Constants.ACTIVITY_MAIN);
            intent.putExtra("operation", operation);

            startActivity(intent);

        } else {
            requestPerm();
        }
    }
}
