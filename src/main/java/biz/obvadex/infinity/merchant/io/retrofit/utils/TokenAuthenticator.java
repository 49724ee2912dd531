/*
 * Recovers from 401 responses by refreshing the stored tokens and retrying the failed request.
 * OkHttp calls authenticate after a challenge. Returning a request retries it, and returning null
 * hands the 401 to the caller. Tokens are read and written through AuthUtils, and expiry is
 * checked by SyncUtils. Any failed refresh sends the user to the splash screen.
 */
package biz.obvadex.infinity.merchant.io.retrofit.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import biz.obvadex.infinity.merchant.io.model.ServerTokens;
import biz.obvadex.infinity.merchant.ui.activities.SplashScreenActivity;
import biz.obvadex.infinity.merchant.util.AuthUtils;
import biz.obvadex.infinity.merchant.util.SyncUtils;

import com.google.gson.Gson;

import java.util.Objects;

import okhttp3.Authenticator;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

public class TokenAuthenticator implements Authenticator {
    /**
     * Read once at class load from the same property and default as ApiUtils, so the refresh call
     * reaches the same API root as other requests.
     */
    private static final String BASE_URL = System.getProperty("api.url", "https://merchant-api.example/api/");
    private static final String LOGIN_REFRESH = "Account/RefreshToken";
    private static final String AUTHORIZATION = "Authorization";
    /**
     * Stored security tokens carry this prefix, so the stored value is sent whole as the
     * Authorization header and can be compared with it.
     */
    private static final String ACCESS_TOKEN_PREFIX = "Bearer ";

    private final Context context;


    public TokenAuthenticator(Context context) {
        this.context = context;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        //On 401 with a stored refresh token, refresh the token if it has expired
        if (response.code() == 401 && (AuthUtils.getRefreshToken(context) != null
                && !AuthUtils.getRefreshToken(context).equalsIgnoreCase(""))) {
            // A bare client with no interceptors or authenticator, so a 401 on the refresh call
            // does not re-enter this method.
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            OkHttpClient client = httpClient.build();

            // Concurrent 401s on this instance run one at a time. A later thread then finds the
            // token the first one stored and takes the early retry.
            synchronized (this) {
                Log.e("RefreshToken", "is expired check");

                // If the token is still valid and the request used an older one, the request is
                // retried with the stored one; a valid token that the server refused is refreshed.
                if (!SyncUtils.isTokenExpired(context)
                        && !AuthUtils.getSecurityToken(context).equals(response.request().header(AUTHORIZATION))) {
                    Log.e("RefreshToken", "not expired");

                    return response.request().newBuilder()
                            .header("Content-Type", "application/json")
                            .header(AUTHORIZATION, AuthUtils.getSecurityToken(context))
                            .build();
                } else {
                    Log.e("RefreshToken", "expired");
                }
                // The body carries the stored refresh token, and the current security token also
                // goes in the header.
                String refreshJson = "{\n" +
                        "\"RefreshToken\": \"" + AuthUtils.getRefreshToken(context) + "\"\n" +
                        "}";

                RequestBody body = RequestBody.create(MediaType.parse("application/json"), refreshJson);
                Request request = new Request.Builder()
                        .url(BASE_URL + LOGIN_REFRESH)
                        .post(body)
                        .addHeader("content-type", "application/json")
                        .addHeader("cache-control", "no-cache")
                        .addHeader(AUTHORIZATION, AuthUtils.getSecurityToken(context))
                        .build();
                try {
                    // Runs synchronously on the thread OkHttp used for the failed call.
                    Response refreshResponse = client.newCall(request).execute();
                    if (refreshResponse.code() == 200) {
                        String responseString = Objects.requireNonNull(refreshResponse.body()).string();
                        // A 200 whose body is the literal text null is treated as a refusal and
                        // ends the session.
                        if (responseString.equals("null")) {
                            Log.d("RefreshToken", "null");
                            goToSplash();
                            return null;
                        } else {
                            ServerTokens serverTokens = new Gson().fromJson(responseString, ServerTokens.class);

                            // All four values are saved before returning, so the retry and later
                            // requests pick up the new token through AuthUtils.
                            AuthUtils.setRefreshToken(context, serverTokens.getRefreshToken().getToken());
                            AuthUtils.setRefreshTokenExpireDate(context, serverTokens.getRefreshToken().getValidTo());
                            AuthUtils.setSecurityToken(context, ACCESS_TOKEN_PREFIX + serverTokens.getSecurityToken().getToken());
                            AuthUtils.setSecurityTokenExpireDate(context, serverTokens.getSecurityToken().getValidTo());

                            return response.request().newBuilder()
                                    .header("Content-Type", "application/json")
                                    .header(AUTHORIZATION, AuthUtils.getSecurityToken(context))
                                    .build();
                        }
                    } else {
                        // The body was never read here, so closing it frees the connection.
                        refreshResponse.close();
                        goToSplash();
                        return null;
                    }
                } catch (Exception e) {
                    // Network errors and malformed or incomplete token JSON all land here and end
                    // the session.
                    e.printStackTrace();
                    Log.e("RefreshToken", e.toString() + "  " + e.getCause());
                    goToSplash();
                    return null;
                }
            }

        } else {
            // A non-401 response, or no stored refresh token, gives up at once, and the caller
            // sees the original response.
            return null;
        }
    }

    /**
     * Starts SplashScreenActivity with CLEAR_TOP, so activities above an existing splash instance
     * are closed, and sets from_authenticator to true.
     */
    private void goToSplash() {
        Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Started from the application context, which needs a task to start in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from_authenticator", true);
        context.startActivity(intent);
    }
}
