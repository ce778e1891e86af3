/*
 * Declares the app's JSON-RPC calls for Retrofit: each method POSTs its request object as the body
 * to the base URL and parses the reply into the listed response type. Every call goes to the same
 * URL, so the request class and its getMethod choose the server operation, not the Kotlin method
 * name; that is why the two search overloads can both be called request. All but refreshToken
 * return an RxJava Observable suited to ApiManager.execute, which subscribes on the io scheduler,
 * turns a reply's error into an RpcClientException and delivers on the main thread.
 */
package com.galvibex.android.app.client

import com.galvibex.android.app.client.rpc.request.BuyInternalItemRpcRequest
import com.galvibex.android.app.client.rpc.request.ChangePasswordRpcRequest
import com.galvibex.android.app.client.rpc.request.ClaimSquadRewardRpcRequest
import com.galvibex.android.app.client.rpc.request.CheckEmailAvailabilityRpcRequest
import com.galvibex.android.app.client.rpc.request.CheckNicknameAvailabilityRpcRequest
import com.galvibex.android.app.client.rpc.request.GeoBlockStatusRpcRequest
import com.galvibex.android.app.client.rpc.request.ClaimAssetsRpcRequest
import com.galvibex.android.app.client.rpc.request.DeleteAccountRpcRequest
import com.galvibex.android.app.client.rpc.request.GetAssetsRpcRequest
import com.galvibex.android.app.client.rpc.request.GetGamesRpcRequest
import com.galvibex.android.app.client.rpc.request.GetCurrentContestRpcRequest
import com.galvibex.android.app.client.rpc.request.EnterContestRpcRequest
import com.galvibex.android.app.client.rpc.request.GetAllLottosRpcRequest
import com.galvibex.android.app.client.rpc.request.EnterLottoRpcRequest
import com.galvibex.android.app.client.rpc.request.ClaimLottoRpcRequest
import com.galvibex.android.app.client.rpc.request.GetDrawsRpcRequest
import com.galvibex.android.app.client.rpc.request.EnterDrawRpcRequest
import com.galvibex.android.app.client.rpc.request.DrawGetWinnersRpcRequest
import com.galvibex.android.app.client.rpc.request.GetRafflesRpcRequest
import com.galvibex.android.app.client.rpc.request.GetTopEarnersRpcRequest
import com.galvibex.android.app.client.rpc.request.GetAllContestsWinnersRpcRequest
import com.galvibex.android.app.client.rpc.request.DailyTicketsLeaderboardPlayersRpcRequest
import com.galvibex.android.app.client.rpc.request.DailyTicketsLeaderboardClaimRpcRequest
import com.galvibex.android.app.client.rpc.request.GetInvitedUsersRpcRequest
import com.galvibex.android.app.client.rpc.request.GetLevelsAndTiersRpcRequest
import com.galvibex.android.app.client.rpc.request.GetRecentlyPlayedGamesRpcRequest
import com.galvibex.android.app.client.rpc.request.GetShopItemsRpcRequest
import com.galvibex.android.app.client.rpc.request.GetSquadInfoRpcRequest
import com.galvibex.android.app.client.rpc.request.GetUserAchievementsRpcRequest
import com.galvibex.android.app.client.rpc.request.GetUserRpcRequest
import com.galvibex.android.app.client.rpc.request.LoginUsingPasswordRpcRequest
import com.galvibex.android.app.client.rpc.request.RefreshTokenRpcRequest
import com.galvibex.android.app.client.rpc.request.RegisterDeviceRpcRequest
import com.galvibex.android.app.client.rpc.request.RegisterAsGuestRpcRequest
import com.galvibex.android.app.client.rpc.request.RegisterUsingPasswordRpcRequest
import com.galvibex.android.app.client.rpc.request.ResetPasswordRpcRequest
import com.galvibex.android.app.client.rpc.request.SearchGlobalRpcRequest
import com.galvibex.android.app.client.rpc.request.SearchUserRpcRequest
import com.galvibex.android.app.client.rpc.request.TrackAppInstallationRpcRequest
import com.galvibex.android.app.client.rpc.request.UpdateProfileRpcRequest
import com.galvibex.android.app.client.rpc.request.VerifyPurchaseRpcRequest
import com.galvibex.android.app.client.rpc.request.GetVouchersRpcRequest
import com.galvibex.android.app.client.rpc.request.WithdrawRpcRequest
import com.galvibex.android.app.client.rpc.request.SendVerificationEmailRpcRequest
import com.galvibex.android.app.client.rpc.request.MiningGetAllRpcRequest
import com.galvibex.android.app.client.rpc.request.PurchaseMiningBoostRpcRequest
import com.galvibex.android.app.client.rpc.response.BaseJsonRpcResponse
import com.galvibex.android.app.client.rpc.response.BuyInternalItemRpcResponse
import com.galvibex.android.app.client.rpc.response.ClaimSquadRewardRpcResponse
import com.galvibex.android.app.client.rpc.response.CheckEmailAvailabilityRpcResponse
import com.galvibex.android.app.client.rpc.response.GeoBlockStatusRpcResponse
import com.galvibex.android.app.client.rpc.response.ClaimAssetsRpcResponse
import com.galvibex.android.app.client.rpc.response.GetAssetsRpcResponse
import com.galvibex.android.app.client.rpc.response.GetGamesRpcResponse
import com.galvibex.android.app.client.rpc.response.GetCurrentContestRpcResponse
import com.galvibex.android.app.client.rpc.response.GetAllLottosRpcResponse
import com.galvibex.android.app.client.rpc.response.ClaimLottoRpcResponse
import com.galvibex.android.app.client.rpc.response.GetDrawsRpcResponse
import com.galvibex.android.app.client.rpc.response.GetDrawRpcResponse
import com.galvibex.android.app.client.rpc.response.GetRafflesRpcResponse
import com.galvibex.android.app.client.rpc.response.GetTopEarnersRpcResponse
import com.galvibex.android.app.client.rpc.response.GetAllContestsWinnersRpcResponse
import com.galvibex.android.app.client.rpc.response.DailyTicketsLeaderboardPlayersRpcResponse
import com.galvibex.android.app.client.rpc.response.DailyTicketsLeaderboardClaimRpcResponse
import com.galvibex.android.app.client.rpc.response.GetInvitedUsersRpcResponse
import com.galvibex.android.app.client.rpc.response.GetLevelsAndTiersRpcResponse
import com.galvibex.android.app.client.rpc.response.GetRecentlyPlayedGamesRpcResponse
import com.galvibex.android.app.client.rpc.response.GetShopItemsRpcResponse
import com.galvibex.android.app.client.rpc.response.GetSquadInfoRpcResponse
import com.galvibex.android.app.client.rpc.response.GetUserAchievementsRpcResponse
import com.galvibex.android.app.client.rpc.response.GetUserRpcResponse
import com.galvibex.android.app.client.rpc.response.LoginRpcResponse
import com.galvibex.android.app.client.rpc.response.RefreshTokenRpcResponse
import com.galvibex.android.app.client.rpc.response.SearchGlobalRpcResponse
import com.galvibex.android.app.client.rpc.response.UpdateProfileRpcResponse
import com.galvibex.android.app.client.rpc.response.GetVouchersRpcResponse
import com.galvibex.android.app.client.rpc.response.MiningGetAllRpcResponse
import com.galvibex.android.app.client.rpc.response.MiningRpcResponse
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The JSON-RPC API: every request is POSTed as JSON to the endpoint itself, and the reply is the
 * request's response class.
 */
