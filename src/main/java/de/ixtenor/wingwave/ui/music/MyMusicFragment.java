/*
 * Lists the user's owned tracks, plays them through the injected AudioPlayer and restarts failed
 * downloads. onCreateView builds the list and the player controls. onResume rebuilds the shared
 * products list from downloads in progress and DataManager's music, and registers this fragment as
 * listener of the player and the download manager; onDestroyView unregisters it. A Timer ticking
 * once a second refreshes the list while downloads run, and a Handler posting mUpdateTimeTask each
 * second updates the play time, where a null mHandler means no update is scheduled. Row buttons
 * carry their list position as a tag, which the three click listeners use to index products.
 */
package de.ixtenor.wingwave.ui.music;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import de.ixtenor.wingwave.IapManager;
import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.data.AudioPlayer;
import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.ProductDownloadManager;
import de.ixtenor.wingwave.databinding.MymusicBinding;
import de.ixtenor.wingwave.databinding.MymusiccellBinding;
import de.ixtenor.wingwave.model.Product;
import de.ixtenor.wingwave.ui.base.WingwaveFragment;
import de.ixtenor.wingwave.ui.privacy.PrivacyActivity;
import de.ixtenor.wingwave.ui.store.StoreActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import kotlin.Unit;

import rx.android.schedulers.AndroidSchedulers;

/**
 * A class to display all owned music and coachings.
 */
public class MyMusicFragment extends WingwaveFragment implements ProductDownloadManager.ProductDownloadManagerListener, AudioPlayer.AudioplayerListener, HasSupportFragmentInjector {

    /**
     * The three injected fields are set by AndroidSupportInjection.inject in onCreate, before
     * onCreateView reads them.
     */
    @Inject
    ProductDownloadManager productDownloadManager;
    @Inject
    DataManager dataManager;
    @Inject
    AudioPlayer audioPlayer;

    private MymusicBinding binding;
    /**
     * Backing list of the adapter; onResume and finishProductDownload clear and refill this same
     * instance, so the adapter keeps seeing it.
     */
    private ArrayList<Product> products;
    /**
     * Non-null while a refresh Timer runs; each place that starts one checks for null first so no
     * second Timer is created, and onPause and DownloadTimerTask cancel and clear it.
     */
    private Timer downloadTimer;
    /**
     * Title of the track last started here, shown again by onResume when playback is still
     * running.
     */
    private String lastplaying;
    private MyMusikAdapter adapter;
    private DetailsListener detailslistener;
    private PlayerListener playerListener;
    private DownloadListener downloadlistener;
    /**
     * Doubles as a flag: non-null means a progress update may be pending; stop, pause and onResume
     * remove the callback and set it to null.
     */
    private Handler mHandler = new Handler();
    /**
     * Local copies of the play mode toggles; updatePlayListColors pushes them into AudioPlayer's
     * static fields.
     */
    private boolean shuffle, repeat, playall;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before onCreateView, which reads dataManager.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MymusicBinding.inflate(inflater, container, false);
        // This first fill comes from DataManager alone; onResume replaces the contents and adds
        // downloads in progress.
        products = dataManager.getMyMusic();
        playerListener = new PlayerListener();
        detailslistener = new DetailsListener();
        downloadlistener = new DownloadListener();
        // Static fields on AudioPlayer, so the last created view wins. The context is the
        // application's, which outlives this screen.
        AudioPlayer.context = requireContext().getApplicationContext();
        AudioPlayer.setListener(this);

