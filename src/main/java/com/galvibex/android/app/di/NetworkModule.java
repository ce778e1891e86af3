/*
 * Supplies the app's network stack to Hilt. It builds a Gson that reads booleans leniently and
 * maps camelCase fields to snake_case, an OkHttp client carrying AuthInterceptor, and a Retrofit
 * built from both that backs ApiNewService. The interceptor adds identifying headers to every
 * request and a bearer token to API requests. It gunzips API replies itself, and certain error
 * codes in a reply body lead it to refresh tokens and retry, or to post logout or ban events on
 * EventBus. Tokens live in SharedPrefsHelper under two keys; they are read per request and
 * rewritten after a refresh.
 */
package com.galvibex.android.app.di;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.galvibex.android.app.AppController;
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

    /**
     * Read by provideRetrofit; only the one-argument constructor sets it, so the no-argument one
     * leaves it null.
     */
    private String baseUrl;

    public NetworkModule() {

    }

    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    static String getUserAgent() {
        return buildUserAgent();
    }

    /**
     * Reads the default display's size in pixels as width x height, e.g. "1080x2340";
     * AppController.context must already be set.
     */
    public static String getScreenResolution() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) AppController.context.getSystemService(Context.WINDOW_SERVICE);

        wm.getDefaultDisplay().getMetrics(metrics);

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

    /**
     * Registered as an application interceptor, so OkHttp lets it call chain.proceed more than
     * once per call, which the fallback, refresh and retry paths below rely on.
     */
    private static class AuthInterceptor implements Interceptor {
        private final SharedPrefsHelper prefs;

        AuthInterceptor(SharedPrefsHelper prefs) {
            this.prefs = prefs;
        }

        /**
         * addHeader appends rather than replaces, so each builder should pass through here only
         * once or the headers repeat. The method returns the same builder it was given, so in
         * intercept builder and requestBuilder are one object.
         */
        private Request.Builder addHeaders(Request.Builder requestBuilder) {
            requestBuilder.addHeader("User-Agent", getUserAgent());
            requestBuilder.addHeader("Accept-Encoding", "gzip");
            requestBuilder.addHeader("Client-Language", Locale.getDefault().getLanguage());
            String uuid = UnchangingPrefsUtils.getInstallUuid();
            if (!TextUtils.isEmpty(uuid)) {
                requestBuilder.addHeader("X-Install-UUID", uuid);
            }

            return requestBuilder;
        }

        /**
         * Inflates a whole gzip body into memory and decodes it as UTF-8; the loop ends when read
         * returns -1 at the end of the stream, and malformed gzip data throws IOException.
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
            // A request to the endpoint in use, whichever it is (see Endpoints).
            return request.url().toString().startsWith(Endpoints.getApiUrl());
        }

        /**
         * Only the Call's request() is used: intercept sends it through its own chain, so the
         * Retrofit call itself is never executed. The request body carries the stored refresh
         * token.
         */
        private Call<RefreshTokenRpcResponse> refreshTokenCall() {
            return ServiceGenerator.createService(ApiNewService.class)
                    .refreshToken(new RefreshTokenRpcRequest(prefs.getString("pref_jwt_refresh_auth_token")));
        }

        /**
         * Unlike the API branch of intercept, this decompresses lazily by wrapping the source in
         * GzipSource. Content-Encoding and Content-Length are dropped and the length is -1 because
         * the inflated size is not known up front. Only the retried reply after a refresh goes
         * through here.
         */
        private Response gunzipResponse(Response compressedResponse) {
            if (compressedResponse.body() == null) {
                return compressedResponse;
            }
            String contentEncoding = compressedResponse.headers().get("Content-Encoding");
            if (contentEncoding == null || !contentEncoding.equals("gzip")) {
                return compressedResponse;
            }
            long contentLength = -1L;
            GzipSource responseBody = new GzipSource(compressedResponse.body().source());
            Headers strippedHeaders = compressedResponse.headers().newBuilder().removeAll("Content-Encoding").removeAll("Content-Length").build();
            return compressedResponse.newBuilder().headers(strippedHeaders)
                    .body(new RealResponseBody(compressedResponse.body().contentType().toString(), contentLength, Okio.buffer(responseBody)))
                    .build();
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Passing the original method and body keeps the request unchanged apart from the
            // headers added below.
            Request.Builder builder = request.newBuilder()
                    .method(request.method(), request.body());

            Request.Builder requestBuilder = addHeaders(builder);

            // Read on every request, so a token stored by a refresh applies to the next call at
            // once. Adding to builder also changes requestBuilder, since addHeaders returned the
            // same object.
            final String token = prefs.getString("pref_jwt_auth_token");
            if (!TextUtils.isEmpty(token)) {
                // add token to header
                if (isApiHost(request)) {
                    builder.addHeader("Authorization", "Bearer " + token);
                }
            }

            Response response = null;
            // Only a timeout, an unknown host or a NullPointerException is caught here; any other
            // IOException reaches the caller.
            try {
                response = chain.proceed(requestBuilder.build());
            } catch (SocketTimeoutException | UnknownHostException | NullPointerException e) {
                e.printStackTrace();
            }
            if (response == null) {
                // no response: retry allowing a cached answer up to 30 days old
                CacheControl cacheControl = new CacheControl.Builder().maxStale(30, TimeUnit.DAYS).build();
                // Built from the original request rather than the first builder, so the common
                // headers are added once. Dropping Accept-Encoding lets OkHttp add its own and
                // decompress the reply transparently, which matters because this reply skips the
                // gunzip step below. Any exception from this second attempt propagates.
                requestBuilder = addHeaders(request.newBuilder());
                requestBuilder.removeHeader("Accept-Encoding");
                requestBuilder.removeHeader("Authorization");
                requestBuilder.removeHeader("Authentication");
                if (!TextUtils.isEmpty(token) && isApiHost(request)) {
                    // add token to header
                    requestBuilder.addHeader("Authorization", "Bearer " + token);
                }
                requestBuilder.cacheControl(cacheControl);
                return chain.proceed(requestBuilder.build());
            }
            // Replies of the endpoint in use get the error handling below.
            if (isApiHost(request)) {
                // Reading the body with bytes() or string() consumes it, so every branch below
                // rebuilds the response with a new body made from content. The gunzip is done here
                // by hand because Accept-Encoding was set manually, and OkHttp then leaves the
                // body compressed.
                final ResponseBody responseBody = response.body();
                final MediaType contentType = responseBody.contentType();

                String contentEncoding = response.headers().get("Content-Encoding");
                String content;
                if (contentEncoding != null && contentEncoding.equals("gzip")) {
                    content = gunzip(responseBody.bytes());
                } else {
                    content = responseBody.string();
                }
                // Codes are matched as raw text in the JSON, so "code": -32005 with a space would
                // not match. This check comes first, so a body that contains several codes takes
                // only this path.
                if (content.contains("\"code\":-32005")) {
                    response = response.newBuilder()
                            .body(ResponseBody.create(contentType, content))
                            .build();
                    // The refresh request gets the common headers but no Authorization. If its
                    // error code is -32005, -32006 or -32602, a logout is posted and the original
                    // reply is returned. If it has a result, both new tokens are stored and the
                    // original request is resent. Any other error, a null parse or a caught
                    // exception leaves the original reply.
                    Request refreshRequest = refreshTokenCall().request();
                    Request newRequest = addHeaders(refreshRequest.newBuilder()).build();
                    try {
                        Response refreshResponse = chain.proceed(newRequest);
                        String tokenRefreshJsonResponse = "gzip".equals(refreshResponse.header("Content-Encoding")) ? gunzip(refreshResponse.body().bytes()) : refreshResponse.body().string();
                        Type type = new TypeToken<RefreshTokenRpcResponse>() {
                        }.getType();
                        RefreshTokenRpcResponse refreshTokenRpcResponse = new Gson().fromJson(tokenRefreshJsonResponse, type);
                        if (refreshTokenRpcResponse != null) {
                            if (refreshTokenRpcResponse.error != null) {
                                if (refreshTokenRpcResponse.error.code == -32005 || refreshTokenRpcResponse.error.code == -32006 || refreshTokenRpcResponse.error.code == -32602) {
                                    EventBus.getDefault().post(new LogoutEvent());
                                    return response.newBuilder()
                                            .body(ResponseBody.create(contentType, content))
                                            .build(); // in case of still wrong token, don't retry, only logout
                                }
                            } else {
                                // Stored before the retry, so later requests use the new tokens
                                // even if the retry fails. builder still holds the first attempt's
                                // headers, so only Authorization is swapped.
                                prefs.putString("pref_jwt_auth_token", refreshTokenRpcResponse.result.tokens.getAuthenticate());
                                prefs.putString("pref_jwt_refresh_auth_token", refreshTokenRpcResponse.result.tokens.getRefresh());
                                requestBuilder = builder;
                                requestBuilder.removeHeader("Authorization");
                                requestBuilder.addHeader("Authorization", "Bearer " + refreshTokenRpcResponse.result.tokens.getAuthenticate());

                                response = chain.proceed(requestBuilder.build()); // new attempt after refreshed token
                                // This retried reply is not checked for error codes again, so a
                                // second -32005 does not start another refresh.
                                response = gunzipResponse(response);
                            }
                        }
                    } catch (SocketTimeoutException | UnknownHostException | NullPointerException e) {
                        e.printStackTrace();
                    }
                } else if (content.contains("\"code\":-32602")) {
                    String debug = "";
                    if (request.body() != null) {
                        debug += request.body().toString();
                    }
                    if (response.body() != null) {
                        debug += response.body().toString();
                    }
                    // Apart from the restored body, the reply passes through unchanged.
                    response = response.newBuilder()
                            .body(ResponseBody.create(contentType, content))
                            .build();
                } else if (content.contains("\"code\":-32020") || content.contains("\"code\":1074")) {
                    // Posted on the default EventBus before returning; the reply itself still goes
                    // back to the caller.
                    EventBus.getDefault().post(new UserBannedEvent());
                    response = response.newBuilder()
                            .body(ResponseBody.create(contentType, content))
                            .build();
                } else {
                    response = response.newBuilder()
                            .body(ResponseBody.create(contentType, content))
                            .build();
                }
            } else {
                // For other hosts, the body is gunzipped only when the host name appears inside
                // one of the two fixed API URL strings; otherwise the response is returned
                // untouched and unread.
                final ResponseBody responseBody = response.body();
                final MediaType contentType = responseBody.contentType();

                String contentEncoding = response.headers().get("Content-Encoding");
                if (contentEncoding != null && contentEncoding.equals("gzip") && ("https://api-devel.sample.example/".contains(request.url().host()) || "https://api.sample.example/".contains(request.url().host()))) {
                    String content = gunzip(responseBody.bytes());
                    response = response.newBuilder()
                            .body(ResponseBody.create(contentType, content))
                            .build();
                }
            }

            return response;
        }
    }

    /**
     * Inserts the glue before each uppercase letter except a leading one, then lowercases in
     * Locale.ROOT so the device locale cannot change the result; a Turkish default locale, for
     * instance, would lowercase "I" differently. Example: "userId" becomes "user_id" and "isVIP"
     * becomes "is_v_i_p".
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
        // Accepts JSON booleans, null and numbers, so 1 or 2 read as true and 0 as false. nextInt
        // throws NumberFormatException for a non-integer such as 1.5, and a string like "true"
        // reaches the default case and throws. Writing always emits a JSON boolean or null.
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
        // Registered for both Boolean and boolean so that primitive fields also use the lenient
        // adapter. serializeNulls makes null fields appear as null in request JSON instead of
        // being left out.
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Boolean.class, adapter);
        builder.registerTypeAdapter(boolean.class, adapter);
        builder.setFieldNamingStrategy(new LocaleAgnosticFieldNamingStrategy());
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
        // Read, write and connect timeouts are 30 seconds each. addInterceptor places
        // AuthInterceptor before OkHttp's own redirect, cache and decompression handling.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.addInterceptor(new AuthInterceptor(prefsHelper));
        return builder.build();
    }

    @NewApi
    @Provides
    @Singleton
    Retrofit provideRetrofit(@NewApi @NonNull final OkHttpClient okHttpClient, @NewApi @NonNull final Gson gson) {
        // Calls can return RxJava2 types or coroutine Deferred values, and the JSON converter uses
        // the Gson provided above.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                .build();
    }

    /**
     * This Retrofit uses a default Gson and a default client. It has neither AuthInterceptor nor
     * the naming strategy above, and its base URL is the endpoint in use at each call.
     */
    public static class ServiceGenerator {

        /**
         * A single static builder is shared by all callers. createService sets the base URL again
         * from Endpoints.getApiUrl() each time, while services created earlier keep the URL they
         * were built with.
         */
        private static final Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create());

        private final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        public static <S> S createService(Class<S> serviceClass) {
            return retrofitBuilder.baseUrl(Endpoints.getApiUrl()).build().create(serviceClass);
        }
    }
}