interface ApiNewService {

    /**
     * Returns a Call, not an Observable, so it cannot go through ApiManager.execute. The caller
     * must execute or enqueue it itself, and a JSON-RPC error comes back as a parsed reply with
     * error set rather than as an RpcClientException.
     */
    @POST(".")
    fun refreshToken(@Body request: RefreshTokenRpcRequest): Call<RefreshTokenRpcResponse>

    /**
     * Answers with LoginRpcResponse, the same type as registerAsGuest and loginUsingPassword, so
     * one handler can take the reply of all three sign-in paths.
     */
    @POST(".")
    fun registerUsingPassword(@Body request: RegisterUsingPasswordRpcRequest): Observable<LoginRpcResponse>

    /**
     * The request takes no arguments: its constructor reads the language from the default Locale
     * and the country from AppController.context, so that context must be set before one is built.
     */
    @POST(".")
    fun registerAsGuest(@Body request: RegisterAsGuestRpcRequest): Observable<LoginRpcResponse>

    @POST(".")
    fun checkEmailAvailability(@Body request: CheckEmailAvailabilityRpcRequest): Observable<CheckEmailAvailabilityRpcResponse>

    /**
     * Reuses CheckEmailAvailabilityRpcResponse as its reply, so the nickname and email checks are
     * read the same way.
     */
    @POST(".")
    fun checkNicknameAvailability(@Body request: CheckNicknameAvailabilityRpcRequest): Observable<CheckEmailAvailabilityRpcResponse>