        SharedPreferences prefs = requireContext().getSharedPreferences(requireContext().getString(R.string.preferencefile), Context.MODE_PRIVATE);
        // The help panel is shown on the first two creations of this view: the count is raised and
        // stored only while below 2, so 0 becomes 1 and 1 becomes 2 with the panel shown, and from
        // 2 on it is no longer made visible.
        int startanzahl = prefs.getInt("wingwave.numberofstarts", 0);
        if (startanzahl < 2) {
            startanzahl++;
            SharedPreferences.Editor eprefs = prefs.edit();
            eprefs.putInt("wingwave.numberofstarts", startanzahl);
            // commit writes at once on this thread, so the raised count is stored before the next
            // view creation.
            eprefs.commit();
            binding.infoView.setVisibility(View.VISIBLE);
            binding.btnCloseMusicHelp.setOnClickListener(v -> binding.infoView.setVisibility(View.GONE));
        }

        // Stopping removes the pending progress update and nulls the handler, so a later start
        // through updateProgressBar creates a fresh one.
        binding.btnStop.setOnClickListener(v -> {
            if (mHandler != null) {
                mHandler.removeCallbacks(mUpdateTimeTask);
                mHandler = null;
            }
            audioPlayer.stop();
            binding.viewPlayer.setVisibility(View.GONE);
        });
        binding.btnRepeat.setOnClickListener(v -> {
            repeat = !repeat;
            updatePlayListColors();
        });
        binding.btnPauseWeiter.setOnClickListener(v -> {
            audioPlayer.togglePlayPause();
            if (audioPlayer.isPlaying()) {
                binding.btnPauseWeiter.setText(getString(R.string.pause));
                // Restarts progress updates only if none are scheduled, since mHandler is null
                // after stop or pause.
                if (mHandler == null) {
                    updateProgressBar();
                }
            } else {
                mHandler.removeCallbacks(mUpdateTimeTask);
                mHandler = null;
                binding.btnPauseWeiter.setText(getString(R.string.weiter));
            }
        });
        // Shuffle implies play all: turning shuffle on also turns playall on, and turning playall
        // off below also turns shuffle off.
        binding.btnShuffle.setOnClickListener(v -> {
            shuffle = !shuffle;
            if(shuffle) {
                playall = true;
            }
            updatePlayListColors();
        });
        binding.btnPlayall.setOnClickListener(v -> {
            playall = !playall;
            if(!playall) {
                shuffle = false;
            }
            updatePlayListColors();
        });
        // The adapter gets the same products list object, so later clear and addAll calls on it
        // show after notifyDataSetChanged.
        adapter = new MyMusikAdapter(getActivity(), R.layout.mymusiccell, products);
        binding.listMyMusik.setAdapter(adapter);

