/*
 * Hands out ApiService proxies bound to the shared Retrofit, with the API root taken from the
 * api.url system property or a default.
 */
package biz.obvadex.infinity.merchant.io.retrofit.utils;

import android.app.Activity;

import biz.obvadex.infinity.merchant.io.retrofit.endpoints.ApiService;
import biz.obvadex.infinity.merchant.io.retrofit.factory.RetrofitClient;

public class ApiUtils {

    private ApiUtils() {
        //  private constructor so noone can instantiate this class
    }

    public static ApiService getApiService( Activity activity ) {
        // Only the URL from the first call ever takes effect.
        String url = System.getProperty("api.url", "https://merchant-api.example/api/");
        return RetrofitClient.getClient(url, activity ).create( ApiService.class );
    }

}