    @POST(".")
    fun loginUsingPassword(@Body request: LoginUsingPasswordRpcRequest): Observable<LoginRpcResponse>

    /**
     * Answers with the bare BaseJsonRpcResponse, which has only id and error. Through
     * ApiManager.execute, success is an onNext with nothing to read and failure is an onError.
     */
    @POST(".")
    fun resetPassword(@Body request: ResetPasswordRpcRequest): Observable<BaseJsonRpcResponse>

    @POST(".")
    fun getUser(@Body request: GetUserRpcRequest): Observable<GetUserRpcResponse>

    /**
     * Like resetPassword, success carries no data beyond the reply's id.
     */
    @POST(".")
    fun changePassword(@Body request: ChangePasswordRpcRequest): Observable<BaseJsonRpcResponse>

    @POST(".")
    fun updateProfile(@Body request: UpdateProfileRpcRequest?): Observable<UpdateProfileRpcResponse>

    @POST(".")
    fun getGeoBlockStatus(@Body request: GeoBlockStatusRpcRequest): Observable<GeoBlockStatusRpcResponse>

    /**
     * Only referrer may be null; the two times go as already formatted strings, not as numbers.
     */
    @POST(".")
    fun trackAppInstallation(@Body request: TrackAppInstallationRpcRequest): Observable<BaseJsonRpcResponse>

    @POST(".")
    fun getLevelsAndTiers(@Body request: GetLevelsAndTiersRpcRequest): Observable<GetLevelsAndTiersRpcResponse>

    /**
     * The request's platform param defaults to app-android, so callers supply just the device id.
     */
    @POST(".")
    fun registerDevice(@Body request: RegisterDeviceRpcRequest): Observable<BaseJsonRpcResponse>

    @POST(".")
    fun getShopItems(@Body request: GetShopItemsRpcRequest): Observable<GetShopItemsRpcResponse>

    /**
     * Sends the plan id as purchasePlanId and answers with its own BuyInternalItemRpcResponse,
     * unlike verifyPurchase, whose reply is the bare base response.
     */
    @POST(".")
    fun buyInternalItem(@Body request: BuyInternalItemRpcRequest): Observable<BuyInternalItemRpcResponse>

    @POST(".")
    fun verifyPurchase(@Body request: VerifyPurchaseRpcRequest): Observable<BaseJsonRpcResponse>

    /**
     * Takes no params and answers with GetAssetsRpcResponse, a different type from the reply of
     * claimAssets.
     */
    @POST(".")
    fun getAssets(@Body request: GetAssetsRpcRequest): Observable<GetAssetsRpcResponse>

    /**
     * The reply holds what this claim gave: an asset pack, and a list of virtual tokens that is
     * empty rather than null when the reply lists none.
     */
    @POST(".")
    fun claimAssets(@Body request: ClaimAssetsRpcRequest): Observable<ClaimAssetsRpcResponse>

    @POST(".")
    fun requestVerificationEmail(@Body request: SendVerificationEmailRpcRequest): Observable<BaseJsonRpcResponse>

    @POST(".")
    fun deleteAccount(@Body request: DeleteAccountRpcRequest): Observable<BaseJsonRpcResponse>

    /**
     * The amount is an Int of US cents, so 12.50 dollars is sent as 1250; the request also passes
     * its fixed REQUEST_ID to the base request.
     */
    @POST(".")
    fun withdraw(@Body request: WithdrawRpcRequest): Observable<BaseJsonRpcResponse>

    @POST(".")
    fun getVouchers(@Body request: GetVouchersRpcRequest): Observable<GetVouchersRpcResponse>

    @POST(".")
    fun getMiningEvents(@Body request: MiningGetAllRpcRequest): Observable<MiningGetAllRpcResponse>

    /**
     * Answers with MiningRpcResponse, a different reply type from the MiningGetAllRpcResponse of
     * getMiningEvents.
     */
    @POST(".")
    fun purchaseMiningBoost(@Body request: PurchaseMiningBoostRpcRequest): Observable<MiningRpcResponse>

