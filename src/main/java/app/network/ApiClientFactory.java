package app.network;

import android.app.Application;

import app.auth.AuthRepository;
import app.auth2.TokenPreferences;

import com.brinelio.burulas.data.network.model.BaseModel;
import com.brinelio.burulas.R;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import result.ApiResult;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService: OkHttp with the app's headers (ApiRequestInterceptor) and the API token
 * refresh on 401 (TokenAuthenticator), Gson bodies, and suspend calls that answer an ApiResult.
 * The base URL is the string resource api_base_url, unless the system property api.base.url
 * gives another.
 */
public final class ApiClientFactory {
    public final Application application;
    public final TokenPreferences tokenPreferences;
    public final AuthRepository userPreferences;

    public ApiClientFactory(Application application, TokenPreferences tokenPreferences, AuthRepository userPreferences) {
        this.application = application;
        this.tokenPreferences = tokenPreferences;
        this.userPreferences = userPreferences;
    }

    public final ApiService create() {
        // The interceptor runs on every request. OkHttp calls the authenticator only after a 401
        // answer.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ApiRequestInterceptor(application, tokenPreferences, userPreferences))
                .authenticator(new TokenAuthenticator(application, tokenPreferences, userPreferences))
                .build();
        // The system property wins over the resource. The resource string is read in either case,
        // as the default. Either value must end in '/', or Retrofit.Builder.baseUrl throws.
        String baseUrl = System.getProperty("api.base.url", application.getString(R.string.api_base_url));
        // Retrofit asks added call adapter factories before its built-in ones, so
        // Call<ApiResult<T>> goes to ApiResultAdapterFactory. Gson converts both success and error
        // bodies.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(new ApiResultAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /** Adapts Call<T> to Call<ApiResult<T>> for the suspend methods of ApiService. */
    static final class ApiResultAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // A suspend method declared to return ApiResult<T> reaches this point as
            // Call<ApiResult<T>>. Returning null lets Retrofit try the next factory.
            if (getRawType(returnType) != Call.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            Type resultType = getParameterUpperBound(0, (ParameterizedType) returnType);
            if (getRawType(resultType) != ApiResult.class || !(resultType instanceof ParameterizedType)) {
                return null;
            }
            // bodyType is T, the type a 2xx body is converted to.
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) resultType);
            // Error bodies are parsed as the same type T as success bodies. With null as the
            // skip-past factory, Retrofit starts from its first converter.
            Converter<ResponseBody, Object> errorConverter = retrofit.nextResponseBodyConverter(null, bodyType, annotations);
            return new CallAdapter<Object, Call<ApiResult<Object>>>() {
                @Override
                public Type responseType() {
                    // Retrofit converts the raw body to T, not to ApiResult<T>; adapt adds the
                    // wrapper.
                    return bodyType;
                }

                @Override
                public Call<ApiResult<Object>> adapt(Call<Object> call) {
                    return new ApiResultCall(call, errorConverter);
                }
            };
        }
    }

    /**
     * A body from a 2xx answer is ApiSuccess; any other answer is ApiException2 with the message
     * and code of its body (or the HTTP ones); a failure to reach the server is ApiError.
     */
    static final class ApiResultCall implements Call<ApiResult<Object>> {
        private final Call<Object> delegate;
        private final Converter<ResponseBody, Object> errorConverter;

        ApiResultCall(Call<Object> delegate, Converter<ResponseBody, Object> errorConverter) {
            this.delegate = delegate;
            this.errorConverter = errorConverter;
        }

        /**
         * A non-2xx answer never throws from here, because a failed parse of the error body is
         * dropped.
         */
        private ApiResult<Object> toResult(Response<Object> response) {
            if (response.isSuccessful()) {
                // A 2xx answer with no body, such as 204, gives ApiSuccess with a null body.
                return new ApiResult.ApiSuccess<>(response.body());
            }
            Object body = null;
            // try-with-resources closes the error body whether or not it parsed.
            try (ResponseBody errorBody = response.errorBody()) {
                // contentLength() is -1 when the length is unknown, so only a body known to be
                // empty is skipped.
                if (errorBody != null && errorBody.contentLength() != 0) {
                    body = errorConverter.convert(errorBody);
                }
            } catch (IOException | RuntimeException ignored) {
                // Not a body of the expected shape: the HTTP status stands for it.
            }
            // Only a BaseModel body supplies its own message and code.
            if (body instanceof BaseModel) {
                BaseModel model = (BaseModel) body;
                return new ApiResult.ApiException2(model.getMessage(), model.getMessageCode(), body);
            }
            // For example, a 500 answer with no readable body gives the status line's reason text
            // and code "500".
            return new ApiResult.ApiException2(response.message(), String.valueOf(response.code()), body);
        }

        @Override
        public Response<ApiResult<Object>> execute() throws IOException {
            // An IOException becomes ApiError instead of being thrown. The outer Response is
            // always a success wrapper.
            try {
                return Response.success(toResult(delegate.execute()));
            } catch (IOException e) {
                return Response.success(new ApiResult.ApiError(e));
            }
        }

        @Override
        public void enqueue(Callback<ApiResult<Object>> callback) {
            delegate.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // The callback gets ApiResultCall.this, the call the caller made, not the
                    // delegate.
                    callback.onResponse(ApiResultCall.this, Response.success(toResult(response)));
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    // Retrofit reports here both an unreachable server and a 2xx body Gson can't
                    // convert; both become ApiError.
                    callback.onResponse(ApiResultCall.this, Response.success(new ApiResult.ApiError(t)));
                }
            });
        }

        /**
         * State, cancel, request and timeout all belong to the delegate.
         */
        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<ApiResult<Object>> clone() {
            // A Call runs only once; a clone wraps a new, unexecuted delegate and keeps the same
            // error converter.
            return new ApiResultCall(delegate.clone(), errorConverter);
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
