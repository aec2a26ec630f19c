/*
 * Builds Retrofit implementations of API interfaces such as AsianApi, against an http base URL on
 * port 1020 under api/, with the host taken from the api.host system property or a default.
 */
package app.asian.agentmodule.https;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerators {

    public static Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl("http://" + System.getProperty("api.host", "203.0.113.10") + ":1020/api/")
            .addConverterFactory(GsonConverterFactory.create());

    public static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();


    public static <S> S createService(Class<S> serviceClass) {


        // Every call builds a new OkHttpClient and Retrofit from the shared static builders, with
        // 60-second read and connect timeouts. Anything else set on these public builders carries
        // into later services.
        builder.client(httpClient.readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build());
        Retrofit retrofit = builder.build();
        return retrofit.create(serviceClass);
    }
}
