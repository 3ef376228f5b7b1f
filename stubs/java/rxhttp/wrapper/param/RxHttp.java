/*
 * Stand-in for RxHttp's rxhttp.wrapper.param.RxHttp, the class that RxHttp's annotation processor
 * writes; no registry reachable here serves RxHttp. Only what the app calls: a form POST through
 * OkHttp to the domain + path, its JSON answer parsed by Gson, off the main thread. A failed call
 * or a non-2xx answer reaches onError.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxHttp {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();
    private static String domain = "";

    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    private RxHttp(String url) {
        this.url = url;
    }

    /**
     * The server address that every path is resolved against, ending in "/".
     */
    public static void setDomain(String url) {
        domain = url;
    }

    public static RxHttp postForm(String path) {
        return new RxHttp(domain + path);
    }

    public RxHttp add(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(url).post(form.build()).build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " from " + url);
                }
                return gson.fromJson(response.body().string(), type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
