/*
 * Declares the Retrofit HTTP contract for the app's backend: sign-in, registration, OTP and
 * password flows, user and card management, favorites, routes, stations, vehicles, dealers and
 * payment transactions. Each method maps one endpoint to a path and HTTP verb; POST methods send
 * one JSON-converted @Body object, and GET methods build their query string from @Query
 * parameters. All methods but createApiToken have the Kotlin suspend shape seen from Java: an
 * Object return plus a trailing Continuation that Retrofit resumes with an ApiResult of the typed
 * response. createApiToken instead returns a plain Call, so a caller that cannot suspend, such as
 * TokenAuthenticator, can execute it directly.
 */
package app.network;

import com.brinelio.burulas.data.network.model.cards.add.AddCardRequest;
import com.brinelio.burulas.data.network.model.cards.add.AddCardResponse;
import com.brinelio.burulas.data.network.model.cards.cardinfodetail.CardInfoDetailResponse;
import com.brinelio.burulas.data.network.model.cards.cardlist.UserCardListResponse;
import com.brinelio.burulas.data.network.model.cards.delete.DeleteCardRequest;
import com.brinelio.burulas.data.network.model.cards.delete.DeleteCardResponse;
import com.brinelio.burulas.data.network.model.cards.info.CardInfoResponse;
import com.brinelio.burulas.data.network.model.cards.transactiondetail.TransactionDetailRequest;
import com.brinelio.burulas.data.network.model.cards.transactiondetail.TransactionDetailResponse;
import com.brinelio.burulas.data.network.model.cards.update.UpdateCardRequest;
import com.brinelio.burulas.data.network.model.cards.update.UpdateCardResponse;
import com.brinelio.burulas.data.network.model.changepassword.ChangePasswordRequest;
import com.brinelio.burulas.data.network.model.changepassword.ChangePasswordResponse;
import com.brinelio.burulas.data.network.model.changephone.ChangePhoneRequest;
import com.brinelio.burulas.data.network.model.changephone.ChangePhoneResponse;
import com.brinelio.burulas.data.network.model.committranscation.CommitTransactionOrderRequest;
import com.brinelio.burulas.data.network.model.committranscation.CommitTransactionOrderResponse;
import com.brinelio.burulas.data.network.model.communication.GetUserCommunicationPermissionResponse;
import com.brinelio.burulas.data.network.model.communication.SetUserCommunicationPermissionRequest;
import com.brinelio.burulas.data.network.model.communication.SetUserCommunicationPermissionResponse;
import com.brinelio.burulas.data.network.model.contact.ContactForm;
import com.brinelio.burulas.data.network.model.contact.ContactFormResponse;
import com.brinelio.burulas.data.network.model.coordinate.GetWayCoordinateRequest;
import com.brinelio.burulas.data.network.model.coordinate.GetWayCoordinateResponse;
import com.brinelio.burulas.data.network.model.faq.GetFaqResponse;
import com.brinelio.burulas.data.network.model.favorites.GetIsFavoriteRouteOrStationResponse;
import com.brinelio.burulas.data.network.model.favorites.route.FavoriteRouteRequest;
import com.brinelio.burulas.data.network.model.favorites.route.FavoriteRouteResponse;
import com.brinelio.burulas.data.network.model.favorites.route.GetRouteFavoritesResponse;
import com.brinelio.burulas.data.network.model.favorites.station.FavoriteStationRequest;
import com.brinelio.burulas.data.network.model.favorites.station.FavoriteStationResponse;
import com.brinelio.burulas.data.network.model.favorites.station.GetStationFavoritesResponse;
import com.brinelio.burulas.data.network.model.forgotpassword.ForgotPasswordRequest;
import com.brinelio.burulas.data.network.model.forgotpassword.ForgotPasswordResponse;
import com.brinelio.burulas.data.network.model.forgotpassword.mail.ForgotPasswordWithEmailRequest;
import com.brinelio.burulas.data.network.model.forgotpassword.mail.ForgotPasswordWithEmailResponse;
import com.brinelio.burulas.data.network.model.login.logon.LogonRequest;
import com.brinelio.burulas.data.network.model.login.logon.LogonResponse;
import com.brinelio.burulas.data.network.model.login.password.NewPasswordRequest;
import com.brinelio.burulas.data.network.model.login.password.NewPasswordResponse;
import com.brinelio.burulas.data.network.model.login.phone.CheckPhoneRequest;
import com.brinelio.burulas.data.network.model.login.phone.CheckPhoneResponse;
import com.brinelio.burulas.data.network.model.lostandfound.LostAndFoundRequest;
import com.brinelio.burulas.data.network.model.lostandfound.LostAndFoundResponse;
import com.brinelio.burulas.data.network.model.masterpass.MasterpassTokenRequest;
import com.brinelio.burulas.data.network.model.masterpass.MasterpassTokenResponse;
import com.brinelio.burulas.data.network.model.nearstation.response.NearStationResponse;
import com.brinelio.burulas.data.network.model.otp.OtpValidationRequest;
import com.brinelio.burulas.data.network.model.otp.OtpValidationResponse;
import com.brinelio.burulas.data.network.model.otp.ReSendSmsRequest;
import com.brinelio.burulas.data.network.model.otp.ReSendSmsResponse;
import com.brinelio.burulas.data.network.model.planner.SearchPoiResponse;
import com.brinelio.burulas.data.network.model.planner.request.TripPlannerRequest;
import com.brinelio.burulas.data.network.model.planner.response.TripPlannerResponse;
import com.brinelio.burulas.data.network.model.profession.GetProfessionsResponse;
import com.brinelio.burulas.data.network.model.profession.SetUserProfessionRequest;
import com.brinelio.burulas.data.network.model.profession.SetUserProfessionResponse;
import com.brinelio.burulas.data.network.model.qrvalidation.request.QrValidationRequest;
import com.brinelio.burulas.data.network.model.qrvalidation.response.QrValidationResponse;
import com.brinelio.burulas.data.network.model.register.RegisterRequest;
import com.brinelio.burulas.data.network.model.register.RegisterResponse;
import com.brinelio.burulas.data.network.model.route.coordinate.RouteCoordinateResponse;
import com.brinelio.burulas.data.network.model.route.nearstation.RouteNearStationResponse;
import com.brinelio.burulas.data.network.model.route.routestations.RouteStationsResponse;
import com.brinelio.burulas.data.network.model.route.schedule.RouteScheduleResponse;
import com.brinelio.burulas.data.network.model.route.type.RouteTypesResponse;
import com.brinelio.burulas.data.network.model.route.vehicle.list.GetRouteVehicleListRequest;
import com.brinelio.burulas.data.network.model.route.vehicle.list.GetRouteVehicleListResponse;
import com.brinelio.burulas.data.network.model.route.vehicle.location.RouteVehiclesLocationsResponse;
import com.brinelio.burulas.data.network.model.search.routeandstations.request.SearchRoutesAndStationsRequest;
import com.brinelio.burulas.data.network.model.search.routeandstations.response.SearchRoutesAndStationsResponse;
import com.brinelio.burulas.data.network.model.starttransaction.StartTransactionOrderRequest;
import com.brinelio.burulas.data.network.model.starttransaction.StartTransactionOrderResponse;
import com.brinelio.burulas.data.network.model.station.info.SmartStationInfoResponse;
import com.brinelio.burulas.data.network.model.station.route.StationRoutesResponse;
import com.brinelio.burulas.data.network.model.station.stationbyid.StationByIdResponse;
import com.brinelio.burulas.data.network.model.station.type.StationTypeResponse;
import com.brinelio.burulas.data.network.model.subscription.check.CheckSubscriptionByCardNoRequest;
import com.brinelio.burulas.data.network.model.subscription.check.CheckSubscriptionByCardNoResponse;
import com.brinelio.burulas.data.network.model.sysparam.request.SysParamRequest;
import com.brinelio.burulas.data.network.model.sysparam.response.SysParamResponse;
import com.brinelio.burulas.data.network.model.token.ApiTokenRequest;
import com.brinelio.burulas.data.network.model.token.ApiTokenResponse;
import com.brinelio.burulas.data.network.model.topupcommission.TopUpCommissionRequest;
import com.brinelio.burulas.data.network.model.topupcommission.TopUpCommissionResponse;
import com.brinelio.burulas.data.network.model.topupdealers.MelveRiaResponse;
import com.brinelio.burulas.data.network.model.topupdealers.type.DealerCenterTypesResponse;
import com.brinelio.burulas.data.network.model.unlinkuser.UnlinkRequest;
import com.brinelio.burulas.data.network.model.unlinkuser.UnlinkResponse;
import com.brinelio.burulas.data.network.model.user.GetUserInfoResponse;
import com.brinelio.burulas.data.network.model.virtualcardbalance.VirtualCardBalanceResponse;
import com.brinelio.burulas.data.network.model.virtualcardtoken.VirtualCardTokenRequest;
import com.brinelio.burulas.data.network.model.virtualcardtoken.VirtualCardTokenResponse;
import com.brinelio.burulas.data.network.model.visa.VisaRequest;
import com.brinelio.burulas.data.network.model.visa.VisaResponse;

