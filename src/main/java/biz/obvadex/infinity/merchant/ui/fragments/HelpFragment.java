package biz.obvadex.infinity.merchant.ui.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.databinding.FragmentHelpBinding;
import biz.obvadex.infinity.merchant.util.ConfirmDialog;
import biz.obvadex.infinity.merchant.util.Constants;
import biz.obvadex.infinity.merchant.util.LanguageUtils;
import biz.obvadex.infinity.merchant.util.ViewUtils;

/**
 * Help screen with buttons to call and mail support and a toolbar item back to the main menu.
 */
public class HelpFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = "HelpFragment";
    private static final String[] PHONE_PERMISSION = new String[]{Manifest.permission.CALL_PHONE};

    private FragmentHelpBinding binding;

    public static HelpFragment newInstance() {
        return new HelpFragment();
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.help_call_button) {
            checkCallPhonePermission();
        } else if (id == R.id.help_mail_button) {
            sendEmail();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        LanguageUtils.languageSetup(requireActivity());

        super.onCreate(savedInstanceState);

        //Create options menu to be used by fragment
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {

        // Clears items added by the host or other fragments, so only toolbar_menu is shown here,
        // with its home item made visible.
        menu.clear();
        inflater.inflate(R.menu.toolbar_menu, menu);
        MenuItem homeItem = menu.findItem(R.id.home_item);
        homeItem.setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == R.id.home_item) {

            // Switches to MainMenuFragment only if it is still held by the fragment manager under
            // that tag; otherwise the tap does nothing.
            Fragment mainMenuFragment = requireActivity().getSupportFragmentManager().findFragmentByTag("MainMenuFragment");

            //Make [MainMenuFragment] current fragment
            if (mainMenuFragment != null) {

                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                // Puts it into the same container that holds this fragment's view.
                transaction.replace(((ViewGroup) requireView().getParent()).getId(), mainMenuFragment, "MainMenuFragment");
                transaction.commit();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Initialize view binding
        binding = FragmentHelpBinding.inflate(inflater, container, false);

        initView();
        return binding.getRoot();
    }

    // Set click listener for help buttons
    private void initView() {

        Button mButtonCall = binding.helpCallButton;
        Button mButtonMail = binding.helpMailButton;

        // The font asset is loaded again on every view creation, once per button.
        mButtonCall.setTypeface(Typeface.createFromAsset(requireActivity().getAssets(), "fonts/Inter-UI-Bold.otf"));
        mButtonMail.setTypeface(Typeface.createFromAsset(requireActivity().getAssets(), "fonts/Inter-UI-Bold.otf"));

        mButtonCall.setOnClickListener(this);
        mButtonMail.setOnClickListener(this);
    }

    private void checkCallPhonePermission() {

        //Check CALL_PHONE Permission
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {

            callNumber();
        } else { //Request the permission if it is missing

            requestPerm();
        }
    }

    // Call the support number
    private void callNumber() {

        // ACTION_CALL dials right away and needs CALL_PHONE, which checkCallPhonePermission makes
        // sure of before calling this.
        @SuppressLint("MissingPermission") Intent callIntent = new Intent(Intent.ACTION_CALL);

        callIntent.setData(Uri.parse("tel:" + "15550100000"));

        // Dial
        startActivity(callIntent);
    }

    // Send email to the support contact
    private void sendEmail() {

        // A mailto URI with ACTION_SENDTO limits the chooser to mail apps.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", getString(R.string.mail_contact), null));

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Body");

        startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }

    // Since API 23, permissions can be denied by user we need to check and ask for permission if
    // missing
    private void requestPerm() {

        // Permission has not been granted and must be requested.
        Log.i(TAG, "PHONE permission has NOT been granted. Requesting permission.");

        // Provide an additional rationale to the user if the permission was not granted
        // and the user would benefit from additional context for the use of the permission.
        // For example if the user has previously denied the permission.
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                Manifest.permission.CALL_PHONE)) {

            Log.i(TAG,
                    "Displaying PHONE permission rationale to provide additional context.");

            ConfirmDialog confirmDialog = new ConfirmDialog(requireActivity(), getResources()
                    .getString(R.string.request_phone_permission), getResources().getString(R.string.ok), "", false);

            confirmDialog.setOnPositiveButtonClickListener(() -> {

                // REQUEST_CALL_PHONE is the request code checked in onRequestPermissionsResult
                requestPermissions(PHONE_PERMISSION, Constants.REQUEST_CALL_PHONE);

                confirmDialog.dismiss();
            });
            confirmDialog.show();
        } else {

            // Phone permission has not been granted yet. Request it directly.
            requestPermissions(PHONE_PERMISSION, Constants.REQUEST_CALL_PHONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The code must match the one used in requestPerm. Exactly one result is expected,
        // because only CALL_PHONE is requested.
        if (requestCode == Constants.REQUEST_CALL_PHONE) {
            // Request for phone permission.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {// Permission has been granted. Call the number.

                ViewUtils.showToastMessage(requireActivity(), getResources().getString(R.string.permission_phone_granted));

                callNumber();
            } else {// Permission request was denied.

                ViewUtils.showToastMessage(requireActivity(), getResources().getString(R.string.permission_phone_not_granted));
            }
        }
    }
}
