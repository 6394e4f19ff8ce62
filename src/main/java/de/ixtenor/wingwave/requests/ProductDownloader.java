/*
 * Posts a JSON body to the language-specific download endpoint: the purchase data, the signature
 * and the stored API user and secret. A successful response is streamed to disk through save. On
 * the main thread it then records a standalone purchase and notifies the listener. The call goes
 * through ApplicationModule's shared client, so it gets the server override and the auth header.
 * save is also used by PreviewDownloader, with a null product.
 */
package de.ixtenor.wingwave.requests;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.WingwavePreferences;
import de.ixtenor.wingwave.di.module.ApplicationModule;
import de.ixtenor.wingwave.model.Product;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one purchased track to filesDir/<id>.mp3 on its own thread, updating the product's
 * progress (0 to 1). The server checks the purchase data and signature, or the logged-in user's
 * own purchases. A track bought on its own is added to My music on the main thread, together
 * with the listener call, which also comes after a failure.
 */
public class ProductDownloader {

    public interface ProductDownloaderListener {
        void finishedDownloadingProducts(boolean fromBundle);
    }

    private final Context context;
    private final String data;
    private final String signature;
    private final Product product;
    private final boolean fromBundle;
    private final String language;
    /**
     * There is one listener, replaced by each setListener call. It is read on the main thread when
     * the download ends, so the listener set last by then is the one called.
     */
    private ProductDownloaderListener listener;

    public ProductDownloader(Context context, String data, String signature, Product product, boolean fromBundle, String language) {
        // The application context is stored so the worker thread holds no activity. Later it is
        // cast to Application for DataManager.
        this.context = context.getApplicationContext();
        this.data = data;
        this.signature = signature;
        this.product = product;
        this.fromBundle = fromBundle;
        this.language = language;
    }

    public void setListener(ProductDownloaderListener listener) {
        this.listener = listener;
    }

    public void execute() {
        new Thread(() -> {
            // Credentials are read when the worker thread starts, not when the downloader is
            // constructed.
            WingwavePreferences wingwavePreferences = new WingwavePreferences(context);
            Map<String, Object> body = new HashMap<>();
            body.put("data", data);
            body.put("signature", signature);
            body.put("apiuser", wingwavePreferences.getUser());
            body.put("apisecret", wingwavePreferences.getPassword());
            // For example, language "en" and product id 5 give SERVER followed by
            // en/api/v2/audio/download/5. SERVER's trailing slash separates the host from the
            // language. The interceptor may still swap scheme, host and port.
            Request request = new Request.Builder()
                    .url(ApplicationModule.SERVER + language + "/api/v2/audio/download/" + product.id)
                    .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body)))
                    .build();
            // saved becomes true only after save returns. A non-2xx status and an IOException
            // mid-stream both leave it false.
            boolean saved = false;
            // try-with-resources closes the response, and with it the body stream, on every path
            // including exceptions.
            try (Response response = ApplicationModule.httpClient().newCall(request).execute()) {
                if (response.isSuccessful()) {
                    save(response.body(), new File(context.getFilesDir(), product.id + ".mp3"), product);
                    saved = true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // saved is copied into an effectively final local because the posted lambda cannot
            // capture a variable that is reassigned.
            boolean downloaded = saved;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (downloaded && !fromBundle) {
                    // A new DataManager is built here rather than injected. Downloads with
                    // fromBundle set skip adding the track to My music.
                    new DataManager((Application) context, wingwavePreferences).saveMyMediaProduct(product);
                }
                if (listener != null) {
                    listener.finishedDownloadingProducts(fromBundle);
                }
            });
        }).start();
    }

    /**
     * Writes the body to a part file first, so an interrupted download leaves no track behind.
     */
    static void save(ResponseBody body, File file, Product product) throws IOException {
        // For example, filesDir/5.mp3 is written as filesDir/5.mp3.part and renamed only after the
        // whole stream has been copied.
        File part = new File(file.getPath() + ".part");
        // contentLength is -1 when the length is unknown. The total > 0 check then skips progress
        // updates instead of dividing by it.
        long total = body.contentLength();
        long done = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
                done += length;
                if (product != null && total > 0) {
                    // For example, 4096 of 16384 bytes gives a progress of 0.25. The float cast
                    // keeps the integer division from truncating to 0.
                    product.setProgress((float) done / total);
                }
            }
        }
        // renameTo reports failure by returning false, so that case is turned into an IOException,
        // which execute catches like a failed stream.
        if (!part.renameTo(file)) {
            throw new IOException("Cannot write " + file);
        }
    }
}
