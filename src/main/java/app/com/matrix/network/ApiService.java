/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Each method builds a Call that
 * POSTs to a path resolved against the Retrofit base URL, and nothing is sent until the caller
 * executes or enqueues it. Most calls take a token in the authorization header and an
 * ApiRequestModel as the body, which the configured converter serialises. The reply is decoded
 * into CommonResponseModel, into an ApiResponse or ApiResponseList wrapper with a String payload,
 * or left as a raw ResponseBody. Some methods share both a path and a signature, so they produce
 * identical requests.
 */
package app.com.matrix.network;

import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.ApiResponseList;
import app.com.matrix.Models.ResponseModel.AppUpdateModel;
import app.com.matrix.Models.ResponseModel.CommonResponseModel;
import app.com.matrix.Models.ResponseModel.UploadAvatarResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface ApiService
{
    /**
     * Returns a raw ResponseBody, so no converter runs on the reply and the caller must read and
     * close the body itself.
     */
    @POST("getAReffData")
    Call<ResponseBody> getReferralData(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    /**
     * Sends neither a token nor a body, so Retrofit posts an empty request body; the reply is
     * parsed straight into AppUpdateModel.
     */
    @POST("appDetails")
    Call<AppUpdateModel> getAppDetails();


    /**
     * The header value is passed as given, and Retrofit leaves the header out entirely when the
     * value is null.
     */
    @POST("login")
    Call<ApiResponse<String>> login(
            @Header("authorization") String authorization,
            @Body ApiRequestModel requestModel
    );


    /**
     * One of the calls that send no authorization header at all; the others are dataMarket,
     * checkLogin, forgot-password, appDetails and regDetails.
     */
    @POST("saveUser")
    Call<CommonResponseModel> saveUser(
            @Body ApiRequestModel requestModel
    );


    @POST("cancelAutoBet")
    Call<CommonResponseModel> cancelAutoBet(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("saveToken")
    Call<CommonResponseModel> saveToken(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("getProfileUpdate")
    Call<CommonResponseModel> updateProfile(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    /**
     * The file goes in the unnamed MultipartBody.Part, which must carry its own form-data name,
     * while userId and type travel as named parts with the content type of their RequestBody.
     */
    @Multipart
    @POST("uploadAvatar")
    Call<ApiResponse<UploadAvatarResponseModel>> uploadAvatarMultipart(
            @Header("authorization") String token,
            @Part MultipartBody.Part part,
            @Part("userId") RequestBody userId,
            @Part("type") RequestBody type
    );


    /**
     * Posts to the same uploadAvatar path as the multipart variant, but as a form-encoded body
     * with the upload carried as text in the data field; Retrofit leaves null field values out of
     * the form.
     */
    @FormUrlEncoded
    @POST("uploadAvatar")
    Call<ApiResponse<UploadAvatarResponseModel>> uploadAvatarFields(
            @Header("authorization") String token,
            @Field("userId") String userId,
            @Field("type") String type,
            @Field("data") String data
    );


    /**
     * Deposit and withdraw each have two calls: user-deposite and user-withdraw reply with an
     * ApiResponse wrapper, while saveUserDeposite and saveUserWithdraw reply with
     * CommonResponseModel, so the two kinds must be handled with different types.
     */
    @POST("user-deposite")
    Call<ApiResponse<String>> submitDeposit(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("saveUserDeposite")
    Call<CommonResponseModel> saveUserDeposit(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("user-withdraw")
    Call<ApiResponse<String>> submitWithdraw(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("saveUserWithdraw")
    Call<CommonResponseModel> saveUserWithdraw(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("addBankDetails")
    Call<CommonResponseModel> addBankDetails(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("saveReferral")
    Call<CommonResponseModel> saveReferral(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    /**
     * Unlike getAReffData, which returns a raw ResponseBody, this referral call is decoded into
     * the ApiResponse wrapper.
     */
    @POST("getReferral")
    Call<ApiResponse<String>> getReferral(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("changeAccPas")
    Call<ApiResponse<String>> changeAccountPassword(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("other-games-save")
    Call<ApiResponse<String>> saveOtherGames(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("getProfileData")
    Call<ApiResponse<String>> getProfileData(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("liveGameDetails")
    Call<ApiResponse<String>> getLiveGameDetails(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("live4dGameDetails")
    Call<ApiResponse<String>> getLive4DGameDetails(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("savelive4d")
    Call<ApiResponse<String>> saveLive4D(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("starterData")
    Call<ApiResponse<String>> getStarterData(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("gameList")
    Call<ApiResponse<String>> getGameList(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("transaksi")
    Call<ApiResponse<String>> getTransaction(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("dtGameDetails")
    Call<ApiResponse<String>> getDtGameDetails(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    /**
     * savegamedt, savegame and savegame3ball reply with ApiResponseList rather than ApiResponse,
     * so their payload is decoded through that list wrapper.
     */
    @POST("savegamedt")
    Call<ApiResponseList<String>> saveDtGame(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("aliasUpdate")
    Call<CommonResponseModel> updateAlias(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("savegame")
    Call<ApiResponseList<String>> saveGame(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    /**
     * Has the same path, signature and reply type as getMarketData, so the two build identical
     * requests, and neither sends a token.
     */
    @POST("dataMarket")
    Call<ApiResponse<String>> getDataMarket(
            @Body ApiRequestModel requestModel
    );


    @POST("savegame3ball")
    Call<ApiResponseList<String>> save3BallGame(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("3ballGameDetails")
    Call<ApiResponse<String>> get3BallGameDetails(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("shioList")
    Call<ApiResponse<String>> getShioList(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("other-game-bet-details")
    Call<ApiResponse<String>> getOtherGameBetDetails(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("autobetset")
    Call<ApiResponse<String>> setAutoBet(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("autoBetData")
    Call<ApiResponse<String>> getAutoBetData(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("checkLogin")
    Call<ApiResponse<String>> checkLogin(
            @Body ApiRequestModel requestModel
    );



    @POST("memo")
    Call<ApiResponse<String>> getMemo(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("readMemo")
    Call<ApiResponse<String>> readMemo(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("selectedMemos")
    Call<CommonResponseModel> selectMemos(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("sendMemo")
    @Multipart
    Call<ApiResponse<String>> sendMemoMultipart(
            @Header("authorization") String token,
            @Part MultipartBody.Part part,
            @Part("json") RequestBody json
    );



    /**
     * Unlike sendMemo, this posts JSON through ApiRequestModel, so it carries no file part.
     */
    @POST("sendAutoMemo")
    Call<CommonResponseModel> sendAutoMemo(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );



    @POST("saveBet")
    Call<ApiResponse<String>> saveBet(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("games-analysis")
    Call<ApiResponse<String>> getGamesAnalysis(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("analisisdata")
    Call<ApiResponse<String>> getAnalysisData(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("bet-details")
    Call<ApiResponse<String>> getBetDetails(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("invoice-details")
    Call<ApiResponse<String>> getInvoiceDetails(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    @POST("forgot-password")
    Call<ApiResponse<String>> forgotPassword(
            @Body ApiRequestModel requestModel
    );


    @POST("logout")
    Call<CommonResponseModel> logout(
            @Header("authorization") String authorization,
            @Body ApiRequestModel requestModel
    );


    @POST("marketClose")
    Call<CommonResponseModel> closeMarket(
            @Header("authorization") String token,
            @Body ApiRequestModel requestModel
    );


    /**
     * The header parameter is named authorization here and token elsewhere, but Retrofit uses only
     * the annotation, so both names send the same header.
     */
    @POST("changeMarket")
    Call<CommonResponseModel> changeMarket(
            @Header("authorization") String authorization,
            @Body ApiRequestModel requestModel
    );

    @POST("updatePswd")
    Call<CommonResponseModel> updatePassword(
            @Header("authorization") String authorization,
            @Body ApiRequestModel requestModel
    );

    @POST("dashboard")
    Call<ApiResponse<String>> getDashboard(
            @Header("authorization") String authorization,
            @Body ApiRequestModel requestModel
    );

    @POST("pemenang")
    Call<ApiResponse<String>> getWinners(
            @Header("authorization") String authorization,
            @Body ApiRequestModel requestModel
    );


    @POST("hadiah")
    Call<ApiResponse<String>> getPrize(
            @Header("authorization") String authorization,
            @Body ApiRequestModel requestModel
    );


    /**
     * The market's rules as raw HTML, or the plain body {"error":true,"message":"Invalid key"}
     * when the session has expired.
     */
    @POST("marketRules")
    Call<ResponseBody> getMarketRules(
            @Header("authorization") String authorization,
            @Body ApiRequestModel requestModel
    );


    @POST("marketAnalysis")
    Call<ApiResponse<String>> getMarketAnalysis(
            @Header("authorization") String authorization,
            @Body ApiRequestModel requestModel
    );


    @POST("invoice-list")
    Call<ApiResponse<String>> getInvoiceList(
            @Header("authorization") String authorization,
            @Body ApiRequestModel requestModel
    );


    @POST("dataMarket")
    Call<ApiResponse<String>> getMarketData(
            @Body ApiRequestModel requestModel
    );


    @POST("transaction-details")
    Call<ApiResponse<String>> getTransactionDetails(
            @Header("authorization") String authorization,
            @Body ApiRequestModel requestModel
    );


    /**
     * getGameDetails1 through getGameDetails9 all post to gameDetails with the same header, body
     * and reply type. Which one is called changes nothing in the request; only the token and
     * ApiRequestModel the caller passes make requests differ.
     */
    @POST("gameDetails")
    Call<ApiResponse<String>> getGameDetails1(
            @Header("authorization") String authorization,
            @Body ApiRequestModel requestModel
    );


    @POST("gameDetails")
    Call<ApiResponse<String>> getGameDetails2(
            @Header("authorization") String authorization,
            @Body ApiRequestModel requestModel
    );


    @POST("gameDetails")
    Call<ApiResponse<String>> getGameDetails3(
            @Header("authorization") String authorization,
            @Body ApiRequestModel requestModel
    );


    @POST("gameDetails")
    Call<ApiResponse<String>> getGameDetails4(
            @Header("authorization") String authorization,
            @Body ApiRequestModel requestModel
    );


    @POST("gameDetails")
    Call<ApiResponse<String>> getGameDetails5(
            @Header("authorization") String authorization,
            @Body ApiRequestModel requestModel
    );


    @POST("gameDetails")
    Call<ApiResponse<String>> getGameDetails6(
            @Header("authorization") String authorization,
            @Body ApiRequestModel requestModel
    );


    @POST("gameDetails")
    Call<ApiResponse<String>> getGameDetails7(
            @Header("authorization") String authorization,
            @Body ApiRequestModel requestModel
    );


    @POST("gameDetails")
    Call<ApiResponse<String>> getGameDetails8(
            @Header("authorization") String authorization,
            @Body ApiRequestModel requestModel
    );


    @POST("gameDetails")
    Call<ApiResponse<String>> getGameDetails9(
            @Header("authorization") String authorization,
            @Body ApiRequestModel requestModel
    );



    @POST("getbalanceback")
    Call<ApiResponse<String>> getBalanceBack(
            @Header("authorization") String authorization,
            @Body ApiRequestModel requestModel
    );


    @POST("getuserbetinfo")
    Call<ApiResponse<String>> getUserBetInfo(
            @Header("authorization") String authorization,
            @Body ApiRequestModel requestModel
    );

    /**
     * Like appDetails, this takes no token and no body, so Retrofit sends an empty POST; the reply
     * arrives as an ApiResponse with a String payload.
     */
    @POST("regDetails")
    Call<ApiResponse<String>> getRegDetails();


}
