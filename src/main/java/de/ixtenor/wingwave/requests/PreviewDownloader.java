/*
 * Saves a preview body the caller has already fetched, reusing ProductDownloader.save with no
 * product, so no progress is reported. Every execute starts a new thread. When that thread is
 * done, it posts one loop to the main looper that gives the product id to each registered listener
 * in the order they were added. The listener list is filled before execute, and only that posted
 * loop reads it afterwards.
 */
package de.ixtenor.wingwave.requests;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Writes a demo track's response body to filesDir/p<id>.mp3 on its own thread. The listeners hear
 * back on the main thread, also after a failure.
 */
public class PreviewDownloader {

    public interface PreviewDownloaderListener {
        void finishedPreviewDownloading(int id);
    }

    private final Context context;
    private final int productId;
    private final ResponseBody body;
    private final List<PreviewDownloaderListener> listeners = new ArrayList<>();

    public PreviewDownloader(Context context, int productId, ResponseBody body) {
        this.context = context;
        this.productId = productId;
        this.body = body;
    }

    public void addListener(PreviewDownloaderListener listener) {
        // Null listeners are dropped here, so the loop in execute can call every entry without a
        // check.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void execute() {
        new Thread(() -> {
            try {
                // With a null product, save skips progress updates. Because save writes to a .part
                // file and renames it at the end, a failed write leaves no p<id>.mp3.
                ProductDownloader.save(body, new File(context.getFilesDir(), "p" + productId + ".mp3"), null);
            } catch (IOException e) {
                e.printStackTrace();
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                for (PreviewDownloaderListener listener : listeners) {
                    listener.finishedPreviewDownloading(productId);
                }
            });
        }).start();
    }
}