import kotlin.coroutines.Continuation;

import result.ApiResult;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation from these annotations. Paths with a leading slash resolve
 * against the host root of the base URL, while paths without one (favorite/..., masterpasstoken,
 * get/usercardlist) resolve below the base URL's own path. The two forms only reach the same place
 * when the base URL has no path segment, so keep this in mind when adding or moving an endpoint.
 */
public interface ApiService {

    /**
     * The credentials travel in the JSON body rather than the URL. The generated client turns
     * LogonRequest into the request body.
     */
    @POST("/logon")
    Object logon(
            @Body LogonRequest logonRequest,
            Continuation<? super ApiResult<LogonResponse>> continuation
    );
    /**
     * Takes no arguments of its own, so anything identifying the user has to travel outside this
     * signature, for example in headers.
     */
    @GET("/get/userinfo")
    Object getUserInfo(
            Continuation<? super ApiResult<GetUserInfoResponse>> continuation
    );
    /**
     * Reuses the registration request and response types under a different path, so registering
     * and updating identity validation share one payload shape.
     */
    @POST("/update/identityvalidation")
    Object updateIdentityValidation(
            @Body RegisterRequest request,
            Continuation<? super ApiResult<RegisterResponse>> continuation
    );
    /**
     * Checks a phone number sent in the body. The same pattern as logon: one request object in,
     * one typed result out.
     */
    @POST("/check/userphone")
    Object checkUserPhone(
            @Body CheckPhoneRequest request,
            Continuation<? super ApiResult<CheckPhoneResponse>> continuation
    );
    /**
     * Coordinates are Strings and are placed in the query as given (URL-encoded), so the caller
     * decides the number format. For example, "41.0" and "41,0" reach the server as different
     * text. A null value drops that parameter from the URL.
     */
    @GET("/get/dealers")
    Object getDealers(
            @retrofit2.http.Query("latitude") String latitude,
            @retrofit2.http.Query("longitude") String longitude,
            Continuation<? super ApiResult<MelveRiaResponse>> continuation
    );
    /**
     * radius and count are primitive ints, so they are always present and written as decimal text,
     * e.g. ...&radius=500&count=10. Only the String coordinates can be left out by passing null.
     */
    @GET("/get/nearstations")
    Object getNearStations(
            @retrofit2.http.Query("latitude") String latitude,
            @retrofit2.http.Query("longitude") String longitude,
            @retrofit2.http.Query("radius") int radius,
            @retrofit2.http.Query("count") int count,
            Continuation<? super ApiResult<NearStationResponse>> continuation
    );
    /**
     * A read that uses POST so the query criteria can go in a body object instead of the URL.
     */
    @POST("/get/waycoordinates")
    Object getWayCoordinates(
            @Body GetWayCoordinateRequest request,
            Continuation<? super ApiResult<GetWayCoordinateResponse>> continuation
    );
    /**
     * No parameters, so the card whose balance is returned is not chosen by this call's arguments.
     */
    @GET("/virtualcardbalance")
    Object getVirtualCardBalance(
            Continuation<? super ApiResult<VirtualCardBalanceResponse>> continuation
    );

