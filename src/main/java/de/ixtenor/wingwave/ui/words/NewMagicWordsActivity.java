/*
 * Lets the user pick stress and positive words for the animation by editing the two static lists
 * of MagicWordsAnimationActivity in place. onCreate renders every existing word as a row with a
 * delete button. Both add buttons fill one shared picker from a resource array, and onItemClick
 * appends the tapped word to its list and as a new row. Adding hides the stress button at two
 * words and the positive button at three; deleting a row shows it again. Go hands the lists back
 * and sets shouldRun only when both lists are non-empty.
 */
package de.ixtenor.wingwave.ui.words;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.databinding.ActivityMagicWordsNewBinding;
import de.ixtenor.wingwave.ui.base.BaseActivity;

import java.util.ArrayList;

public class NewMagicWordsActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Null until an add button is pressed, and then either "stress" or "positive".
     */
    String selection;
    private ActivityMagicWordsNewBinding binding;

    /**
     * These alias the static lists, so every add or delete here changes them at once, even if Go
     * is never pressed.
     */
    ArrayList<String> negative;
    ArrayList<String> positive;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMagicWordsNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);

        negative = MagicWordsAnimationActivity.stressWords;
        positive = MagicWordsAnimationActivity.positiveWords;


        // INVISIBLE hides the picker but keeps its space in the layout, unlike GONE.
        binding.btnMWListAbbrechen.setOnClickListener(v -> binding.listMWView.setVisibility(View.INVISIBLE));

        binding.listMW.setOnItemClickListener(this);

        // Both add buttons share listMW. `selection` records which array filled it, so onItemClick
        // reads the tapped position from that same array.
        binding.btnMWstresshinzu.setOnClickListener(v -> {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(NewMagicWordsActivity.this, R.layout.mwspinner,
                    getResources().getStringArray(R.array.magicwordsstress));

            binding.listMW.setAdapter(adapter);
            selection = "stress";

            binding.listMWView.setVisibility(View.VISIBLE);
        });

        binding.btnMWpositivhinzu.setOnClickListener(v -> {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(NewMagicWordsActivity.this, R.layout.mwspinner,
                    getResources().getStringArray(R.array.magicwordspositiv));

            binding.listMW.setAdapter(adapter);
            selection = "positive";

            binding.listMWView.setVisibility(View.VISIBLE);
        });

        binding.btnMWLos.setOnClickListener(v -> {
            // Go needs at least one word in each list; otherwise the tap does nothing and the
            // screen stays open.
            if (negative.size() > 0 && positive.size() > 0) {
                // The same list references are assigned back, and shouldRun is set before
                // returning.
                MagicWordsAnimationActivity.positiveWords = positive;
                MagicWordsAnimationActivity.stressWords = negative;
                MagicWordsAnimationActivity.shouldRun = true;
                onBackPressed();
            }
        });


        // Rows are rebuilt from the lists each time onCreate runs. Each row is a horizontal
        // LinearLayout holding the word and its delete button.
        for (final String s : negative) {
            final LinearLayout layout = new LinearLayout(this);
            final TextView word = new TextView(this);
            word.setText(s);
            // A width of 0 with weight 1 lets the word take the space left over by the delete
            // button.
            word.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
            word.setTextSize(20);
            word.setPadding(20, 0, 10, 0);
            word.setTextColor(getResources().getColor(R.color.darkgrey));
            word.setGravity(Gravity.CENTER_HORIZONTAL);

            Button delete = new Button(this);
            delete.setText(getString(R.string.delete));

            delete.setBackgroundColor(getResources().getColor(R.color.white));
            delete.setTextColor(getResources().getColor(R.color.wingwave));
            delete.setPadding(10, 0, 20, 0);

            // remove(s) drops the first equal string, so with duplicate words the list loses its
            // earliest copy whichever row was tapped.
            delete.setOnClickListener(v -> {
                binding.viewMWNegativ.removeView(layout);
                negative.remove(s);
                // The list is now below its limit, so the add button returns.
                binding.btnMWstresshinzu.setVisibility(View.VISIBLE);
            });
            layout.addView(word);
            layout.addView(delete);

            binding.viewMWNegativ.addView(layout);

            // Checked after each row is added; the button hides when the list holds exactly two
            // stress words.
            if (negative.size() == 2) {
                binding.btnMWstresshinzu.setVisibility(View.GONE);
            }
        }

        for (final String s : positive) {
            final LinearLayout layout = new LinearLayout(this);
            final TextView word = new TextView(this);
            word.setText(s);
            word.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
            word.setTextSize(20);
            word.setPadding(20, 0, 10, 0);
            word.setTextColor(getResources().getColor(R.color.darkgrey));
            word.setGravity(Gravity.CENTER_HORIZONTAL);

            Button delete = new Button(this);
            delete.setText(getString(R.string.delete));
            delete.setBackgroundColor(getResources().getColor(R.color.white));
            delete.setTextColor(getResources().getColor(R.color.wingwave));
            delete.setPadding(10, 0, 20, 0);

            delete.setOnClickListener(v -> {
                binding.viewMWPositiv.removeView(layout);
                positive.remove(s);
                binding.btnMWpositivhinzu.setVisibility(View.VISIBLE);
            });
            layout.addView(word);
            layout.addView(delete);

            binding.viewMWPositiv.addView(layout);

            // Positive words have a limit of three instead of two.
            if (positive.size() == 3) {
                binding.btnMWpositivhinzu.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * `selection` is set by whichever add button opened the picker and is null before either is
     * pressed. The position must match the resource array order used for the adapter.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (selection.equals("stress")) {
            // The position indexes the same resource array the adapter was built from; for
            // example, tapping the third row reads index 2.
            final String s = getResources().getStringArray(R.array.magicwordsstress)[position];
            final LinearLayout layout = new LinearLayout(this);
            final TextView word = new TextView(this);
            word.setText(s);
            word.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
            word.setTextSize(20);
            word.setTextColor(getResources().getColor(R.color.darkgrey));
            word.setGravity(Gravity.CENTER_HORIZONTAL);
            word.setPadding(20, 0, 10, 0);

            Button delete = new Button(this);
            delete.setText(getString(R.string.delete));

            delete.setBackgroundColor(getResources().getColor(R.color.white));
            delete.setTextColor(getResources().getColor(R.color.wingwave));
            delete.setPadding(10, 0, 20, 0);

            // Added to the shared list immediately, so it counts toward the Go check and the limit
            // below.
            negative.add(s);

            delete.setOnClickListener(v -> {
                binding.viewMWNegativ.removeView(layout);
                negative.remove(s);
                binding.btnMWstresshinzu.setVisibility(View.VISIBLE);
            });
            layout.addView(word);
            layout.addView(delete);

            binding.viewMWNegativ.addView(layout);

            // Adding the second stress word hides the add button, so a third cannot be picked.
            if (negative.size() == 2) {
                binding.btnMWstresshinzu.setVisibility(View.GONE);
            }
        } else if (selection.equals("positive")) {
            final String s = getResources().getStringArray(R.array.magicwordspositiv)[position];
            final LinearLayout layout = new LinearLayout(this);
            final TextView word = new TextView(this);
            word.setText(s);
            word.setPadding(20, 0, 10, 0);
            word.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
            word.setTextSize(20);
            word.setTextColor(getResources().getColor(R.color.darkgrey));
            word.setGravity(Gravity.CENTER_HORIZONTAL);

            Button delete = new Button(this);

            delete.setPadding(10, 0, 20, 0);
            delete.setText(getString(R.string.delete));
            delete.setBackgroundColor(getResources().getColor(R.color.white));
            delete.setTextColor(getResources().getColor(R.color.wingwave));

            positive.add(s);

            delete.setOnClickListener(v -> {
                binding.viewMWPositiv.removeView(layout);
                positive.remove(s);
                binding.btnMWpositivhinzu.setVisibility(View.VISIBLE);
            });
            layout.addView(word);
            layout.addView(delete);

            binding.viewMWPositiv.addView(layout);

            // Adding the third positive word hides its add button.
            if (positive.size() == 3) {
                binding.btnMWpositivhinzu.setVisibility(View.GONE);
            }
        }

        // The picker is hidden after every tap, including when selection matches neither value.
        binding.listMWView.setVisibility(View.INVISIBLE);
    }
}