        return binding.getRoot();
    }

    /**
     * Colours each toggle button with the wingwave colour when its flag is on and lightgrey when
     * off, then copies the flags into AudioPlayer's static fields, which is how the player learns
     * the play mode.
     */
    private void updatePlayListColors() {
        if(playall) {
            binding.btnPlayall.setTextColor(getResources().getColor(R.color.wingwave));
        } else {
            binding.btnPlayall.setTextColor(getResources().getColor(R.color.lightgrey));
        }
        if(shuffle) {
            binding.btnShuffle.setTextColor(getResources().getColor(R.color.wingwave));
        } else {
            binding.btnShuffle.setTextColor(getResources().getColor(R.color.lightgrey));
        }
        if(repeat) {
            binding.btnRepeat.setTextColor(getResources().getColor(R.color.wingwave));
        } else {
            binding.btnRepeat.setTextColor(getResources().getColor(R.color.lightgrey));
        }
        AudioPlayer.shuffle = shuffle;
        AudioPlayer.playall = playall;
        AudioPlayer.repeat = repeat;
    }

    /**
     * Shows the current time at once and schedules mUpdateTimeTask one second later on a new
     * Handler, replacing whatever mHandler held.
     */
    public void updateProgressBar() {
        long totalDuration = audioPlayer.getDuration();
        long currentDuration = audioPlayer.getCurrentPosition();
        binding.txtPlayTime.setText(milliSecondsToTimer(currentDuration) + " / " + milliSecondsToTimer(totalDuration));
        mHandler = new Handler();
        mHandler.postDelayed(mUpdateTimeTask, 1000);
    }

    private final Runnable mUpdateTimeTask = new Runnable() {
        @Override
        public void run() {
            // The task reschedules itself only while the player is playing, so a pause or track
            // end ends the loop; the mHandler null check also ends it after stop.
            if (audioPlayer.isPlaying()) {
                long totalDuration = audioPlayer.getDuration();
                long currentDuration = audioPlayer.getCurrentPosition();
                binding.txtPlayTime.setText(milliSecondsToTimer(currentDuration) + " / " + milliSecondsToTimer(totalDuration));
                int progress = (getProgressPercentage(currentDuration, totalDuration));
                binding.progressPlay.setProgress(progress);
                if (mHandler != null) {
                    mHandler.postDelayed(this, 1000);
                }
            }
        }
    };

    /**
     * Formats as [h:]m:ss, with hours only when non-zero and minutes not padded: 3 725 000 ms
     * gives hours 1, minutes 2, seconds 5, so "1:2:05", and 65 000 ms gives "1:05".
     */
    private String milliSecondsToTimer(long milliseconds) {
        String finalTimerString = "";
        String secondsString;
        int hours = (int) (milliseconds / (1000 * 60 * 60));
        // The cast applies to the remainder before the division; that remainder is below 3 600
        // 000, so it fits an int.
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
        if (hours > 0) {
            finalTimerString = hours + ":";
        }

        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }
        finalTimerString = finalTimerString + minutes + ":" + secondsString;
        return finalTimerString;
    }

    /**
     * Works in whole seconds, truncating both values before dividing: 90 500 ms of 181 000 ms
     * gives 90 of 181 seconds, 49.7 %, returned as 49. A total under one second gives 0.0/0, which
     * is NaN, and intValue turns that into 0.
     */
    private int getProgressPercentage(long currentDuration, long totalDuration) {
        Double percentage = (double) 0;
        long currentSeconds = (int) (currentDuration / 1000);
        long totalSeconds = (int) (totalDuration / 1000);
        percentage = (((double) currentSeconds) / totalSeconds) * 100;
        return percentage.intValue();
    }

    @Override
    public void onDestroyView() {
        // The player and the download manager keep their listeners statically; this view's ones end
        // here.
        if (AudioPlayer.getListener() == this) {
            AudioPlayer.setListener(null);
        }
        // Clears both listener slots that onResume fills with this fragment.
        productDownloadManager.setMusiclistener(null);
        productDownloadManager.setCoachinglistener(null);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // The refresh Timer runs only while resumed; onResume starts it again if a download is
        // still loading.
        if (downloadTimer != null) {
            downloadTimer.cancel();
            downloadTimer = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Takes the player listener only when it is free, so a listener set by a newer view stays
        // in place.
        if (AudioPlayer.getListener()==null){
            AudioPlayer.setListener(this);
        }
        productDownloadManager.setMusiclistener(this);
        productDownloadManager.setCoachinglistener(this);
        // Syncs the player panel with the player's actual state, since playback may have started,
        // continued or ended while this screen was away.
        if (!audioPlayer.isPlaying()) {
            if (mHandler != null) {
                mHandler.removeCallbacks(mUpdateTimeTask);
                mHandler = null;
            }
            binding.viewPlayer.setVisibility(View.GONE);
        } else {
            binding.viewPlayer.setVisibility(View.VISIBLE);
            if (mHandler == null) {
                updateProgressBar();
            }
            binding.txtPlayName.setText(lastplaying);
        }
        // Rebuilt in place, with downloads in progress first and then DataManager's owned music,
        // so loading rows sit at the top.
        products.clear();

        if (productDownloadManager.isLoading()) {
            products.addAll(productDownloadManager.getAllLoadingProducts());
            if (downloadTimer == null) {
                downloadTimer = new Timer();
                downloadTimer.scheduleAtFixedRate(new DownloadTimerTask(), 0, 1000);
            }
        }
        products.addAll(dataManager.getMyMusic());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The store button shows only with two or fewer rows: hidden at 3 rows, shown at 2.
        if (products.size()>2){
            binding.btnStoreAd.setVisibility(View.GONE);
        }
        else {
            binding.btnStoreAd.setVisibility(View.VISIBLE);
            binding.btnStoreAd.setOnClickListener(v -> startActivity(new Intent(getActivity(), StoreActivity.class)));
        }
        binding.btnPrivacyPolicy.setOnClickListener(v -> startActivity(new Intent(getActivity(), PrivacyActivity.class)));
        super.onResume();
    }

    @Override
    public void startProductDownload() {
        // Download manager callback when a download begins; starts the once-a-second refresh
        // unless one already runs.
        if (downloadTimer == null) {
            downloadTimer = new Timer();
            downloadTimer.scheduleAtFixedRate(new DownloadTimerTask(), 0, 1000);
        }
    }

    @Override
    public void finishProductDownload() {
        // Rebuilds the list in the same order as onResume: products still loading, then owned
        // music.
        safelyRun(() -> {
            products.clear();
            if (productDownloadManager.isLoading()) {
                products.addAll(productDownloadManager.getAllLoadingProducts());
                if (downloadTimer == null) {
                    downloadTimer = new Timer();
                    downloadTimer.scheduleAtFixedRate(new DownloadTimerTask(), 0, 1000);
                }
            }
            products.addAll(dataManager.getMyMusic());
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Runs on the Timer's own thread. While a download is loading it posts notifyDataSetChanged to
     * the UI thread so the progress bars redraw. Once nothing is loading it cancels and clears its
     * own Timer, ending the refresh.
     */
    class DownloadTimerTask extends TimerTask {
        @Override
        public void run() {
            if (productDownloadManager != null && productDownloadManager.isLoading()) {
                // getActivity is null once the fragment is detached, and the tick then does
                // nothing.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            } else {
                if (downloadTimer != null) {
                    downloadTimer.cancel();
                    downloadTimer = null;
                }
            }
        }
    }

    /**
     * Player callback for a newly started product; resets the panel the way a play button tap does
     * and restarts progress updates.
     */
    @Override
    public void startedNewAudio(Product product) {
        binding.progressPlay.setProgress(0);
        binding.progressPlay.setMax(100);
        binding.txtPlayName.setText(product.title);
        lastplaying = product.title;
        binding.txtPlayTime.setText("00:00 / 00:00");
        binding.viewPlayer.setVisibility(View.VISIBLE);
        binding.btnPauseWeiter.setText(getString(R.string.pause));
        updateProgressBar();
    }

    @Override
    public void errorInAudio(Product product) {
        // Matches by id and marks each matching row as faulty, which getView turns into an error
        // text and a download button.
        for (Product prod : products) {
            if (prod.id == product.id) {
                prod.setFehlerhaft(true);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void finishAudio() {
        // Only hides the player panel; mHandler is left as it is.
        binding.viewPlayer.setVisibility(View.GONE);
    }

    /**
     * Handles a row's play button, using the tag set in getView as the index into products. Each
     * start raises the rating counter and may show the rating dialog, stops current audio, then
     * plays and resets the panel.
     */
    private class PlayerListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Button button = (Button) v;
            int index = (int) button.getTag();
            Product product = products.get(index);

            if (product.id == -1) {
                // the product with id -1 is shipped inside the app as a raw resource
                AssetFileDescriptor afd = getActivity().getResources().openRawResourceFd(R.raw.example);
                if (afd != null) {
                    try {
                        dataManager.ratingDialogIncrease();
                        if (dataManager.shouldShowDialog()) {
                            showRatingDialog();
                        }
                        audioPlayer.stop();
                        // Offset and length go to the player because the raw resource lies inside
                        // the app package rather than in a file of its own.
                        audioPlayer.play(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength(), product.id);
                        binding.progressPlay.setProgress(0);
                        binding.progressPlay.setMax(100);
                        binding.txtPlayName.setText(product.title);
                        lastplaying = product.title;
                        binding.txtPlayTime.setText("00:00 / 00:00");
                        binding.viewPlayer.setVisibility(View.VISIBLE);
                        binding.btnPauseWeiter.setText(getString(R.string.pause));
                        updateProgressBar();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                    // The descriptor is closed after play returns or throws one of the two caught
                    // exceptions.
                    try {
                        afd.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Other tracks play from "<id>.mp3" in the app's files directory; if that file is
                // absent the tap does nothing.
                File file = new File(getActivity().getFilesDir(), product.id + ".mp3");
                if (file.exists()) {
                    try {
                        dataManager.ratingDialogIncrease();
                        if (dataManager.shouldShowDialog()) {
                            showRatingDialog();
                        }
                        audioPlayer.stop();
                        audioPlayer.play(file.getPath(), product.id);
                        binding.progressPlay.setProgress(0);
                        binding.progressPlay.setMax(100);
                        binding.txtPlayName.setText(product.title);
                        lastplaying = product.title;
                        binding.txtPlayTime.setText("00:00 / 00:00");
                        binding.viewPlayer.setVisibility(View.VISIBLE);
                        binding.btnPauseWeiter.setText(getString(R.string.pause));
                        updateProgressBar();
                    } catch (Exception e) {
                        // Any failure marks the product faulty, so getView switches its row to the
                        // download button.
                        product.setFehlerhaft(true);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private class MyMusikAdapter extends ArrayAdapter<Product> {

        MyMusikAdapter(Context context, int resource, List<Product> products) {
            super(context, resource, products);
        }

        /**
         * Counts the fragment's products field directly, the same list passed to super.
         */
        @Override
        public int getCount() {
            return products.size();
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            MymusiccellBinding binding;
            // Rows are recycled: a fresh row is inflated and its progress bar max set to 100,
            // while a reused row is only rebound and keeps that max.
            if (convertView == null) {
                binding = MymusiccellBinding.inflate(getLayoutInflater(), parent, false);
                binding.progressMusicDownload.setMax(100);
            }
            else {
                binding = MymusiccellBinding.bind(convertView);
            }
            Product product = products.get(position);
            if (product != null) {
                binding.txtMusicTrackName.setText(product.title);
                binding.txtMusicTrackSummary.setText(product.shortDescription);

                // The three click listeners read this position tag to find the product.
                binding.btnMusicPlay.setTag(position);
                binding.btnMusicDetails.setTag(position);
                // Faulty products get the download listener on the play button instead of the
                // player one; the listener is set on each bind because a recycled row may hold the
                // other one.
                if (product.isFehlerhaft()) {
                    binding.txtMusicFehler.setVisibility(View.VISIBLE);
                    binding.btnMusicPlay.setOnClickListener(downloadlistener);
                    binding.btnMusicPlay.setText(getString(R.string.download));
                } else {
                    binding.txtMusicFehler.setVisibility(View.GONE);
                    binding.btnMusicPlay.setOnClickListener(playerListener);
                    binding.btnMusicPlay.setText(getString(R.string.play));
                }
                binding.btnMusicDetails.setOnClickListener(detailslistener);

                if (product.isLoading()) {
                    binding.viewMusicTrackDownload.setVisibility(View.VISIBLE);
                    binding.viewMusicButtons.setVisibility(View.GONE);

                    // The progress value is scaled by 100 for the 0 to 100 bar, so 0.42 shows as
                    // 42.
                    binding.progressMusicDownload.setProgress((int) (product.getProgress() * 100));
                } else {
                    binding.viewMusicTrackDownload.setVisibility(View.GONE);
                    binding.viewMusicButtons.setVisibility(View.VISIBLE);
                }

                // Ids of 0 or below use cover 1; the built-in id -1 titled "Feelwave" shows a
                // bundled drawable instead of a network image.
                int picturenumber = (product.id > 0) ? product.id : 1;
                if (product.id == -1 && product.title.equals("Feelwave")) {
                    binding.imgMusicTrack.setImageDrawable(getResources().getDrawable(R.drawable.freewave_thumbnail));
                } else {
                    Glide.with(binding.imgMusicTrack).load("https://app.audiostore.example/de/api/audio/cover/" + picturenumber).into(binding.imgMusicTrack);
                }

            }

            return binding.getRoot();
        }
    }

    /**
     * Opens DetailsActivity for the tapped row, passing title, description and id; no isProduct
     * extra is set.
     */
    private class DetailsListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Button button = (Button) v;
            int index = (int) button.getTag();
            Product product = products.get(index);

            Intent intent = new Intent(getActivity(), DetailsActivity.class);
            intent.putExtra("titel", product.title);
            intent.putExtra("text", product.description);
            intent.putExtra("id", product.id);

            startActivity(intent);

        }
    }

    /**
     * Restarts the download of a faulty product other than the built-in -1. It connects to billing
     * and queries purchases. If one whose SKUs contain the product's in-app id is PURCHASED, it
     * starts a download with that purchase's JSON and signature: directly for a single product, or
     * through loadProductFromBundle when the in-app id belongs to a bundle and a bundle id is
     * found.
     */
    private class DownloadListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Button button = (Button) v;
            int index = (int) button.getTag();
            Product product = products.get(index);

            if (product.id != -1) {
                if (product.isFehlerhaft()) {
                    IapManager manager = new IapManager(v.getContext());
                    manager.connect(() -> {
                        // The subscription joins the fragment's subscriptions, results arrive on
                        // the main thread, and the billing connection closes after the query ends
                        // with success or error.
                        subscriptions.add(manager.queryPurchases()
                                .observeOn(AndroidSchedulers.mainThread())
                                .doAfterTerminate(manager::close)
                                .subscribe(purchases -> {
                                    // findAny takes one matching purchase; with none, nothing
                                    // happens.
                                    Optional<Purchase> purchase = purchases.stream().filter(it -> it.getSkus().contains(product.getInappid())).findAny();
                                    if (purchase.isPresent() && purchase.get().getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        if(!dataManager.isAppIDaBundle(product.getInappid())) {
                                            product.setDownloadable(true);
                                            product.setData(purchase.get().getOriginalJson());
                                            product.setSignature(purchase.get().getSignature());
                                            // Marking the product loading makes getView show its
                                            // progress bar, which the Timer started below
                                            // refreshes each second.
                                            product.setLoading(true);

                                            productDownloadManager.loadProduct(product, product.getData(), product.getSignature());
                                            if (downloadTimer == null) {
                                                downloadTimer = new Timer();
                                                downloadTimer.scheduleAtFixedRate(new DownloadTimerTask(), 0, 1000);
                                            }
                                        } else {
                                            String bundleappid = dataManager.getBundleInappidForProduct(product);
                                            if(bundleappid!=null) {
                                                product.setDownloadable(true);
                                                product.setLoading(true);

                                                productDownloadManager.loadProductFromBundle(product, purchase.get().getOriginalJson(), purchase.get().getSignature());
                                                if (downloadTimer == null) {
                                                    downloadTimer = new Timer();
                                                    downloadTimer.scheduleAtFixedRate(new DownloadTimerTask(), 0, 1000);
                                                }
                                            }

                                        }
                                    }
                                }, Throwable::printStackTrace));
                        // The connect callback is a Kotlin function type, so it must return Unit.
                        return Unit.INSTANCE;
                    });
                }
            }
        }
    }



    /**
     * Hands Dagger the injector for child fragments of this one.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
