/*
 * Shows an about screen with the app's version label and four contact actions: two buttons that
 * open an email composer for different addresses and two links that open websites inside
 * WebViewActivity. onCreateView inflates the layout through view binding, wires every click to
 * this fragment's onClick and fills the version label, hiding the label if the package lookup
 * throws. The toolbar's home item swaps this screen back to a fragment already registered under
 * the tag "MainMenuFragment".
 */
package biz.obvadex.infinity.merchant.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.databinding.FragmentAboutUsBinding;
import biz.obvadex.infinity.merchant.ui.activities.WebViewActivity;

public class AboutUsFragment extends Fragment implements View.OnClickListener {

    /**
     * Cached in onCreate and used by getVersionInfo and onClick for string lookups, so those rely
     * on onCreate having run first.
     */
    private Context context;
    private FragmentAboutUsBinding binding;

    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items added by the host or earlier fragments from stacking with
        // toolbar_menu; of the inflated items only home_item is forced visible.
        menu.clear();
        inflater.inflate(R.menu.toolbar_menu, menu);
        menu.findItem(R.id.home_item).setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.home_item) {
            // Only an existing instance registered under this tag is reused; if none is found the
            // tap does nothing beyond the call to super.
            Fragment fragment = requireActivity().getSupportFragmentManager()
                    .findFragmentByTag("MainMenuFragment");
            if (fragment != null) {
                FragmentTransaction fragmentTransaction = requireActivity()
                        .getSupportFragmentManager()
                        .beginTransaction();
                // The container id is read from the parent of this fragment's root view, so the
                // main menu takes the same slot this screen occupies.
                fragmentTransaction.replace(((ViewGroup) requireView().getParent()).getId(), fragment,
                        "MainMenuFragment");
                fragmentTransaction.commit();
            }
        }
        // The super result is returned even when the home item was handled above.
        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAboutUsBinding.inflate(inflater, container, false);
        initView();
        // Any exception, such as PackageManager.NameNotFoundException, hides the version label
        // instead of ending view creation.
        try {
            getVersionInfo();
        } catch (Exception e) {
            Log.e("AboutUsFragment", "Can not get package info");
            binding.versionTextView.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    private void getVersionInfo() throws Exception {
        PackageManager pm = requireActivity().getPackageManager();
        PackageInfo pInfo = pm.getPackageInfo(requireActivity().getPackageName(), 0);
        String version = pInfo.versionName;
        // For example a version string of "Version" and a versionName of "2.3.1" give "Version
        // 2.3.1".
        String versionText = String.format("%s %s", context.getString(R.string.version), version);
        binding.versionTextView.setText(versionText);
    }

    private void initView() {
        binding.contactUsBtn.setOnClickListener(this);
        binding.contactUsBtn2.setOnClickListener(this);
        binding.officeWebsiteTV.setOnClickListener(this);
        binding.officeWebsiteTV2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids come from the four views wired in initView; a click from any other view is ignored.
        if (view.getId() == R.id.contact_us_btn) {
            sendEmail(context.getString(R.string.efinity_mail));
        } else if (view.getId() == R.id.contact_us_btn_2) {
            sendEmail(context.getString(R.string.etix_mail));
        } else if (view.getId() == R.id.office_website_TV) {
            startActivity(new Intent(context, WebViewActivity.class).putExtra("url", context.getString(R.string.efinity_website)));
        } else if (view.getId() == R.id.office_website_TV_2) {
            startActivity(new Intent(context, WebViewActivity.class).putExtra("url", context.getString(R.string.etix_website)));
        }
    }

    private void sendEmail(String email) {
        // ACTION_SENDTO with a mailto URI limits handlers to email apps, and Uri.fromParts encodes
        // the address as the scheme-specific part.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Body");
        // Wrapping in a chooser asks the user to pick an app each time instead of using a saved
        // default.
        startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }
}
