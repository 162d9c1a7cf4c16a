package network;

import app.config.ServerConfig;

import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The one endpoint of the game's server: a form POST with the common params as fields and the
 * (already URL-encoded) request body in the field "data". The system property "game.server.url"
 * overrides the base URL.
 */
public abstract class HttpClient {
    public static final String SERVER_URL_PROPERTY = "game.server.url";

    private static Service service;
    private static String serviceUrl;

    public static synchronized Service getService() {
        String url = System.getProperty(SERVER_URL_PROPERTY, ServerConfig.getServerUrl());
        if (service == null || !url.equals(serviceUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(new OkHttpClient())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
            service = new Service(retrofit.create(Api.class));
            serviceUrl = url;
        }
        return service;
    }

    interface Api {
        @FormUrlEncoded
        @POST("api")
        Observable<ResponseBody> post(@FieldMap Map<String, String> params, @Field(value = "data", encoded = true) String body);
    }

    public static class Service {
        private final Api api;

        Service(Api api) {
            this.api = api;
        }

        /**
         * Sends in the background and reports to the observer on the main thread; a non-2xx
         * answer arrives as onError.
         */
        public void post(Map<String, String> params, String body, Observer<ResponseBody> observer) {
            api.post(params, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }
}
