/*
 * Shows the store list of unbought bundles followed by unbought tracks, and handles the buttons on
 * each row: details, demo playback or a bundle's track list, and buy or download. reloadListView
 * turns the caller's products and bundles into StoreItem rows in the shared storeitems list, which
 * the adapter reads directly; every button stores its row position as a tag so the listeners can
 * find the item again. A demo plays the cached file "p<id>.mp3" if it exists, otherwise it asks
 * ProductManager for it, and finishedPreviewDownloading plays the file only if the user has not
 * moved on to another demo. While ProductDownloadManager reports downloads, a one-second Timer
 * refreshes the rows; onResume registers the fragment as the download listener and onPause
 * unregisters it and stops the timer.
 */
package de.ixtenor.wingwave.ui.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.bumptech.glide.Glide;

import dagger.android.support.AndroidSupportInjection;

import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.data.AudioPlayer;
import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.ProductDownloadManager;
import de.ixtenor.wingwave.data.ProductManager;
import de.ixtenor.wingwave.databinding.StoreBinding;
import de.ixtenor.wingwave.databinding.StoretrackcellBinding;
import de.ixtenor.wingwave.model.Product;
import de.ixtenor.wingwave.model.ProductBundle;
import de.ixtenor.wingwave.requests.PreviewDownloader;
import de.ixtenor.wingwave.ui.base.WingwaveFragment;
import de.ixtenor.wingwave.ui.music.DetailsActivity;
import de.ixtenor.wingwave.util.MyUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Fragment for the music section of the store
 */
public class StoreMusicFragment extends WingwaveFragment implements PreviewDownloader.PreviewDownloaderListener, ProductDownloadManager.ProductDownloadManagerListener {

    /**
     * Built in onCreateView on storeitems itself, so it only shows changes made to that same list
     * object.
     */
    private StoreMusikAdapter adapter;

    /**
     * Created once in onCreateView and shared by all rows; each listener reads the position from
     * the clicked button's tag and looks it up in storeitems.
     */
    private TrackListener tracklistener;
    private DetailsListener detailslistener;
    private DemoListener demolistener;
    private BuyListener buylistener;

    private StoreBinding binding;

    /**
     * Null when no refresh timer is running; each place that starts one checks for null first, so
     * these paths never start a second timer.
     */
    private Timer downloadTimer;

    /* button for current active demo */
    private Button btnActiveDemo;
    /* id of current active demo */
    private int previewID;

    /**
     * Set to true by DetailsListener and TrackListener just before they open another activity, so
     * that onPause leaves the preview playing; onResume sets it back to false.
     */
    private boolean isDetails;

    /**
     * Full lists from the last reloadListView call, including bought items; BuyListener searches
     * products for a bundle's tracks.
     */
    private List<Product> products = new ArrayList<>();
    private List<ProductBundle> bundles = new ArrayList<>();
    /**
     * The adapter holds this exact list object, so it is refilled in place and never replaced.
     */
    private List<StoreItem> storeitems = new ArrayList<>();

    /**
     * Assigned during AndroidSupportInjection.inject in onCreate; onCreateView, onResume and the
     * listeners all need them.
     */
    @Inject
    DataManager dataManager;
    @Inject
    ProductDownloadManager productDownloadManager;
    @Inject
    ProductManager productManager;
    @Inject
    AudioPlayer audioPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment returns the root view itself.
        binding = StoreBinding.inflate(inflater, container, false);

        detailslistener = new DetailsListener();
        demolistener = new DemoListener();
        tracklistener = new TrackListener();
        buylistener =  new BuyListener();

        binding.listStoreMusik.setContentDescription("ListInStore");

        // gesamten listView Inhalt einlesen
        adapter = new StoreMusikAdapter(getActivity(), R.layout.storetrackcell, storeitems);
        // Must exist before reloadListView is called, which calls notifyDataSetChanged on it.
        binding.listStoreMusik.setAdapter(adapter);

        // keine PreviewID ausgewählt
        previewID = -1;

