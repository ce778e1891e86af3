package com.galvibex.android.app.di;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.galvibex.android.app.AppController;
import com.galvibex.android.app.BuildConfig;
import com.galvibex.android.app.client.ApiNewService;
import com.galvibex.android.app.client.rpc.request.RefreshTokenRpcRequest;
import com.galvibex.android.app.client.rpc.response.RefreshTokenRpcResponse;
import com.galvibex.android.app.common.Endpoints;
import com.galvibex.android.app.common.SharedPrefsHelper;
import com.galvibex.android.app.persistence.event.LogoutEvent;
import com.galvibex.android.app.persistence.event.UserBannedEvent;
import com.galvibex.android.app.utility.UnchangingPrefsUtils;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import javax.inject.Singleton;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealResponseBody;

import okio.GzipSource;
import okio.Okio;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
@InstallIn(ApplicationComponent.class)
public class NetworkModule {

    private String baseUrl;

    public NetworkModule() {

    }

    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    static String getUserAgent() {
        return buildUserAgent();
    }

    public static String getScreenResolution() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) AppController.context.getSystemService(Context.WINDOW_SERVICE);

        wm.getDefaultDisplay().getMetrics(metrics);

        // Locale.ENGLISH keeps the digits ASCII, for example "1080x2340". AppController.context
        // must be set before the first call.
        return String.format(Locale.ENGLISH, "%dx%d", metrics.widthPixels, metrics.heightPixels);
    }

    private static String buildUserAgent() {
        // Rebuilt on every request, so the screen size is read each time. With SDK 29 and a
        // 1080x2340 screen this gives "Sampleapp/1.10.0 (com.galvibex.android.app.match3; Android
        // 29; mfr …; res 1080x2340)".
        return String.format(Locale.ENGLISH,
                "Sampleapp/%s (%s; Android %d; mfr %s; mdl %s; disp %s; res %s)",
                "1.10.0", "com.galvibex.android.app.match3",
                Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.MODEL, Build.DISPLAY,
                getScreenResolution()
        );
    }

    private static class AuthInterceptor implements Interceptor {
        private final SharedPrefsHelper prefs;

        AuthInterceptor(SharedPrefsHelper prefs) {
            this.prefs = prefs;
        }

        private Request.Builder addHeaders(Request.Builder requestBuilder) {
            requestBuilder.a("User-Agent", getUserAgent());
            requestBuilder.a("Accept-Encoding", "gzip");
            requestBuilder.a("Client-Language", Locale.getDefault().getLanguage());
            String uuid = UnchangingPrefsUtils.getInstallUuid();
            // The header is left out when the install UUID is null or empty.
            if (!TextUtils.isEmpty(uuid)) {
                requestBuilder.a("X-Install-UUID", uuid);
            }

            return requestBuilder;
        }

        /**
         * The whole payload is inflated in memory and decoded as UTF-8. Input that is not gzip
         * makes the stream constructor throw IOException.
         */
        public static String gunzip(byte[] compressed) throws IOException {
            final int BUFFER_SIZE = 8192;
            GZIPInputStream gzipInputStream = new GZIPInputStream(new ByteArrayInputStream(compressed));
            ByteArrayOutputStream gzipOutputStream = new ByteArrayOutputStream();
            byte[] data = new byte[BUFFER_SIZE];
            int bytesRead;
            while ((bytesRead = gzipInputStream.read(data)) > 0) {
                gzipOutputStream.write(data, 0, bytesRead);
            }
            String uncompressed = gzipOutputStream.toString("UTF-8");
            gzipInputStream.close();
            return uncompressed;
        }

        private static boolean isApiHost(Request request) {
            // The scheme and a trailing slash are added around the request string, and the result
            // must equal one of the two API base URLs exactly.
            String hostUrl = "https://" + request.k().i() + "/";
            return "https://api-devel.sample.example/".equals(hostUrl) || "https://api.sample.example/".equals(hostUrl);
        }

        private Call<RefreshTokenRpcResponse> refreshTokenCall() {
            return ServiceGenerator.createService(ApiNewService.class)
                    .refreshToken(new RefreshTokenRpcRequest(prefs.getString("pref_jwt_refresh_auth_token")));
        }

        private Response gunzipResponse(Response compressedResponse) {
            if (compressedResponse.e() == null) {
                return compressedResponse;
            }
            String contentEncoding = compressedResponse.s().a("Content-Encoding");
            // Responses with no body, or with a Content-Encoding other than exactly gzip, are
            // returned unchanged.
            if (contentEncoding == null || !contentEncoding.equals("gzip")) {
                return compressedResponse;
            }
            long contentLength = compressedResponse.e().contentLength();
            GzipSource responseBody = new GzipSource(compressedResponse.e().source());
            Headers strippedHeaders = compressedResponse.s().e().f();
            return compressedResponse.C().k(strippedHeaders)
                    .b(new RealResponseBody(compressedResponse.e().contentType().toString(), contentLength, Okio.d(responseBody)))
                    .c();
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.i()
                    .g(request.h(), request.a());

            // addHeaders returns the builder it was given, so builder and requestBuilder are the
            // same object. The Authorization header added through builder below is therefore part
            // of the request sent next.
            Request.Builder requestBuilder = addHeaders(builder);

            // The token is read on every request, so a stored token takes effect without
            // rebuilding the client.
            final String token = prefs.getString("pref_jwt_auth_token");
            if (!TextUtils.isEmpty(token)) {
                // add token to header
                if (isApiHost(request)) {
                    builder.a("Authorization", "Bearer " + token);
                }
            }

            Response response = null;
            try {
                // Only these three exceptions are caught and treated as "no response". Any other
                // IOException propagates to the caller.
                response = chain.a(requestBuilder.b());
            } catch (SocketTimeoutException | UnknownHostException | NullPointerException e) {
                e.printStackTrace();
            }
            // Exceptions from this fallback attempt are not caught, so a second failure leaves
            // intercept.
            if (response == null) {
                // no response: retry allowing a cached answer up to 30 days old
                CacheControl cacheControl = new CacheControl.Builder().c(30, TimeUnit.DAYS).a();
                requestBuilder = addHeaders(request.i());
                requestBuilder.i("Accept-Encoding");
                requestBuilder.i("Authorization");
                requestBuilder.i("Authentication");
                if (!TextUtils.isEmpty(token) && isApiHost(request)) {
                    // add token to header
                    requestBuilder.a("Authorization", "Bearer " + token);
                }
                requestBuilder.c(cacheControl);
                return chain.a(requestBuilder.b());
            }
            // && binds tighter than ||, so this reads as (not staging and the production URL
            // matches) or (staging and the devel URL matches). The test is a substring check of
            // the request string inside the base URL.
            if (!BuildConfig.IS_STAGING && "https://api.sample.example/".contains(request.k().i()) || BuildConfig.IS_STAGING && "https://api-devel.sample.example/".contains(request.k().i())) {
                final ResponseBody responseBody = response.e();
                final MediaType contentType = responseBody.contentType();

                String contentEncoding = response.s().a("Content-Encoding");
                String content;
                if (contentEncoding != null && contentEncoding.equals("gzip")) {
                    // Reading the body consumes it, so content is the only copy left. Branches
                    // that rebuild the response wrap content in a new body for that reason.
                    content = gunzip(responseBody.bytes());
                } else {
                    content = responseBody.string();
                }
                // Error codes are found by plain substring search on the raw JSON, so only the
                // compact form "code":-32005 without spaces matches. The order of these checks
                // decides which branch wins when a body holds several codes.
                if (content.contains("\"code\":-32005")) {
                    // The Retrofit call is used only to build the refresh request. It is never
                    // executed on its own.
                    Request refreshRequest = refreshTokenCall().request();
                    Request newRequest = addHeaders(refreshRequest.i()).b();
                    try {
                        Response refreshResponse = chain.a(newRequest);
                        String tokenRefreshJsonResponse = gunzip(refreshResponse.e().bytes());
                        Type type = new TypeToken<RefreshTokenRpcResponse>() {
                        }.getType();
                        RefreshTokenRpcResponse refreshTokenRpcResponse = new Gson().fromJson(tokenRefreshJsonResponse, type);
                        if (refreshTokenRpcResponse != null) {
                            if (refreshTokenRpcResponse.error != null) {
                                // These three codes mean the refresh itself failed. A logout event
                                // is posted and the original error body is returned with no
                                // further retry.
                                if (refreshTokenRpcResponse.error.code == -32005 || refreshTokenRpcResponse.error.code == -32006 || refreshTokenRpcResponse.error.code == -32602) {
                                    EventBus.c().l(new LogoutEvent());
                                    return response.C()
                                            .b(ResponseBody.create(contentType, content))
                                            .c(); // in case of still wrong token, don't retry, only logout
                                }
                            } else {
                                // Both new tokens are stored before the retry, and every later
                                // request reads the token from prefs again.
                                prefs.putString("pref_jwt_auth_token", refreshTokenRpcResponse.result.tokens.getAuthenticate());
                                prefs.putString("pref_jwt_refresh_auth_token", refreshTokenRpcResponse.result.tokens.getRefresh());
                                // builder is still the object sent on the first attempt, so it
                                // carries the expired token and the headers already added by
                                // addHeaders.
                                requestBuilder = addHeaders(builder);
                                requestBuilder.i("Authorization");
                                requestBuilder.a("Authorization", "Bearer " + refreshTokenRpcResponse.result.tokens.getAuthenticate());

                                response = chain.a(requestBuilder.b()); // new attempt after refreshed token
                                response = gunzipResponse(response);
                            }
                        }
                    } catch (SocketTimeoutException | UnknownHostException | NullPointerException e) {
                        e.printStackTrace();
                    }
                } else if (content.contains("\"code\":-32602")) {
                    String debug = "";
                    if (request.a() != null) {
                        debug += request.a().toString();
                    }
                    if (response.e() != null) {
                        debug += response.e().toString();
                    }
                    response = response.C()
                            .b(ResponseBody.create(contentType, content))
                            .c();
                } else if (content.contains("\"code\":-32020") || content.contains("\"code\":1074")) {
                    EventBus.c().l(new UserBannedEvent());
                } else {
                    response = response.C()
                            .b(ResponseBody.create(contentType, content))
                            .c();
                }
            } else {
                final ResponseBody responseBody = response.e();
                final MediaType contentType = responseBody.contentType();

                String contentEncoding = response.s().a("Content-Encoding");
                // Outside the branch above, the body is only decompressed for gzip replies whose
                // request string matches an API base URL. All others pass through with the body
                // unread.
                if (contentEncoding != null && contentEncoding.equals("gzip") && ("https://api-devel.sample.example/".contains(request.k().i()) || "https://api.sample.example/".contains(request.k().i()))) {
                    String content = gunzip(responseBody.bytes());
                    response = response.C()
                            .b(ResponseBody.create(contentType, content))
                            .c();
                }
            }

            return response;
        }
    }

    /**
     * Each uppercase letter after the first character gets the glue in front of it, then the whole
     * name is lowercased. For example userId becomes user_Id and then user_id, and URLPath becomes
     * u_r_l_path.
     */
    public static class LocaleAgnosticFieldNamingStrategy implements FieldNamingStrategy {
        private String separateWords(String target, String glue) {
            StringBuilder word = new StringBuilder();
            int pos = 0;
            while (pos < target.length()) {
                char current = target.charAt(pos);
                if (Character.isUpperCase(current) && word.length() != 0) {
                    word.append(glue);
                }
                word.append(current);
                pos++;
            }
            return word.toString();
        }

        @Override
        public String translateName(Field field) {
            return separateWords(field.getName(), "_").toLowerCase(Locale.ROOT);
        }
    }

    @Provides
    @Singleton
    TypeAdapter<Boolean> provideBooleanTypeAdapter() {
        return (new TypeAdapter<Boolean>() {
            @Override
            public Boolean read(final JsonReader reader) throws IOException {
                final JsonToken peek = reader.peek();
                switch (peek) {
                    case BOOLEAN:
                        return reader.nextBoolean();
                    case NULL:
                        reader.nextNull();
                        return null;

                    case NUMBER:
                        // Any non-zero integer is true. A number that is not an int makes nextInt
                        // throw, and strings or objects reach the exception below.
                        return reader.nextInt() != 0;

                    default:
                        throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
                }
            }

            @Override
            public void write(final JsonWriter writer, final Boolean value) throws IOException {
                if (value == null) {
                    writer.nullValue();
                } else {
                    writer.value(value);
                }
            }
        });
    }

    @NewApi   @Provides
    @Singleton
    Gson provideGson(@NonNull final TypeAdapter<Boolean> adapter) {
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Boolean.class, adapter);
        // Registered for both the boxed and primitive types so that primitive fields also accept 0
        // and 1.
        builder.registerTypeAdapter(boolean.class, adapter);
        builder.setFieldNamingStrategy(new LocaleAgnosticFieldNamingStrategy());
        // Null fields are written as JSON null instead of being left out.
        builder.serializeNulls();
        return builder.create();
    }

    @Provides
    @Singleton
    ApiNewService provideApiService(@NewApi @NonNull final Retrofit retrofit) {
        return retrofit.create(ApiNewService.class);
    }

    @NewApi
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(@NonNull final SharedPrefsHelper prefsHelper) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.M(30, TimeUnit.SECONDS);
        builder.N(30, TimeUnit.SECONDS);
        builder.d(30, TimeUnit.SECONDS);
        builder.a(new AuthInterceptor(prefsHelper));
        return builder.b();
    }

    @NewApi
    @Provides
    @Singleton
    Retrofit provideRetrofit(@NewApi @NonNull final OkHttpClient okHttpClient, @NewApi @NonNull final Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory.c())
                .build();
    }

    /**
     * This Retrofit uses a default Gson and a default client. It has neither AuthInterceptor nor
     * the naming strategy above, and its base URL is read once when the class loads.
     */
    public static class ServiceGenerator {

        private static final String serviceBaseUrl = Endpoints.getApiUrl();

        private static final Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(serviceBaseUrl)
                .addConverterFactory(GsonConverterFactory.create());

        private static final Retrofit retrofit = retrofitBuilder.build();

        private final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        public static <S> S createService(Class<S> serviceClass) {
            return retrofit.create(serviceClass);
        }
    }
}