    /**
     * Adds a station to user favorites.
     */
    @POST("favorite/addfavoritestation")
    Object addFavoriteStation(
            @Body FavoriteStationRequest request,
            Continuation<? super ApiResult<FavoriteStationResponse>> continuation
    );
    /**
     * No leading slash, so this path is resolved relative to the base URL's path, unlike /logon.
     */
    @POST("masterpasstoken")
    Object requestMasterpassToken(
            @Body MasterpassTokenRequest request,
            Continuation<? super ApiResult<MasterpassTokenResponse>> continuation
    );
    /**
     * Relative path like masterpasstoken. The response type is the same one used by
     * getOtherUserCardList.
     */
    @GET("get/usercardlist")
    Object getUserCardList(
            Continuation<? super ApiResult<UserCardListResponse>> continuation
    );
    /**
     * Sends the new password in the body, never in the URL.
     */
    @POST("/set/newusernewpassword")
    Object setNewUserPassword(
            @Body NewPasswordRequest request,
            Continuation<? super ApiResult<NewPasswordResponse>> continuation
    );
    /**
     * The only method returning a plain Call instead of a suspend signature. The caller must run
     * it with execute() or enqueue(). TokenAuthenticator calls execute() on its own thread,
     * because authenticate must hand back the retried Request synchronously.
     */
    @POST("create/apitoken")
    retrofit2.Call<ApiTokenResponse> createApiToken(
            @Body ApiTokenRequest request
    );
    /**
     * Returns the favorite route list of user.
     */
    @GET("favorite/getfavoriteroute")
    Object getRouteFavorites(
            Continuation<? super ApiResult<GetRouteFavoritesResponse>> continuation
    );

