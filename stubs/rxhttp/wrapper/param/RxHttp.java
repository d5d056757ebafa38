package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.ixtano.hsuhlajgz.yiinion.entity.ApiConfig;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the request class that the RxHttp code generator writes: posts a form with OkHttp to
 * ApiConfig.baseUrl + path and parses the JSON answer with Gson, on the io scheduler.
 */
public class RxHttp {
    private static final OkHttpClient client = new OkHttpClient();
    private final String path;
    private final FormBody.Builder form = new FormBody.Builder();

    private RxHttp(String path) {
        this.path = path;
    }

    public static RxHttp postForm(String path) {
        return new RxHttp(path);
    }

    public RxHttp add(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(ApiConfig.baseUrl + path).post(form.build()).build();
            try (Response response = client.newCall(request).execute()) {
                // A failing status gives a plain IOException here, where RxHttp throws its own
                // HttpStatusCodeException.
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                return new Gson().fromJson(response.body().charStream(), type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
