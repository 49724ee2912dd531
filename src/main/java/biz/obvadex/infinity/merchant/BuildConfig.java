package biz.obvadex.infinity.merchant;

public final class BuildConfig {
    public static final String APIEndpointURL = "https://backend.example/api/";
    public static final String APPLICATION_ID = "biz.obvadex.findloyalty.merchant";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 111;
    public static final String VERSION_NAME = "2.0.4";
}