    /**
     * enterContest parses into this same GetCurrentContestRpcResponse, so both replies can be
     * shown the same way.
     */
    @POST(".")
    fun getCurrentContest(@Body request: GetCurrentContestRpcRequest): Observable<GetCurrentContestRpcResponse>

    /** Answers with the contest as it stands after the entry. */
    @POST(".")
    fun enterContest(@Body request: EnterContestRpcRequest): Observable<GetCurrentContestRpcResponse>

    @POST(".")
    fun getAllLottos(@Body request: GetAllLottosRpcRequest): Observable<GetAllLottosRpcResponse>

    /** Answers with the lottos as they stand after the entry. */
    @POST(".")
    fun enterLotto(@Body request: EnterLottoRpcRequest): Observable<GetAllLottosRpcResponse>

    /**
     * The request carries the lotto id and, like getAllLottos, passes its class name as a fixed
     * REQUEST_ID.
     */
    @POST(".")
    fun claimLotto(@Body request: ClaimLottoRpcRequest): Observable<ClaimLottoRpcResponse>

    @POST(".")
    fun getDraws(@Body request: GetDrawsRpcRequest): Observable<GetDrawsRpcResponse>

    /** Answers with the draws as they stand after the entry. */
    @POST(".")
    fun enterDraw(@Body request: EnterDrawRpcRequest): Observable<GetDrawsRpcResponse>

    /**
     * The reply type is the singular GetDrawRpcResponse, not the GetDrawsRpcResponse of getDraws
     * and enterDraw.
     */
    @POST(".")
    fun getDrawWinners(@Body request: DrawGetWinnersRpcRequest): Observable<GetDrawRpcResponse>

    @POST(".")
    fun getRaffles(@Body request: GetRafflesRpcRequest): Observable<GetRafflesRpcResponse>

    /**
     * Both daily leaderboard requests take no params and pass fixed REQUEST_IDs; the players call
     * and the claim call each have their own reply type.
     */
    @POST(".")
    fun getDailyTicketsLeaderboardPlayers(@Body request: DailyTicketsLeaderboardPlayersRpcRequest): Observable<DailyTicketsLeaderboardPlayersRpcResponse>

    @POST(".")
    fun claimDailyTicketsLeaderboard(@Body request: DailyTicketsLeaderboardClaimRpcRequest): Observable<DailyTicketsLeaderboardClaimRpcResponse>

    @POST(".")
    fun getTopEarners(@Body request: GetTopEarnersRpcRequest): Observable<GetTopEarnersRpcResponse>

    @POST(".")
    fun getAllContestsWinners(@Body request: GetAllContestsWinnersRpcRequest): Observable<GetAllContestsWinnersRpcResponse>

    @POST(".")
    fun getSquadInfo(@Body request: GetSquadInfoRpcRequest): Observable<GetSquadInfoRpcResponse>

    /**
     * Takes no params and answers with ClaimSquadRewardRpcResponse, separate from the
     * GetSquadInfoRpcResponse that getSquadInfo returns.
     */
    @POST(".")
    fun claimSquadReward(@Body request: ClaimSquadRewardRpcRequest): Observable<ClaimSquadRewardRpcResponse>

    @POST(".")
    fun getInvitedUsers(@Body request: GetInvitedUsersRpcRequest): Observable<GetInvitedUsersRpcResponse>

    @POST(".")
    fun getUserAchievements(@Body request: GetUserAchievementsRpcRequest): Observable<GetUserAchievementsRpcResponse>

    /**
     * Two overloads share the name request; Kotlin picks one by the argument's class, and both
     * parse into SearchGlobalRpcResponse.
     */
    @POST(".")
    fun request(@Body request: SearchGlobalRpcRequest): Observable<SearchGlobalRpcResponse>

    /**
     * The user search sends search.users with a phrase and a Pagination, yet its reply type is the
     * same SearchGlobalRpcResponse.
     */
    @POST(".")
    fun request(@Body request: SearchUserRpcRequest): Observable<SearchGlobalRpcResponse>

    @POST(".")
    fun getGames(@Body request: GetGamesRpcRequest): Observable<GetGamesRpcResponse>

    /**
     * Answers with its own GetRecentlyPlayedGamesRpcResponse, not the GetGamesRpcResponse of
     * getGames.
     */
    @POST(".")
    fun getRecentlyPlayedGames(@Body request: GetRecentlyPlayedGamesRpcRequest): Observable<GetRecentlyPlayedGamesRpcResponse>
}