    /**
     * Adds another user card into current user card list.
     */
    @POST("/add/otherusercard")
    Object addOtherUserCard(
            @Body AddCardRequest request,
            Continuation<? super ApiResult<AddCardResponse>> continuation
    );
    /**
     * Trip-planning criteria go in a POST body. TripPlannerResponse carries the planned result.
     */
    @POST("/get/openjourneyplannerinfo")
    Object getOpenJourneyPlannerInfo(
            @Body TripPlannerRequest request,
            Continuation<? super ApiResult<TripPlannerResponse>> continuation
    );
    /**
     * The search criteria object is posted. The response groups matching routes and stations
     * together.
     */
    @POST("get/searchrouteandstations")
    Object searchRoutesAndStations(
            @Body SearchRoutesAndStationsRequest request,
            Continuation<? super ApiResult<SearchRoutesAndStationsResponse>> continuation
    );
    /**
     * The route is identified inside the request body, not by a RouteNo query as in the other
     * route endpoints.
     */
    @POST("/get/routecurrentvehiclestations")
    Object getRouteVehicleList(
            @Body GetRouteVehicleListRequest request,
            Continuation<? super ApiResult<GetRouteVehicleListResponse>> continuation
    );
    /**
     * Requests another SMS code. Its result is separate from validateOtp, which checks the code
     * the user enters.
     */
    @POST("/otp/resendsmscode")
    Object resendSmsCode(
            @Body ReSendSmsRequest request,
            Continuation<? super ApiResult<ReSendSmsResponse>> continuation
    );

    /**
     * Deletes the station from user favorites.
     */
    @POST("favorite/removefavoritestation")
    Object removeFavoriteStation(
            @Body FavoriteStationRequest request,
            Continuation<? super ApiResult<FavoriteStationResponse>> continuation
    );
    /**
     * The query key is "SearchWord" exactly as written. A null searchWord omits the parameter
     * entirely rather than sending an empty one.
     */
    @GET("/searchfaq")
    Object searchFaq(
            @retrofit2.http.Query("SearchWord") String searchWord,
            Continuation<? super ApiResult<GetFaqResponse>> continuation
    );

    /**
     * Returns the favorite station list of user.
     */
    @GET("favorite/getfavoritestation")
    Object getStationFavorites(
            Continuation<? super ApiResult<GetStationFavoritesResponse>> continuation
    );
    /**
     * Deletes the route from user favorites.
     */
    @POST("favorite/removefavoriteroute")
    Object removeFavoriteRoute(
            @Body FavoriteRouteRequest request,
            Continuation<? super ApiResult<FavoriteRouteResponse>> continuation
    );

