/*
 * Declares the merchant API's HTTP endpoints as a Retrofit interface. Each method maps to a path
 * relative to the Retrofit base URL and returns an unexecuted Call, which the caller runs with
 * execute or enqueue. Map bodies and typed responses go through the Gson converter that
 * RetrofitClient installs. Several Transaction paths come in pairs: the GET with a number fetches
 * details for a card, ticket, reservation or order, and the POST with the same number submits that
 * operation. No method takes a token, because the interceptor in RetrofitClient adds the
 * Authorization header to every request.
 */
package biz.obvadex.infinity.merchant.io.retrofit.endpoints;

import biz.obvadex.infinity.merchant.io.model.Card;
import biz.obvadex.infinity.merchant.io.model.CardTickets;
import biz.obvadex.infinity.merchant.io.model.CheckTicketModel;
import biz.obvadex.infinity.merchant.io.model.City;
import biz.obvadex.infinity.merchant.io.model.ConfirmOrderModel;
import biz.obvadex.infinity.merchant.io.model.Country;
import biz.obvadex.infinity.merchant.io.model.ReservationModel;
import biz.obvadex.infinity.merchant.io.model.ServerTokens;
import biz.obvadex.infinity.merchant.io.model.ShiftServerResponse;
import biz.obvadex.infinity.merchant.io.model.ShiftStatusNew;
import biz.obvadex.infinity.merchant.io.model.SvgSector;
import biz.obvadex.infinity.merchant.io.model.TerminalResponse;
import biz.obvadex.infinity.merchant.io.model.UserData;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * Like every Map body here, the keys become JSON field names exactly as written, so they must
     * match what the server expects.
     */
    @POST("Shift/StartShift")
    Call<ShiftServerResponse> startShift(@Body Map<String, Object> map);

    /**
     * Call<Void> keeps only the status, so a caller checks isSuccessful to learn whether the shift
     * was closed.
     */
    @POST("Shift/EndShift")
    Call<Void> endShift(@Body Map<String, Object> map);

    @POST("Shift/LoginOperator")
    Call<ServerTokens> login(@Body Map<String, Object> map);

    /**
     * The email goes into the path, URL-encoded by Retrofit, and a null value makes Retrofit throw
     * instead of sending the request.
     */
    @POST("Account/ForgotPassword/{email}")
    Call<Void> forgotPassword(@Path("email") String email);


    @GET("POSTerminal/{terminalCode}")
    Call<TerminalResponse> validatePosTerminal(@Path("terminalCode") String terminalCode);

    @GET("Shift/ShiftStatus/{POSTCode}")
    Call<ShiftStatusNew> getShiftStatus(@Path("POSTCode") String POSTCode);

    @POST("Transaction/1")
    Call<Void> transaction1AddPointsToCard(@Body Map<String, Object> map);

    @POST("Transaction/2")
    Call<Void> transaction2SubtractPointsFromCard(@Body Map<String, Object> map);

    @POST("Transaction/6")
    Call<Void> transaction6SellTicket(@Body Map<String, Object> map);

    @POST("Transaction/5")
    Call<Void> transaction5ConfirmCheckTicket(@Body Map<String, Object> map);

    @POST("Transaction/7")
    Call<Void> transaction7PayReservation(@Body Map<String, Object> map);

    @POST("Transaction/4")
    Call<Void> transaction4ConfirmOrder(@Body Map<String, Object> map);


    /**
     * ResponseBody skips conversion, so the caller reads the raw SVG markup and must close the
     * body.
     */
    @GET("Map/GenerateSvg")
    Call<ResponseBody> getSvgMap(@Query("cardTypeId") int cardTypeId, @Query("client") int client);

    @GET("Map/GenerateSectorSvg")
    Call<SvgSector> getSvgMapSector(@Query("mapSvgId") String sectorId, @Query("cardTypeId") int cardTypeId);


    /**
     * cardTypeId is a boxed Long so it can be null, and in that case Retrofit leaves the query
     * parameter out.
     */
    @GET("Card/{code}")
    Call<Card> getCard(@Path("code") String cardCode, @Query("cardTypeId") Long cardTypeId);


    /**
     * This is the GET counterpart of transaction6SellTicket, scoped by terminal, operation and
     * shift ids sent as query parameters.
     */
    @GET("Transaction/6")
    Call<CardTickets> getTicketsForSpecifiedCard(@Query("CardCode") String cardCode, @Query("TerminalId") long terminalId, @Query("OperationId") long operationId, @Query("ShiftId") long shiftId);

    @GET("Transaction/7")
    Call<List<ReservationModel>> getReservationForSpecifiedCard(@Query("CardCode") String cardCode, @Query("TerminalId") long terminalId, @Query("OperationId") long operationId, @Query("ShiftId") long shiftId);

    @GET("Transaction/5")
    Call<CheckTicketModel> getTicketDetails(@Query("Code") String ticketCode, @Query("TerminalId") long terminalId, @Query("OperationId") long operationId, @Query("ShiftId") long shiftId);

    @GET("Transaction/4")
    Call<ConfirmOrderModel> getOrderDetails(@Query("Code") String orderCode, @Query("TerminalId") long terminalId, @Query("OperationId") long operationId, @Query("ShiftId") long shiftId);


    @GET("Account/Details")
    Call<UserData> getUserData();

    @GET("Country")
    Call<List<Country>> getAllCountries();

    @GET("Country/Cities")
    Call<List<City>> getCitiesByCountry(@Query("CountryId") long countryId);

    @PUT("Account/Update")
    Call<Void> updateUserData(@Body Map<String, Object> map);

    @POST("Account/RefreshToken")
    Call<ServerTokens> refreshToken(@Body Map<String, Object> map);

}