        return binding.getRoot();
    }

    /**
     * Rebuilds the rows from the given lists: bundles first, then products, skipping anything
     * already bought. Only the first row added in each group gets a section caption. Example:
     * bundles [A bought, B, C] give rows B with "bundles" and C with "". An item that is
     * downloading is replaced by the manager's loading instance, so the row shows its download
     * state.
     */
    public void reloadListView(List<Product> pProducts, List<ProductBundle> pBundles) {

        this.products = pProducts;
        this.bundles = pBundles;

        List<StoreItem> newstoreitems = new ArrayList<>();

        // Reihenfolge: erstmal nur Boundles, dann erst die Tracks
        if (bundles.size() > 0) {
            // Becomes false only after an unbought bundle has been added, so bought bundles never
            // use up the caption.
            boolean first = true;
            for (ProductBundle bundle : bundles) {
                if (!bundle.isGekauft()) {
                    if (productDownloadManager.isLoadingBundle(bundle)) {
                        newstoreitems.add(new StoreItem(productDownloadManager.getLoadingBundle(bundle), first ? getResources().getString(R.string.bundles) : ""));
                    } else {
                        newstoreitems.add(new StoreItem(bundle, first ? getResources().getString(R.string.bundles) : ""));
                    }
                    first = false;
                }
            }
        }
        if (products.size() > 0) {
            boolean first = true;
            for (Product product : products) {
                if (!product.isGekauft()) {
                    if (productDownloadManager.isLoadingProduct(product)) {
                        newstoreitems.add(new StoreItem(productDownloadManager.getLoadingProduct(product), first ? getResources().getString(R.string.tracks) : ""));
                    } else {
                        newstoreitems.add(new StoreItem(product, first ? getResources().getString(R.string.tracks) : ""));
                    }
                    first = false;
                }
            }
        }

        // Clear and addAll instead of assigning a new list, because the adapter keeps a reference
        // to storeitems.
        storeitems.clear();
        storeitems.addAll(newstoreitems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishedPreviewDownloading(int id) {
        if (id == previewID) {
            safelyRun(() -> {
                if (btnActiveDemo != null) {
                    btnActiveDemo.setText(getResources().getString(R.string.stop));
                    btnActiveDemo.setTextColor(getResources().getColor(R.color.wingwave));
                }
            });

            // If the fragment is detached there is no file, so the rating counter still increases
            // but nothing plays.
            File file = null;
            if(getActivity() != null) {
                file = new File(getActivity().getFilesDir(), "p" + id + ".mp3");
            }
            try {
                // Each demo play increases the rating counter, here and in DemoListener alike, and
                // the dialog appears whenever DataManager asks for it.
                dataManager.ratingDialogIncrease();
                if (dataManager.shouldShowDialog()) {
                    showRatingDialog();
                }
                if(file != null) {
                    audioPlayer.play(file.getPath(), -2);
                }
            } catch (Exception e1) {
                // Failures from the dialog or from playback are only printed, and the button keeps
                // its "stop" label.
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        // Lets download start and finish callbacks reach this fragment; onPause removes it again.
        productDownloadManager.setMusiclistener(this);

        // Without a connection, the notice is shown and updateView is hidden.
        boolean hasinternet = MyUtil.INSTANCE.isNetworkOnline(getActivity());
        if (hasinternet) {
            binding.noConnectionTxt.setVisibility(View.GONE);
        } else {
            binding.noConnectionTxt.setVisibility(View.VISIBLE);
            binding.updateView.setVisibility(View.GONE);
        }

        isDetails = false;

        // Timer starten fürs Download-Status
        if (productDownloadManager.isLoading() && downloadTimer == null) {
            downloadTimer = new Timer();
            downloadTimer.scheduleAtFixedRate(new DownloadTimerTask(), 0, 1000);
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        // Leaving for a details or tracks screen keeps the preview playing; any other pause stops
        // it as its button does, so a download still running plays nothing. previewID -1 means no
        // preview is selected.
        if (!isDetails) {
            if (previewID != -1) {
                audioPlayer.stop();
                previewID = -1;
                if (btnActiveDemo != null) {
                    btnActiveDemo.setText(getResources().getString(R.string.demo));
                    btnActiveDemo.setTextColor(getResources().getColor(R.color.wingwave));
                    btnActiveDemo = null;
                }
            }
        }
        // Stops the list refreshes while paused; onResume or startProductDownload will start them
        // again.
        if (downloadTimer != null) {
            downloadTimer.cancel();
            downloadTimer = null;
        }
        productDownloadManager.setMusiclistener(null);
        super.onPause();
    }

    /**
     * Runs on the Timer's own thread. While downloads continue, it passes an adapter refresh to
     * safelyRun. Once the manager reports nothing loading, it cancels its timer and clears
     * downloadTimer so a later download can start a new one.
     */
    class DownloadTimerTask extends TimerTask {

        @Override
        public void run() {
            if (productDownloadManager.isLoading()) {
                if (adapter != null) {
                    safelyRun(() -> adapter.notifyDataSetChanged());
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
     * One list row. Exactly one of product or bundle is set, depending on which constructor was
     * used, and the other stays null. caption is the section header, and an empty string means no
     * header; getView calls equals and isEmpty on it, so it must not be null.
     */
    public static class StoreItem {
        Product product;
        ProductBundle bundle;
        String caption;

        public StoreItem(Product product, String caption) {
            this.product = product;
            this.caption = caption;
        }

        public StoreItem(ProductBundle bundle, String caption) {
            this.bundle = bundle;
            this.caption = caption;
        }

        /**
         * Used by finishProductDownload to move section headers without rebuilding the rows.
         */
        public void setCaption(String caption) {
            this.caption = caption;
        }

        public ProductBundle getBundle() {
            return bundle;
        }

        public Product getProduct() {
            return product;
        }
    }

    /**
     * Klasse: StoreMusikAdapter
     * Erbt von: ArrayAdapter<StoreItem>
     * Funktion: Im Adapter wird die MusikListView geschrieben
     */
    private class StoreMusikAdapter extends ArrayAdapter<StoreItem> {

        public StoreMusikAdapter(Context context, int textViewResourceId, List<StoreItem> items) {
            super(context, textViewResourceId, items);
        }


        /**
         * Counts from storeitems, the same list that was passed to the superclass constructor.
         */
        @Override
        public int getCount() {
            return storeitems.size();
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            StoretrackcellBinding rowBinding;
            if (convertView == null) {
                rowBinding = StoretrackcellBinding.inflate(getLayoutInflater(), parent, false);
                rowBinding.progressStoreDownload.setMax(100);
            } else {
                rowBinding = StoretrackcellBinding.bind(convertView);
            }

            StoreItem rowitem = storeitems.get(position);

            // A null entry returns the row unchanged, with whatever its last item left in it.
            if (rowitem == null) {
                return rowBinding.getRoot();
            }

            if (rowitem.product != null) {
                Product product = rowitem.product;

                rowBinding.txtStoreTrackName.setText(product.title);
                rowBinding.txtStoreTrackKurzbeschreibung.setText(product.shortDescription);

                // The tags are positions in storeitems and stay valid only until the next
                // reloadListView.
                rowBinding.btnStoreTrackKaufen.setTag(position);
                rowBinding.btnStoreTrackDetails.setTag(position);
                rowBinding.btnStoreTrackDemo.setTag(position);

                rowBinding.btnStoreTrackDetails.setOnClickListener(detailslistener);
                rowBinding.btnStoreTrackDemo.setOnClickListener(demolistener);
                rowBinding.btnStoreTrackDemo.setText(getResources().getString(R.string.demo));
                rowBinding.btnStoreTrackKaufen.setOnClickListener(buylistener);

                // The buy button and price appear only for a product with a non-empty price that
                // is not downloadable, bought or loading. The downloadable check below overrides
                // this: a downloadable product with a price goes through the else branch here,
                // then its button reappears labelled "download" with no price.
                if (product.getPreis() != null && !product.getPreis().equals("") && !product.isDownloadable() && !product.isGekauft() && !product.isLoading()) {
                    rowBinding.btnStoreTrackKaufen.setVisibility(View.VISIBLE);
                    rowBinding.txtStoreTrackPrice.setText(product.getPreis());
                } else {
                    rowBinding.btnStoreTrackKaufen.setVisibility(View.GONE);
                    rowBinding.txtStoreTrackPrice.setText("");
                }

                if (product.isDownloadable()) {
                    rowBinding.btnStoreTrackKaufen.setText(getString(R.string.download));
                    rowBinding.btnStoreTrackKaufen.setVisibility(View.VISIBLE);
                } else {
                    rowBinding.btnStoreTrackKaufen.setText(getString(R.string.buy));
                }

                if (rowitem.caption.equals("")) {
                    rowBinding.txtStoreSection.setVisibility(View.GONE);
                } else {
                    rowBinding.txtStoreSection.setText(rowitem.caption);
                    rowBinding.txtStoreSection.setVisibility(View.VISIBLE);
                }

                // A loading product hides the buttons and shows progress as a percentage:
                // getProgress 0.25 gives 25 out of a maximum of 100.
                if (product.isLoading()) {
                    rowBinding.progressStoreDownload.setVisibility(View.VISIBLE);
                    rowBinding.viewStoreTrackDownload.setVisibility(View.VISIBLE);
                    rowBinding.viewStoreTrackButtons.setVisibility(View.GONE);
                    // Progressbar Status setzen
                    rowBinding.progressStoreDownload.setProgress((int) (100 * product.getProgress()));
                } else {
                    // Only the download area is hidden here; the progress bar's own visibility
                    // keeps its last value.
                    rowBinding.viewStoreTrackDownload.setVisibility(View.GONE);
                    rowBinding.viewStoreTrackButtons.setVisibility(View.VISIBLE);
                }

                // The cover is requested by product id.
                Glide.with(rowBinding.imgStoreTrack)
                        .load("https://api.covers.example/de/api/audio/cover/" + product.id)
                        .into(rowBinding.imgStoreTrack);

            } else if (rowitem.bundle != null) {
                // For a bundle, the demo button becomes a "tracks" button that opens the bundle's
                // track list through TrackListener.
                ProductBundle bundle = rowitem.bundle;

                rowBinding.txtStoreTrackName.setText(bundle.name);
                rowBinding.txtStoreTrackKurzbeschreibung.setText(bundle.shortDescription);

                rowBinding.btnStoreTrackKaufen.setTag(position);
                rowBinding.btnStoreTrackDetails.setTag(position);
                rowBinding.btnStoreTrackDemo.setTag(position);

                // TODO listener nochmal genau ansehen
                rowBinding.btnStoreTrackDetails.setOnClickListener(detailslistener);
                rowBinding.btnStoreTrackDemo.setOnClickListener(tracklistener);
                rowBinding.btnStoreTrackDemo.setText(getResources().getString(R.string.tracks));
                rowBinding.btnStoreTrackKaufen.setOnClickListener(buylistener);

                // Same buy, price and download rule as for products.
                if (bundle.getPreis() != null && !bundle.getPreis().isEmpty() && !bundle.isDownloadable() && !bundle.isGekauft() && !bundle.isLoading()) {
                    rowBinding.btnStoreTrackKaufen.setVisibility(View.VISIBLE);
                    rowBinding.txtStoreTrackPrice.setText(bundle.getPreis());
                } else {
                    rowBinding.btnStoreTrackKaufen.setVisibility(View.GONE);
                    rowBinding.txtStoreTrackPrice.setText("");
                }

                if (bundle.isDownloadable()) {
                    rowBinding.btnStoreTrackKaufen.setText(getString(R.string.download));
                    rowBinding.btnStoreTrackKaufen.setVisibility(View.VISIBLE);
                } else {
                    rowBinding.btnStoreTrackKaufen.setText(getString(R.string.buy));
                }

                // A loading bundle shows the download area but hides the progress bar, because no
                // bundle progress is set.
                if (bundle.isLoading()) {
                    rowBinding.progressStoreDownload.setVisibility(View.GONE);
                    rowBinding.viewStoreTrackDownload.setVisibility(View.VISIBLE);
                    rowBinding.viewStoreTrackButtons.setVisibility(View.GONE);
                } else {
                    rowBinding.viewStoreTrackDownload.setVisibility(View.GONE);
                    rowBinding.viewStoreTrackButtons.setVisibility(View.VISIBLE);
                }

                if (rowitem.caption.isEmpty()) {
                    rowBinding.txtStoreSection.setVisibility(View.GONE);
                } else {
                    rowBinding.txtStoreSection.setText(rowitem.caption);
                    rowBinding.txtStoreSection.setVisibility(View.VISIBLE);
                }
                Glide.with(rowBinding.imgStoreTrack)
                        .load("https://api.covers.example/de/api/bundle/cover/" + bundle.id)
                        .into(rowBinding.imgStoreTrack);
                // Made visible explicitly for bundle rows; product rows never change this
                // visibility.
                rowBinding.imgStoreTrack.setVisibility(View.VISIBLE);

            }

            return rowBinding.getRoot();
        }
    }

    /**
     * Opens DetailsActivity with the extras "titel", "text", "id" and "isProduct". It sets
     * isDetails first, so the following onPause keeps the preview playing.
     */
    private class DetailsListener implements View.OnClickListener {
        public void onClick(View v) {
            isDetails = true;
            Button detailsButton = (Button) v;
            int modelPosition = (Integer) detailsButton.getTag();

            StoreItem item = storeitems.get(modelPosition);

            Intent intent = new Intent(getActivity(), DetailsActivity.class);
            if (item.product != null) {
                Product product = item.product;

                intent.putExtra("titel", product.title);
                intent.putExtra("text", product.description);
                intent.putExtra("id", product.id);
                intent.putExtra("isProduct", true);
                startActivity(intent);
            } else if (item.bundle != null) {
                ProductBundle bundle = item.bundle;

                intent.putExtra("titel", bundle.name);
                intent.putExtra("text", bundle.description);
                intent.putExtra("id", bundle.id);
                intent.putExtra("isProduct", false);
                startActivity(intent);
            }
        }
    }

    /**
     * Diese Subklasse wird aufgerufen, wenn ein Demo Button gedrückt wurde.
     */
    private class DemoListener implements View.OnClickListener {

        /**
         * The active button's text serves as its state: demo, loading or stop. Example: tapping A
         * without a cached file sets A to loading and previewID to A's id. Tapping B next resets A
         * and makes B active, so when A's download finishes its id no longer matches and it does
         * not play. Tapping A again while it is still loading changes nothing, so the pending
         * download still plays.
         */
        public void onClick(View v) {
            // button -> geladen oder loading?
            Button btn = (Button) v;

            // anderer Button bereits aktiv ?
            if (btnActiveDemo != null) {
                // Abfangen, dass Lade Vorgan ganz am Ende sin Play zu setzen!!!!ACHTUNG!!!!
                if (!(btnActiveDemo == btn && btnActiveDemo.getText().equals(getResources().getString(R.string.loading)))) {
                    // ja, bereits aktiv -> btn zurücksetzten
                    btnActiveDemo.setText(getResources().getString(R.string.demo));
                    btnActiveDemo.setTextColor(getResources().getColor(R.color.wingwave));
                }
            }

            // selber btn, d.h. stop
            if (btnActiveDemo == btn) {
                // A second tap on the playing demo stops it and clears the selection. A second tap
                // while it is loading is ignored.
                if (!btn.getText().equals(getResources().getString(R.string.loading))) {
                    audioPlayer.stop();
                    previewID = -1;
                    btnActiveDemo = null;
                }
                return;
            }
            btnActiveDemo = btn;

            StoreItem item = storeitems.get((Integer) btn.getTag());
            if (item.product == null) {
                return;
            }

            Product product = item.product;

            // Same file name that finishedPreviewDownloading uses, so a preview fetched once is
            // found here next time.
            File preview = new File(getActivity().getFilesDir(), "p" + product.id + ".mp3");

            // Set before the request, so the callback for this id is recognised as the current
            // demo.
            previewID = product.id;

            if (preview.exists()) {
                btnActiveDemo.setText(getResources().getString(R.string.stop));
                btnActiveDemo.setTextColor(getResources().getColor(R.color.wingwave));
                try {
                    dataManager.ratingDialogIncrease();
                    if (dataManager.shouldShowDialog()) {
                        showRatingDialog();
                    }
                    audioPlayer.play(preview.getPath(), -2);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            } else {
                // Fetches the preview in the background; finishedPreviewDownloading on this
                // fragment later starts playback.
                productManager.getPreview(product.id, StoreMusicFragment.this);
                btnActiveDemo.setText(getResources().getString(R.string.loading));
                btnActiveDemo.setTextColor(getResources().getColor(R.color.darkgrey));
            }
        }
    }

    /**
     * Diese Subklasse wird aufgerufen, wenn ein Tracks Button gedrückt wurde.
     */
    private class TrackListener implements View.OnClickListener {
        /**
         * Opens StoreTracksActivity with the bundle's product ids and sets isDetails so that
         * onPause keeps the preview playing.
         */
        public void onClick(View v) {
            isDetails = true;
            Button tracksButton = (Button) v;


            StoreItem item = storeitems.get((Integer) tracksButton.getTag());

            if (item.bundle != null) {
                Intent intent = new Intent(getActivity(), StoreTracksActivity.class);
                intent.putExtra("productids", item.bundle.getProductids());
                startActivity(intent);
            }

        }
    }

    /**
     * Diese Subklasse wird aufgerufen, wenn ein Kaufen Button gedrückt wurde.
     */
    private class BuyListener implements View.OnClickListener {

        /**
         * Hands the purchase to the hosting StoreActivity; the cast assumes that this activity
         * hosts the fragment.
         */
        public void onClick(View v) {
            Button kaufbutton = (Button) v;

            StoreItem item = storeitems.get((Integer) kaufbutton.getTag());

            if (item.product != null) {
                Log.d("In App", "klick");
                ((StoreActivity) getActivity()).buyProduct(item.product);
            } else if (item.bundle != null) {
                StoreActivity activity = (StoreActivity) getActivity();

                ArrayList<Product> productlist = new ArrayList<>();
                // Collects the bundle's tracks from the full products list, bought ones included,
                // by matching ids against the bundle's product ids.
                for (Product product : products) {
                    if (item.bundle.getProductids().contains(product.id))
                        productlist.add(product);
                }
                activity.buyBundle(item.bundle, productlist);
            }

        }
    }

    /**
     * Only moves captions on the existing rows; bought items stay in storeitems until
     * reloadListView runs again.
     */
    @Override
    public void finishProductDownload() {

        // After a download, the "tracks" caption goes to the first unbought product and "bundles"
        // to the first unbought bundle; bought items before them lose theirs.
        for (StoreItem storeitem : storeitems) {
            if (storeitem.product != null && !storeitem.product.isGekauft()) {
                storeitem.setCaption(getString(R.string.tracks));
                break;
            } else if (storeitem.product != null) {
                storeitem.setCaption("");
            }
        }

        for (StoreItem storeitem : storeitems) {
            if (storeitem.bundle != null && !storeitem.bundle.isGekauft()) {
                storeitem.setCaption(getString(R.string.bundles));
                break;
            } else if (storeitem.bundle != null) {
                storeitem.setCaption("");
            }
        }

        // Refreshes the rows through safelyRun, as the timer task does.
        safelyRun(() -> adapter.notifyDataSetChanged());
    }

    @Override
    public void startProductDownload() {
        // Timer starten fürs Download-Status
        if (downloadTimer == null) {
            downloadTimer = new Timer();
            downloadTimer.scheduleAtFixedRate(new DownloadTimerTask(), 0, 1000);
        }
    }
}
