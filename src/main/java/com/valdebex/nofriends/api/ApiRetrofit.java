/*
 * Builds one shared Retrofit client whose ApiService turns interface calls into RxJava Observables
 * carried over OkHttp. The OkHttp client keeps a 10 MiB disk cache (10 × 1024 × 1024 = 10,485,760
 * bytes) in the "http" folder of the app cache directory. One interceptor rewrites cache headers
 * according to network state. Callers go through getInstance().getApiService(). AppContext must
 * already hold a context, because both the constructor and the interceptor read it.
 */
package com.valdebex.nofriends.api;

import com.google.gson.GsonBuilder;
import com.valdebex.nofriends.AppContext;
import com.valdebex.nofriends.util.NetWorkUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiRetrofit {
    private String TAG = "ApiRetrofit";

    private final Retrofit mRetrofit;
    private ApiService mApiService;
    private OkHttpClient mClient;
    /**
     * volatile lets the double-checked null test in getInstance see a fully built instance. The
     * lock on Object.class lets only one thread construct it.
     */
    private static volatile ApiRetrofit mApiRetrofit = null;

    public static ApiRetrofit getInstance() {
        if (mApiRetrofit == null) {
            synchronized (Object.class) {
                if (mApiRetrofit == null) {
                    mApiRetrofit = new ApiRetrofit();
                }
            }
        }
        return mApiRetrofit;
    }

    /**
     * When offline, the request is pointed at the cache with max-age 0 and max-stale of 365 days,
     * so any cached copy, however old, may answer it. Responses are then rewritten: online they
     * get max-age=0, offline only-if-cached with max-stale=2,419,200 seconds (60 × 60 × 24 × 28,
     * four weeks).
     */
    private Interceptor mCacheInterceptor = chain -> {
        CacheControl.Builder cacheControlBuilder = new CacheControl.Builder();
        cacheControlBuilder.maxAge(0,TimeUnit.SECONDS);
        cacheControlBuilder.maxStale(365, TimeUnit.DAYS);
        CacheControl cacheControl = cacheControlBuilder.build();
        Request request = chain.request();
        if (!NetWorkUtils.isNetworkAvailable(AppContext.getContext())) {
            request = request.newBuilder()
                    .cacheControl(cacheControl)
                    .build();
        }
        Response originalResponse = chain.proceed(request);
        if (NetWorkUtils.isNetworkAvailable(AppContext.getContext())) {
            int maxAge = 0;

            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public ,max-age=" + maxAge)
                    .build();
        } else {
            int maxStale = 60 * 60 * 24 * 28; // tolerate 4-weeks stale
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .build();
        }

    };

    public ApiRetrofit() {
        // The interceptor is added both ways. As a network interceptor it rewrites headers before
        // OkHttp's cache stores the response; as an application interceptor it rewrites what the
        // caller receives.
        mClient = new OkHttpClient.Builder()
                .cache(new Cache(new File(AppContext.getContext().getCacheDir(), "http"), 10 * 1024 * 1024))
                .addInterceptor(mCacheInterceptor)
                .addNetworkInterceptor(mCacheInterceptor)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();

        // Scalars is registered before Gson so Observable<String> methods get the raw body, while
        // entity types fall through to Gson. Retrofit uses the first converter factory that
        // accepts a type.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(ApiConstant.BASE_SERVER_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(mClient)
                .build();

        mApiService = mRetrofit.create(ApiService.class);
    }

    public ApiService getApiService() {
        return mApiService;
    }
}
