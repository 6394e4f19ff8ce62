/*
 * Shows the coaching products not yet bought as a store list, and keeps download progress visible
 * in it. onCreateView builds the product list and its adapter. onResume registers the fragment as
 * the download manager's coaching listener and starts a one-second refresh timer if a download is
 * running; onPause cancels the timer and unregisters. The timer task redraws the rows on each tick
 * and cancels itself once the manager reports nothing loading. Each row button carries its
 * position as a tag, which the details and buy listeners use to look up the product in the shared
 * list.
 */
package de.ixtenor.wingwave.ui.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.bumptech.glide.Glide;

import dagger.android.support.AndroidSupportInjection;

import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.ProductDownloadManager;
import de.ixtenor.wingwave.data.ProductManager;
import de.ixtenor.wingwave.databinding.StoreBinding;
import de.ixtenor.wingwave.databinding.StoretrackcellBinding;
import de.ixtenor.wingwave.model.Product;
import de.ixtenor.wingwave.ui.base.WingwaveFragment;
import de.ixtenor.wingwave.ui.music.DetailsActivity;
import de.ixtenor.wingwave.util.MyUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class StoreCoachingFragment extends WingwaveFragment
  implements ProductDownloadManager.ProductDownloadManagerListener {

  @Inject DataManager dataManager;

  private StoreBinding binding;

  private List<Product> products;
  private StoreCoachingAdapter adapter;

  /**
   * One listener instance of each kind serves every row; the clicked row is found from the
   * button's tag, not from the listener.
   */
  private DetailsListener detailslistener;
  private BuyListener buylistener;

  @Inject ProductDownloadManager productDownloadManager;
  @Inject ProductManager productManager;
  /**
   * Non-null only while a periodic refresh is scheduled; the null checks in onResume and
   * startProductDownload keep a second timer from being created.
   */
  private Timer downloadTimer;
  /**
   * Set when a details screen is opened and cleared on each resume.
   */
  private boolean isDetails;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must finish before onCreateView, which reads dataManager.
    AndroidSupportInjection.inject(this);
  }

  @Override
  public View onCreateView(
    LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    binding = StoreBinding.inflate(getLayoutInflater());

    ArrayList<Product> coachingProducts = dataManager.getCoachingProducts();
    products = new ArrayList<>();

    // Bought products are left out; a product the download manager is loading is replaced by the
    // manager's loading instance, so its row shows live progress.
    if (!coachingProducts.isEmpty()) {
      for (Product product : coachingProducts) {
        if (!product.isGekauft()) {
          if (productDownloadManager.isLoadingProduct(product)) {
            products.add(productDownloadManager.getLoadingProduct(product));
          } else {
            products.add(product);
          }
        }
      }
    }

    this.detailslistener = new DetailsListener();
    this.buylistener = new BuyListener();

    // The adapter and getCount both use this same list, so setData's in-place changes reach the
    // view.
    adapter = new StoreCoachingAdapter(getActivity(), R.layout.storetrackcell, products);
    binding.listStoreMusik.setAdapter(adapter);

    adapter.notifyDataSetChanged();
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    // Registered here and cleared in onPause, so download callbacks only arrive while the fragment
    // is resumed.
    productDownloadManager.setCoachinglistener(this);

    if (!MyUtil.INSTANCE.isNetworkOnline(getActivity())) {
      binding.noConnectionTxt.setVisibility(View.VISIBLE);
      binding.updateView.setVisibility(View.GONE);
    }

    isDetails = false;

    // Covers a download that was already running on return; delay 0 gives an immediate first
    // refresh, then one every 1000 ms.
    if (productDownloadManager.isLoading() && downloadTimer == null) {
      downloadTimer = new Timer();
      downloadTimer.scheduleAtFixedRate(new DownloadTimerTask(), 0, 1000);
    }
    super.onResume();
  }

  @Override
  public void onPause() {
    // A cancelled java.util.Timer cannot be rescheduled, so the field is nulled to let the next
    // start create a fresh one.
    if (this.downloadTimer != null) {
      this.downloadTimer.cancel();
      this.downloadTimer = null;
    }
    productDownloadManager.setCoachinglistener(null);
    super.onPause();
  }

  @Override
  public void finishProductDownload() {
    // Download-manager callback; redraws all rows through safelyRun so the finished product's
    // state is shown.
    safelyRun(
      () -> {
        adapter.notifyDataSetChanged();
      }
    );
  }

  /**
   * The list contents are replaced in place, bought products left out, so the adapter's reference
   * stays valid.
   */
  public void setData(List<Product> list) {
    products.clear();
    list.stream().filter(product -> !product.isGekauft()).forEach(products::add);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void startProductDownload() {
    // Repeated start callbacks reuse the running timer instead of stacking timers.
    if (downloadTimer == null) {
      downloadTimer = new Timer();
      downloadTimer.scheduleAtFixedRate(new DownloadTimerTask(), 0, 1000);
    }
  }

  class DownloadTimerTask extends TimerTask {

    @Override
    public void run() {
      // While loading, each tick redraws the rows for progress; once loading stops, the task
      // cancels its own timer and clears the field.
      if (productDownloadManager.isLoading()) {
        if (adapter != null) {
          safelyRun(
            () -> {
              adapter.notifyDataSetChanged();
            }
          );
        }
      } else {
        if (downloadTimer != null) {
          downloadTimer.cancel();
          downloadTimer = null;
        }
      }
    }
  }

  private class StoreCoachingAdapter extends ArrayAdapter<Product> {

    public StoreCoachingAdapter(Context context, int textViewResourceId, List<Product> objects) {
      super(context, textViewResourceId, objects);
    }

    @Override
    public int getCount() {
      return products.size();
    }

    @Override
    public View getView(
      int position, View convertView, ViewGroup parent) {

      StoretrackcellBinding cellBinding;
      // The progress maximum is set only when a row is first inflated; a recycled row is rebound
      // and keeps it.
      if (convertView == null) {
        cellBinding = StoretrackcellBinding.inflate(getLayoutInflater(), parent, false);
        cellBinding.progressStoreDownload.setMax(100);
      } else {
        cellBinding = StoretrackcellBinding.bind(convertView);
      }

      final Product product = products.get(position);

      if (product != null) {
        cellBinding.txtStoreTrackName.setText(product.title);
        cellBinding.txtStoreTrackKurzbeschreibung.setText(product.shortDescription);
        // The position tag is what both click listeners use to find this row's product.
        cellBinding.btnStoreTrackKaufen.setTag(position);
        cellBinding.btnStoreTrackDetails.setTag(position);
        cellBinding.btnStoreTrackDetails.setOnClickListener(detailslistener);
        cellBinding.btnStoreTrackKaufen.setOnClickListener(buylistener);
        cellBinding.btnStoreTrackDemo.setVisibility(View.GONE);
        cellBinding.txtStoreSection.setVisibility(View.GONE);

        // The buy button and price show only for a non-empty price on a product that is neither
        // downloadable, bought nor loading; otherwise both are hidden or cleared.
        if (product.getPreis() != null
          && !product.getPreis().equals("")
          && !product.isDownloadable()
          && !product.isGekauft()
          && !product.isLoading()) {
          cellBinding.btnStoreTrackKaufen.setVisibility(View.VISIBLE);
          cellBinding.txtStoreTrackPrice.setText(product.getPreis());
        } else {
          cellBinding.btnStoreTrackKaufen.setVisibility(View.GONE);
          cellBinding.txtStoreTrackPrice.setText("");
        }

        // A downloadable product makes the button visible again with the download label, even
        // though the block above hid it.
        if (product.isDownloadable()) {
          cellBinding.btnStoreTrackKaufen.setText(getString(R.string.download));
          cellBinding.btnStoreTrackKaufen.setVisibility(View.VISIBLE);
        } else {
          cellBinding.btnStoreTrackKaufen.setText(getString(R.string.buy));
        }

        // While loading, the button group gives way to the download view; progress is scaled to
        // the bar's 0–100 range, e.g. 0.425 gives (int) 42.5 = 42.
        if (product.isLoading()) {
          cellBinding.progressStoreDownload.setVisibility(View.VISIBLE);
          cellBinding.viewStoreTrackDownload.setVisibility(View.VISIBLE);
          cellBinding.viewStoreTrackButtons.setVisibility(View.GONE);
          cellBinding.progressStoreDownload.setProgress((int) (product.getProgress() * 100.0F));
        } else {
          cellBinding.viewStoreTrackDownload.setVisibility(View.GONE);
          cellBinding.viewStoreTrackButtons.setVisibility(View.VISIBLE);
        }

        // The cover is fetched by the product's id into the row's image view.
        Glide
          .with(cellBinding.imgStoreTrack)
          .load("https://store.example/de/api/audio/cover/" + product.id)
          .into(cellBinding.imgStoreTrack);
      }

      return cellBinding.getRoot();
    }
  }

  private class DetailsListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
      isDetails = true;
      Button b = (Button) v;

      // The tag holds the row position set in getView.
      Product product = products.get((Integer) b.getTag());
      Intent i = new Intent(getActivity(), DetailsActivity.class);

      if (product != null) {
        i.putExtra("titel", product.title);
        i.putExtra("text", product.description);
        i.putExtra("id", product.id);
        i.putExtra("isProduct", true);
        startActivity(i);
      }
    }
  }

  private class BuyListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
      Button b = (Button) v;
      Product product = products.get((Integer) b.getTag());
      // The hosting activity is cast to StoreActivity, so this fragment must be shown inside one.
      if (product != null) {
        ((StoreActivity) getActivity()).buyProduct(product);
      }
    }
  }
}
