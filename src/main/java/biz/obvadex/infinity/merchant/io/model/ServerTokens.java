package biz.obvadex.infinity.merchant.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The security and refresh tokens that login and token refresh return, each with its expiry.
 */
public class ServerTokens {
    @Expose
    @SerializedName("SecurityToken")
    private Token securityToken;
    @Expose
    @SerializedName("RefreshToken")
    private Token refreshToken;

    public Token getSecurityToken() {
        return securityToken;
    }

    public Token getRefreshToken() {
        return refreshToken;
    }

    /**
     * ValidTo is kept as received, UTC in the form yyyy-MM-dd'T'HH:mm:ss'Z'; SyncUtils reads it.
     */
    public static class Token {
        @Expose
        @SerializedName("Token")
        private String token;
        @Expose
        @SerializedName("ValidTo")
        private String validTo;

        public String getToken() {
            return token;
        }

        public String getValidTo() {
            return validTo;
        }
    }
}
