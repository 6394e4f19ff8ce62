/*
 * Settings screen for a duration in seconds and two five-colour sets. The seek bar's 0..100
 * progress is turned into 1..20 seconds and saved as the int preference "wingwave.mw_dauer" only
 * when OK is pressed. onResume reads that value back, with 6 as the default, and repositions the
 * bar. It also reloads both colour sets from the injected ColorSchemaManager, so the screen shows
 * current values each time it comes back to the front, including after ColorSelectActivity. A help
 * panel opens on the first visit, tracked by a counter preference, and again from the menu's help
 * action.
 */
package de.ixtenor.wingwave.ui.words;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.ActionBar;

import dagger.android.AndroidInjection;

import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.data.ColorSchemaManager;
import de.ixtenor.wingwave.databinding.ActivitySettingsBinding;
import de.ixtenor.wingwave.ui.base.BaseActivity;
import de.ixtenor.wingwave.util.ColorSelectActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class SettingsActivity extends BaseActivity {
    /**
     * Created in onCreate and used by every listener and by onResume, which the lifecycle always
     * runs after onCreate.
     */
    private ActivitySettingsBinding binding;

    @Inject
    ColorSchemaManager colorSchemaManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so colorSchemaManager is already set when
        // onResume reads it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The theme must supply an action bar, because the calls below use it without a null
        // check.
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayShowTitleEnabled(true);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayUseLogoEnabled(false);
        binding.btnCloseHelp.setOnClickListener(view -> binding.infoView.setVisibility(View.GONE));
        binding.btnChangePos.setOnClickListener(view -> {
            Intent color = new Intent(SettingsActivity.this, ColorSelectActivity.class);
            // True for the positive button and false for the negative one, so ColorSelectActivity
            // is told which of the two sets was chosen.
            color.putExtra("positive", true);
            startActivity(color);
        });
        binding.btnChangeNeg.setOnClickListener(view -> {
            Intent color = new Intent(SettingsActivity.this, ColorSelectActivity.class);
            color.putExtra("positive", false);
            startActivity(color);
        });
        binding.seekDauer.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user update the label; the setProgress call in onResume passes
                // fromUser false and sets the text itself. Example: progress 50 gives
                // floor(0.5*19)=9, plus 1 is 10, then "s" is appended. The int addition happens
                // before the string concatenation because it is evaluated left to right.
                if (fromUser) {
                    // progress 0..100 maps to 1..20 seconds
                    binding.txtDauer.setText( (int)Math.floor(((float)progress/100.0f)*19.0f)+1+"s");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.btnEinstellungenOK.setOnClickListener(view -> {
            // Uses the same mapping as the label, so the stored number matches what the user saw.
            float durationMW = (float)binding.seekDauer.getProgress()/100.0f;
            SharedPreferences preferences = getSharedPreferences(getString(R.string.preferencefile), MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            durationMW = (float)Math.floor(durationMW*19.0f)+1;
            editor.putInt("wingwave.mw_dauer", (int)durationMW);
            // commit writes synchronously, so the new duration is on disk before the previous
            // screen resumes.
            editor.commit();
            onBackPressed();
        });
        SharedPreferences preferences = getSharedPreferences(getString(R.string.preferencefile), MODE_PRIVATE);
        // The counter starts at 0, so only the first opening writes 1 and shows the help; later
        // openings skip it.
        int starts = preferences.getInt("wingwave.numberofstarts.premiummw.settings", 0);
        if (starts<1) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("wingwave.numberofstarts.premiummw.settings", starts + 1);
            editor.commit();
            binding.infoView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // The help item in this menu reopens the same info panel that the first visit shows.
        menuInflater.inflate(R.menu.mymw_actions, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_mymwhelp:
                binding.infoView.setVisibility(View.VISIBLE);
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    protected void onResume() {
        SharedPreferences preferences = getSharedPreferences(getString(R.string.preferencefile), MODE_PRIVATE);
        int durationMW = preferences.getInt("wingwave.mw_dauer", 6);
        binding.txtDauer.setText(""+durationMW+"s");
        // Inverse of the save mapping, using ceil so that saving again returns the same number.
        // Example: 6 gives 5/19*100=26.3, ceil 27, and 27/100*19=5.13 floors to 5, plus 1 is 6.
        // With floor, 2 would give 5 and map back to 1.
        binding.seekDauer.setProgress((int)Math.ceil((float)(durationMW-1)/19.0f*100));
        // Each colour list must hold at least five entries, or get(4) throws.
        ArrayList<Integer> positiveColors = colorSchemaManager.getPositivColors();
        binding.pos1.setBackgroundColor(positiveColors.get(0));
        binding.pos2.setBackgroundColor(positiveColors.get(1));
        binding.pos3.setBackgroundColor(positiveColors.get(2));
        binding.pos4.setBackgroundColor(positiveColors.get(3));
        binding.pos5.setBackgroundColor(positiveColors.get(4));
        ArrayList<Integer> negativColors = colorSchemaManager.getNegativColors();
        binding.neg1.setBackgroundColor(negativColors.get(0));
        binding.neg2.setBackgroundColor(negativColors.get(1));
        binding.neg3.setBackgroundColor(negativColors.get(2));
        binding.neg4.setBackgroundColor(negativColors.get(3));
        binding.neg5.setBackgroundColor(negativColors.get(4));
        super.onResume();
    }
}
