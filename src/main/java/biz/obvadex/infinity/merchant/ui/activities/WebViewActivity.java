package biz.obvadex.infinity.merchant.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import biz.obvadex.infinity.merchant.databinding.ActivityWebViewBinding;
import biz.obvadex.infinity.merchant.util.LanguageUtils;
import biz.obvadex.infinity.merchant.util.NetworkUtil;

/**
 * Shows the web page given in the "url" extra, or a notice when there is no connection.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LanguageUtils.languageSetup(this);
        super.onCreate(savedInstanceState);
        ActivityWebViewBinding binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (NetworkUtil.hasInternetAccess(this, true)) {
            // Links open inside this view rather than in a browser.
            binding.webView.setWebViewClient(new WebViewClient());
            binding.webView.loadUrl(getIntent().getStringExtra("url"));
        } else {
            binding.webView.setVisibility(View.GONE);
            binding.noInternetConnectionTV.setVisibility(View.VISIBLE);
        }
    }
}
