/*
 * Shows the details of one track or bundle. onCreate inflates the view binding and turns on the up
 * arrow in the action bar. It then reads the title, text, id and isProduct extras from the
 * launching intent and loads a cover image into the header with Glide. onOptionsItemSelected sends
 * the up arrow to the back action.
 */
package de.ixtenor.wingwave.ui.music;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.bumptech.glide.Glide;

import de.ixtenor.wingwave.databinding.DetailsBinding;
import de.ixtenor.wingwave.ui.base.BaseActivity;

/** A class to display the details of a music track a product.
 * @see de.ixtenor.wingwave.model.Product
 */
public class DetailsActivity extends BaseActivity {

    private DetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowTitleEnabled(true);
        ab.setDisplayShowHomeEnabled(false);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayUseLogoEnabled(false);
        ab.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);

        Intent intent = getIntent();
        String titlestring = intent.getStringExtra("titel");
        String textstring = intent.getStringExtra("text");
        // A missing id extra becomes -2, and that value still goes into the cover request.
        int id = intent.getIntExtra("id", -2 );
        // isProduct defaults to true; DetailsListener in MyMusicFragment sets no such extra, so
        // launches from there take the audio cover branch.
        boolean isProduct = intent.getBooleanExtra("isProduct", true);
        String url;
        if(isProduct) {
            url = "https://app.audiostore.example/de/api/audio/cover/"+id;
        } else {
            url = "https://app.audiostore.example/de/api/bundle/cover/"+id;
        }

        Glide.with(this).load(url).into(binding.imgDetailsBack);
        binding.txtDetailsTitel.setText(titlestring);
        binding.txtDetailsText.setText(textstring);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == android.R.id.home) {
            // Treats the up arrow like the back key, so the user returns to whatever screen
            // started this one.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