    /**
     * Returns if a station or route is in user favorites.
     */
    @GET("favorite/isfavoriterouteorstation")
    Object isFavoriteRouteOrStation(
            @retrofit2.http.Query("FavoriteType") String favoriteType,
            @retrofit2.http.Query("RouteOrStationId") int routeOrStationId,
            Continuation<? super ApiResult<GetIsFavoriteRouteOrStationResponse>> continuation
    );

    /**
     * Adds a route to user favorites.
     */
    @POST("favorite/addfavoriteroute")
    Object addFavoriteRoute(
            @Body FavoriteRouteRequest request,
            Continuation<? super ApiResult<FavoriteRouteResponse>> continuation
    );
    /**
     * Relative path. The amount details go in TopUpCommissionRequest and the commission figure
     * comes back in the response.
     */
    @POST("topupcommission")
    Object topUpCommission(
            @Body TopUpCommissionRequest request,
            Continuation<? super ApiResult<TopUpCommissionResponse>> continuation
    );
    /**
     * A parameterless list lookup. The result feeds choices that are later sent through
     * setUserProfession.
     */
    @GET("/get/professions")
    Object getProfessions(
            Continuation<? super ApiResult<GetProfessionsResponse>> continuation
    );
    /**
     * Begins a transaction order. The matching commit endpoint is commitTransactionOrder, which
     * takes its own request type.
     */
    @POST("starttransactionorder")
    Object startTransactionOrder(
            @Body StartTransactionOrderRequest request,
            Continuation<? super ApiResult<StartTransactionOrderResponse>> continuation
    );
    /**
     * Three query keys in PascalCase: an int route number plus WeekOfDay and Direction passed as
     * free text. For example, routeNo 12 produces RouteNo=12&WeekOfDay=...&Direction=...
     */
    @GET("get/routeschedule")
    Object getRouteSchedule(
            @retrofit2.http.Query("RouteNo") int routeNo,
            @retrofit2.http.Query("WeekOfDay") String weekOfDay,
            @retrofit2.http.Query("Direction") String direction,
            Continuation<? super ApiResult<RouteScheduleResponse>> continuation
    );
    /**
     * The stop is selected by the int StopId query key. Primitives are always sent.
     */
    @GET("/get/smartstationinfo")
    Object getSmartStationInfo(
            @retrofit2.http.Query("StopId") int stopId,
            Continuation<? super ApiResult<SmartStationInfoResponse>> continuation
    );
    /**
     * Relative path. It shares the ForgotPassword types only with this method; the email variant
     * uses its own types.
     */
    @POST("reset/password")
    Object resetPassword(
            @Body ForgotPasswordRequest forgotPasswordRequest,
            Continuation<? super ApiResult<ForgotPasswordResponse>> continuation
    );
    /**
     * The new phone number is carried in ChangePhoneRequest.
     */
    @POST("changephonenumber")
    Object changePhoneNumber(
            @Body ChangePhoneRequest changePhoneRequest,
            Continuation<? super ApiResult<ChangePhoneResponse>> continuation
    );

    /**
     * The query key here is lowercase "routeNo", while getRouteSchedule and getRouteStations send
     * "RouteNo". The key is emitted exactly as written, so any case difference reaches the server
     * unchanged.
     */
    @GET("/get/routecoordinate")
    Object getRouteCoordinate(
            @retrofit2.http.Query("routeNo") int routeNo,
            Continuation<? super ApiResult<RouteCoordinateResponse>> continuation
    );

