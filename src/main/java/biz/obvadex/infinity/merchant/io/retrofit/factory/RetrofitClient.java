package biz.obvadex.infinity.merchant.io.retrofit.factory;

import android.app.Activity;
import android.content.Context;

import biz.obvadex.infinity.merchant.io.retrofit.utils.TokenAuthenticator;
import biz.obvadex.infinity.merchant.util.AuthUtils;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit;

    /**
     * Builds a new OkHttpClient on every call, but only the first call's client and baseUrl are
     * kept in the static Retrofit. Later URLs are ignored; the client holds the application
     * context, not the first activity.
     */
    public static Retrofit getClient(String baseUrl, Activity activity) {
        Context context = activity.getApplicationContext();

        // Request lines and status codes only: headers and bodies carry tokens and passwords.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.authenticator(new TokenAuthenticator(context));
        // Reads the token on every request, so a token refreshed by the authenticator is picked up
        // without rebuilding the client.
        httpClient.addInterceptor(chain -> {
            Request.Builder requestBuilder = chain.request().newBuilder();
            requestBuilder.header("Content-Type", "application/json");
            requestBuilder.header("Authorization", AuthUtils.getSecurityToken(context));

            Request request = requestBuilder.build();
            return chain.proceed(request);
        });
        httpClient.connectTimeout(2, TimeUnit.MINUTES);
        httpClient.readTimeout(2, TimeUnit.MINUTES);
        httpClient.writeTimeout(2, TimeUnit.MINUTES);

        // add logging as last interceptor
        httpClient.addInterceptor(logging);
        // Restricts the client to HTTP/1.1 and rules out HTTP/2.
        httpClient.protocols(Collections.singletonList(Protocol.HTTP_1_1));

        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(httpClient.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
