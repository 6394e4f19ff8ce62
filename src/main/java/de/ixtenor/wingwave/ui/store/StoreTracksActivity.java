/*
 * Lists the music products whose ids arrive in the intent, each row showing title, short
 * description, a Glide-loaded cover, a details button and a demo button. The details button opens
 * DetailsActivity for its product and sets isDetails, so the pause that follows keeps the demo
 * playing. The demo button plays a cached "p<id>.mp3" from the app files directory at once, or
 * asks productManager for a download and shows the loading text until finishedPreviewDownloading
 * plays it. previewID and btnActiveDemo hold the selected demo across these paths, with -1 and
 * null meaning none. onPause stops the demo and resets its button unless the details screen is
 * opening.
 */
package de.ixtenor.wingwave.ui.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;

import com.bumptech.glide.Glide;

import dagger.android.AndroidInjection;

import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.data.AudioPlayer;
import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.ProductManager;
import de.ixtenor.wingwave.databinding.StoreBinding;
import de.ixtenor.wingwave.databinding.StoretrackcellBinding;
import de.ixtenor.wingwave.model.Product;
import de.ixtenor.wingwave.requests.PreviewDownloader;
import de.ixtenor.wingwave.ui.base.BaseActivity;
import de.ixtenor.wingwave.ui.music.DetailsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StoreTracksActivity extends BaseActivity implements PreviewDownloader.PreviewDownloaderListener {

    @Inject DataManager dataManager;
    @Inject AudioPlayer audioPlayer;
    @Inject ProductManager productManager;

    /**
     * True only between a details click and the next onResume; onPause reads it to keep playback
     * running while DetailsActivity is shown.
     */
    private boolean isDetails;
    private ArrayList<Product> products;
    /**
     * The demo button whose label shows the current state (loading or stop), or null when no demo
     * is selected.
     */
    private Button btnActiveDemo;
    private DetailsListener detailslistener;
    private DemoListener demolistener;
    private StoreBinding binding;
    /**
     * Product id of the demo being loaded or played, -1 for none; a finished download is played
     * only if its id still matches, so switching or stopping first makes a late download do
     * nothing.
     */
    private int previewID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the injected fields are set before any of the base class's
        // onCreate code runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        binding = StoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Shows the title and the up arrow; a tap on the arrow arrives in onOptionsItemSelected as
        // android.R.id.home.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);

        // Keeps each music product whose id is in the intent list, in the order of
        // getMusicProducts, not the intent's order. The break adds a product at most once, and ids
        // with no music product are dropped. Example: ids [7, 3] with music ids 3, 5, 7 give the
        // list [3, 7].
        ArrayList<Integer> productids = getIntent().getIntegerArrayListExtra("productids");
        ArrayList<Product> productarray = dataManager.getMusicProducts();

        products = new ArrayList<>();
        for (Product p : productarray) {
            for (Integer productID : productids) {
                if (p.id == productID) {
                    products.add(p);
                    break;
                }
            }
        }

        // One instance of each listener is shared by all rows; the row position travels in each
        // button's tag.
        this.detailslistener = new DetailsListener();
        this.demolistener = new DemoListener();

        StoreMusikAdapter adapter = new StoreMusikAdapter(this, R.layout.storetrackcell, products);
        binding.listStoreMusik.setAdapter(adapter);
        previewID = -1;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow acts like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Reads rows from the products field, the same list handed to the ArrayAdapter constructor.
     */
    private class StoreMusikAdapter extends ArrayAdapter<Product> {
        public StoreMusikAdapter(final Context context, final int rowResourceId, final List<Product> objects) {
            super(context, rowResourceId, objects);
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            StoretrackcellBinding bind;

            // A recycled row is rebound instead of inflated again, so scrolling does not build a
            // new layout per row.
            if (convertView == null) {
                bind = StoretrackcellBinding.inflate(getLayoutInflater(), parent, false);
            } else {
                bind = StoretrackcellBinding.bind(convertView);
            }

            Product p = products.get(position);
            if (p != null) {
                bind.txtStoreTrackName.setText(p.title);
                bind.txtStoreTrackKurzbeschreibung.setText(p.shortDescription);

                bind.btnStoreTrackKaufen.setVisibility(View.GONE);
                // Tags are set on every bind because a recycled row still carries the position of
                // the product it showed before.
                bind.btnStoreTrackDetails.setTag(position);
                bind.btnStoreTrackDetails.setOnClickListener(detailslistener);
                bind.btnStoreTrackDemo.setTag(position);
                bind.btnStoreTrackDemo.setOnClickListener(demolistener);

                // The cover address is built from the product id; passing the image view to Glide
                // ties the load to that view, so a recycled row shows the cover of its new
                // product.
                final String coverUrl = "https://app.audio-host.example/de/api/audio/cover/" + p.id;
                Glide.with(bind.imgStoreTrack)
                        .load(coverUrl)
                        .into(bind.imgStoreTrack);
            }
            return bind.getRoot();
        }

    }

    private class DetailsListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Button detailbtn = (Button) v;
            // Set before startActivity so the onPause that follows sees it and leaves playback
            // alone.
            isDetails = true;

            Product product = products.get((int) detailbtn.getTag());
            Intent detailIntent = new Intent(StoreTracksActivity.this, DetailsActivity.class);
            detailIntent.putExtra("titel", product.title);
            detailIntent.putExtra("text", product.description);
            detailIntent.putExtra("id", product.id);
            detailIntent.putExtra("isProduct", true);
            startActivity(detailIntent);
        }
    }

    private class DemoListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Button btnDemo = (Button) v;

            // Resets the previously active button to the demo label, except when that same button
            // is tapped again while loading, which leaves it unchanged.
            if (btnActiveDemo != null && !(btnActiveDemo == btnDemo && btnActiveDemo.getText().equals(getResources().getString(R.string.loading)))) {
                btnActiveDemo.setText(getResources().getString(R.string.demo));
                btnActiveDemo.setTextColor(getResources().getColor(R.color.wingwave));
            }

            // A second tap on the active button stops the demo and clears the selection, but only
            // once loading has finished; a tap while loading is ignored.
            if (btnActiveDemo == btnDemo) {
                if (!btnDemo.getText().equals(getResources().getString(R.string.loading))) {
                    audioPlayer.stop();
                    previewID = -1;
                    btnActiveDemo = null;
                }
            } else {
                // Selecting another button moves previewID to its product, so a download still
                // pending for the old one is ignored when it finishes.
                btnActiveDemo = btnDemo;

                Product product = products.get((int) btnDemo.getTag());
                // Cached previews are named by product id, for example product 12 is stored as
                // p12.mp3 under getFilesDir().
                File file = new File(getFilesDir(), "p" + product.id + ".mp3");
                previewID = product.id;

                if (file.exists()) {
                    btnActiveDemo.setText(getResources().getString(R.string.stop));
                    btnActiveDemo.setTextColor(getResources().getColor(R.color.wingwave));

                    try {
                        // Each play raises the rating counter and may open the rating dialog
                        // before playback starts.
                        dataManager.ratingDialogIncrease();
                        if (dataManager.shouldShowDialog()) {
                            showRatingDialog();
                        }
                        audioPlayer.play(file.getPath(), -2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Passes this activity as the listener, so the finished download comes back
                    // through finishedPreviewDownloading.
                    productManager.getPreview(product.id, StoreTracksActivity.this);
                    btnActiveDemo.setText(getResources().getString(R.string.loading));
                    btnActiveDemo.setTextColor(getResources().getColor(R.color.darkgrey));
                }
            }
        }
    }

    @Override
    public void finishedPreviewDownloading(final int productID) {
        // Only the demo still selected is played; any other finished download is left cached for a
        // later tap.
        if (productID == previewID) {
            // The label change is posted with runOnUiThread so it runs on the main thread
            // whichever thread calls this method.
            runOnUiThread(() -> {
                btnActiveDemo.setText(getResources().getString(R.string.stop));
                btnActiveDemo.setTextColor(getResources().getColor(R.color.wingwave));
            });
            // Opens the file by the same p<id>.mp3 name that DemoListener checks, then plays it
            // the way a cached demo is played.
            File file = new File(getFilesDir(), "p" + productID + ".mp3");
            try {
                dataManager.ratingDialogIncrease();
                if (dataManager.shouldShowDialog()) {
                    showRatingDialog();
                }
                audioPlayer.play(file.getPath(), -2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        // Cleared on every return to this screen, so a later pause stops playback again.
        isDetails = false;
        super.onResume();
    }

    @Override
    public void onPause() {
        // Playback goes on while the details screen is open. With previewID -1 there is nothing to
        // stop. Otherwise the demo ends as by its button, so a download still running plays nothing.
        if (!isDetails && previewID != -1) {
            audioPlayer.stop();
            previewID = -1;
            if (btnActiveDemo != null) {
                btnActiveDemo.setText(getResources().getString(R.string.demo));
                btnActiveDemo.setTextColor(getResources().getColor(R.color.wingwave));
                btnActiveDemo = null;
            }
        }
        super.onPause();
    }
}