    /**
     * The card number goes in the body rather than the query, unlike getCardInfo, which takes
     * MifareId as a query.
     */
    @POST("checksubscribebycardno")
    Object checkSubscriptionByCardNo(
            @Body CheckSubscriptionByCardNoRequest request,
            Continuation<? super ApiResult<CheckSubscriptionByCardNoResponse>> continuation
    );
    /**
     * Uses the same AddCardRequest and AddCardResponse types as addOtherUserCard. Only the path
     * differs, which decides whether the card joins the user's own list or the other-user list.
     */
    @POST("add/usercard")
    Object addUserCard(
            @Body AddCardRequest addCardRequest,
            Continuation<? super ApiResult<AddCardResponse>> continuation
    );
    /**
     * Submits the code the user received. Pairs with resendSmsCode for requesting a new one.
     */
    @POST("/otp/validation")
    Object validateOtp(
            @Body OtpValidationRequest request,
            Continuation<? super ApiResult<OtpValidationResponse>> continuation
    );
    /**
     * Route selected by the PascalCase RouteNo key.
     */
    @GET("get/routestations")
    Object getRouteStations(
            @retrofit2.http.Query("RouteNo") int routeNo,
            Continuation<? super ApiResult<RouteStationsResponse>> continuation
    );
    /**
     * Posts a token request for a virtual card.
     */
    @POST("virtualcardtoken")
    Object createVirtualCardToken(
            @Body VirtualCardTokenRequest request,
            Continuation<? super ApiResult<VirtualCardTokenResponse>> continuation
    );
    /**
     * Second half of the transaction pair started by startTransactionOrder. Each half has its own
     * request and response classes.
     */
    @POST("committransactionorder")
    Object commitTransactionOrder(
            @Body CommitTransactionOrderRequest request,
            Continuation<? super ApiResult<CommitTransactionOrderResponse>> continuation
    );
    /**
     * Writes communication permissions. getUserContactPermissions reads them back with a different
     * response type.
     */
    @POST("/set/usercontactpermissions")
    Object setUserContactPermissions(
            @Body SetUserCommunicationPermissionRequest request,
            Continuation<? super ApiResult<SetUserCommunicationPermissionResponse>> continuation
    );
    /**
     * Lost-property details are posted as one body object.
     */
    @POST("/lostproperty")
    Object submitLostProperty(
            @Body LostAndFoundRequest request,
            Continuation<? super ApiResult<LostAndFoundResponse>> continuation
    );
    /**
     * Relative path. Card data goes in VisaRequest.
     */
    @POST("checkvisabycardno")
    Object checkVisaByCardNo(
            @Body VisaRequest request,
            Continuation<? super ApiResult<VisaResponse>> continuation
    );
    /**
     * Query parameters are appended in declaration order: RouteNo, UserLatitude, UserLongitude,
     * Direction. The coordinates use the prefixed keys UserLatitude/UserLongitude, not the plain
     * latitude/longitude of getNearStations.
     */
    @GET("/get/routestationnear")
    Object getRouteNearStation(
            @retrofit2.http.Query("RouteNo") int routeNo,
            @retrofit2.http.Query("UserLatitude") String latitude,
            @retrofit2.http.Query("UserLongitude") String longitude,
            @retrofit2.http.Query("Direction") String direction,
            Continuation<? super ApiResult<RouteNearStationResponse>> continuation
    );
    /**
     * QR payload data is posted. The result comes back in QrValidationResponse.
     */
    @POST("/qrvalidation")
    Object validateQr(
            @Body QrValidationRequest request,
            Continuation<? super ApiResult<QrValidationResponse>> continuation
    );
    /**
     * Email-based counterpart of resetPassword, using separate request and response types.
     */
    @POST("reset/passwordwithemail")
    Object resetPasswordWithEmail(
            @Body ForgotPasswordWithEmailRequest request,
            Continuation<? super ApiResult<ForgotPasswordWithEmailResponse>> continuation
    );
    /**
     * Read counterpart of setUserContactPermissions. It takes no parameters.
     */
    @GET("/get/usercontactpermissions")
    Object getUserContactPermissions(
            Continuation<? super ApiResult<GetUserCommunicationPermissionResponse>> continuation
    );
    /**
     * Dates are plain Strings inserted as given, so their format is set by the caller. A null
     * StartDate or EndDate drops that key from the query.
     */
    @GET("get/usercardinfodetail")
    Object getUserCardInfoDetail(
            @retrofit2.http.Query("MifareId") String mifareId,
            @retrofit2.http.Query("StartDate") String startDate,
            @retrofit2.http.Query("EndDate") String endDate,
            Continuation<? super ApiResult<CardInfoDetailResponse>> continuation
    );
    /**
     * Relative path. System parameters are queried with a posted request object.
     */
    @POST("check/systemparameters")
    Object checkSystemParameters(
            @Body SysParamRequest request,
            Continuation<? super ApiResult<SysParamResponse>> continuation
    );
    /**
     * Route chosen by RouteNo. Vehicle positions are returned in RouteVehiclesLocationsResponse.
     */
    @GET("/get/routevehiclelocations")
    Object getRouteVehicleLocations(
            @retrofit2.http.Query("RouteNo") int routeNo,
            Continuation<? super ApiResult<RouteVehiclesLocationsResponse>> continuation
    );
    /**
     * Returns the same UserCardListResponse type as getUserCardList, so one parsing path serves
     * both lists.
     */
    @GET("/get/otherusercardlist")
    Object getOtherUserCardList(
            Continuation<? super ApiResult<UserCardListResponse>> continuation
    );
    /**
     * Parameterless list of dealer types.
     */
    @GET("/get/dealertypes")
    Object getDealerTypes(
            Continuation<? super ApiResult<DealerCenterTypesResponse>> continuation
    );
    /**
     * The key is lowercase "stationId", while getStationById sends "StationId". Both are sent
     * exactly as declared.
     */
    @GET("/get/stationroutes")
    Object getStationRoutes(
            @retrofit2.http.Query("stationId") int stationId,
            Continuation<? super ApiResult<StationRoutesResponse>> continuation
    );
    /**
     * The card is selected by the MifareId query, also used by getUserCardInfoDetail.
     */
    @GET("/cardinfo")
    Object getCardInfo(
            @retrofit2.http.Query("MifareId") String mifareId,
            Continuation<? super ApiResult<CardInfoResponse>> continuation
    );
    /**
     * The transaction filter goes in a POST body rather than the query keys used by
     * getUserCardInfoDetail.
     */
    @POST("/usercardtransactionlistdetail")
    Object getUserCardTransactionDetail(
            @Body TransactionDetailRequest request,
            Continuation<? super ApiResult<TransactionDetailResponse>> continuation
    );
    /**
     * Relative path. The card to remove is named inside DeleteCardRequest.
     */
    @POST("delete/usercard")
    Object deleteUserCard(
            @Body DeleteCardRequest request,
            Continuation<? super ApiResult<DeleteCardResponse>> continuation
    );
    /**
     * PascalCase StationId key. The int is always sent.
     */
    @GET("/get/stationbyid")
    Object getStationById(
            @retrofit2.http.Query("StationId") int stationId,
            Continuation<? super ApiResult<StationByIdResponse>> continuation
    );
    /**
     * Despite the path naming vehicle types, the declared response type is RouteTypesResponse.
     */
    @GET("/get/vehicletypes")
    Object getVehicleTypes(
            Continuation<? super ApiResult<RouteTypesResponse>> continuation
    );
    /**
     * Sends the selected profession, typically one of the entries from getProfessions.
     */
    @POST("/set/userprofession")
    Object setUserProfession(
            @Body SetUserProfessionRequest request,
            Continuation<? super ApiResult<SetUserProfessionResponse>> continuation
    );
    /**
     * Relative path. The changed card fields travel in UpdateCardRequest.
     */
    @POST("update/usercard")
    Object updateUserCard(
            @Body UpdateCardRequest request,
            Continuation<? super ApiResult<UpdateCardResponse>> continuation
    );
    /**
     * The whole form is posted as one ContactForm body.
     */
    @POST("/contact/us")
    Object submitContactForm(
            @Body ContactForm request,
            Continuation<? super ApiResult<ContactFormResponse>> continuation
    );
    /**
     * The unlink target is described in UnlinkRequest.
     */
    @POST("/unlinkuser")
    Object unlinkUser(
            @Body UnlinkRequest request,
            Continuation<? super ApiResult<UnlinkResponse>> continuation
    );
    /**
     * Parameterless list of station types.
     */
    @GET("/get/stationtypes")
    Object getStationTypes(
            Continuation<? super ApiResult<StationTypeResponse>> continuation
    );
    /**
     * Relative path. Distinct from resetPassword and setNewUserPassword, each of which has its own
     * payload.
     */
    @POST("update/password")
    Object updatePassword(
            @Body ChangePasswordRequest request,
            Continuation<? super ApiResult<ChangePasswordResponse>> continuation
    );
    /**
     * The Kotlin-side name searchQuery is sent under the key StationOrPoiName. A null value leaves
     * the key out.
     */
    @GET("/get/searchpoi")
    Object searchPoi(
            @retrofit2.http.Query("StationOrPoiName") String searchQuery,
            Continuation<? super ApiResult<SearchPoiResponse>> continuation
    );
}
