/*
 * Shows the magic words of the category named in the launching intent, split by a positive/stress
 * radio pair, and lets the user add, delete or move them. updateData rebuilds the shared words and
 * categories lists, from MagicWordManager or from built-in string arrays for the standard
 * category, and then redraws the list. It runs on every resume, after a radio change and after
 * each delete or move. The Edit button toggles editing, which shows row checkboxes; those
 * checkboxes write straight into each MyMagicWord's selected flag, which Delete and Move then
 * read. Radio changes are also reported to a statically registered MyMagicWordsActivity.
 */
package de.ixtenor.wingwave.ui.words;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;

import dagger.android.AndroidInjection;

import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.data.MagicWordManager;
import de.ixtenor.wingwave.databinding.ActivityMyMagicWordsBinding;
import de.ixtenor.wingwave.databinding.MwwordcellBinding;
import de.ixtenor.wingwave.model.MyMagicWord;
import de.ixtenor.wingwave.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity for custom magic words
 */
public class MyMagicWordsCategoryActivity extends BaseActivity {

    /**
     * Wraps the same words list that updateData clears and refills, so that list must be changed
     * in place and never reassigned.
     */
    private MyMWAdapter adapter;
    private String category;

    private ArrayList<MyMagicWord> words;
    /**
     * Targets for Move: index 0 is always the localized "none" entry, and the manager's categories
     * follow in the order it returns them.
     */
    private ArrayList<String> categories;

    /**
     * When true, rows show checkboxes and Delete and Move are visible; every path that leaves edit
     * mode resets the button text and hides both buttons.
     */
    private boolean editing;
    private ActivityMyMagicWordsBinding binding;

    /**
     * Static so the parent can register itself before this activity starts; it stays null if never
     * set, which onRadioButtonClicked checks.
     */
    private static MyMagicWordsActivity parentActivity;

    public static void setParentActivity(MyMagicWordsActivity activity) {
        parentActivity = activity;
    }

    @Inject MagicWordManager magicWordManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // magicWordManager must be set before onResume calls updateData.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        binding = ActivityMyMagicWordsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);

        words = new ArrayList<>();
        categories = new ArrayList<>();

        Intent trigger = getIntent();
        // The category extra must be present, since it is compared with equals here and in
        // updateData.
        category = trigger.getStringExtra("category");
        actionBar.setTitle(category);

        // Defaults to positive when the extra is absent; the radios are set as complements so
        // exactly one starts checked.
        final boolean positive = trigger.getBooleanExtra("positive", true);

        binding.radioMyMWPositiv.setChecked(positive);
        binding.radioMyMWStress.setChecked(!positive);

        binding.btnMyMWCategoryHinzu.setVisibility(View.INVISIBLE);



        binding.btnCloseHelp.setOnClickListener(v -> binding.infoView.setVisibility(View.GONE));

        // Each checked entry is deleted by name, as a category or as a word depending on
        // isCategory, and then edit mode ends and the data is reloaded so removed names disappear.
        binding.btnMyMWDelete.setOnClickListener(v -> {
            for (MyMagicWord word : words) {
                if (word.isSelected()) {
                    if (word.isCategory()) {
                        magicWordManager.deleteCategory(word.getName());
                    } else {
                        magicWordManager.deleteWord(word.getName());
                    }
                }
            }
            editing = false;
            binding.btnMyMWEdit.setText(R.string.edit);
            binding.btnMyMWDelete.setVisibility(View.GONE);
            binding.btnMyMWMove.setVisibility(View.GONE);
            updateData();
        });

        // Only reveals the category picker; the actual move is done by the picker's click
        // listener, which updateData installs.
        binding.btnMyMWMove.setOnClickListener(v -> binding.listMWCategoriesView.setVisibility(View.VISIBLE));

        binding.btnMyMWWortHinzu.setOnClickListener(v -> {
            // The add screen receives positive as the int 1 or 0, the same encoding updateData
            // passes to getWordsOfCategory, not as a boolean.
            int checked = binding.radioMyMWPositiv.isChecked() ? 1 : 0;
            Intent intent = new Intent(MyMagicWordsCategoryActivity.this, AddWordCategoryActivity.class);
            intent.putExtra("positive", checked);
            intent.putExtra("isCategory", false);
            intent.putExtra("category", category);
            startActivity(intent);
        });


        binding.btnMyMWEdit.setOnClickListener(v -> {
            // Selections are cleared on every toggle, so checks never carry over into or out of
            // edit mode.
            for (MyMagicWord word : words) {
                word.setSelected(false);
            }
            editing = !editing;
            if (editing) {
                binding.btnMyMWEdit.setText(R.string.done);
                binding.btnMyMWDelete.setVisibility(View.VISIBLE);
                binding.btnMyMWMove.setVisibility(View.VISIBLE);
            } else {
                binding.btnMyMWEdit.setText(R.string.edit);
                binding.btnMyMWDelete.setVisibility(View.GONE);
                binding.btnMyMWMove.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        });

        adapter = new MyMWAdapter(this, R.layout.mwwordcell, words);

        binding.listMeineMW.setAdapter(adapter);

        binding.btnMWCategoriesAbbrechen.setOnClickListener(v -> binding.listMWCategoriesView.setVisibility(View.GONE));

        // The standard category lists built-in resource words, so every editing control is hidden
        // for it.
        if(category.equals(getString(R.string.standard))) {
            binding.btnMyMWWortHinzu.setVisibility(View.GONE);
            binding.btnMyMWEdit.setVisibility(View.GONE);
            binding.btnMyMWDelete.setVisibility(View.GONE);
            binding.btnMyMWMove.setVisibility(View.GONE);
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

    @Override
    protected void onResume() {
        // Reloads on every resume, which covers the first display after onCreate and each return
        // from the add screen.
        updateData();
        super.onResume();
    }

    /**
     * resets data
     */

    private void updateData() {
        // Clearing rather than reassigning keeps the adapter bound to the same list.
        words.clear();
        categories.clear();

        categories.add(getString(R.string.none));

        for (String name : magicWordManager.getCategories()) {
            categories.add(name);
        }

        boolean positiv = binding.radioMyMWPositiv.isChecked();
        int checked = positiv ? 1 : 0;

        // Example: with Positive checked, checked is 1, so the standard category loads
        // magicwordspositiv and any other category asks the manager for its words with flag 1.
        if (category.equals(getString(R.string.standard))) {
            if (checked == 1) {
                for (String s : getResources().getStringArray(R.array.magicwordspositiv)) {
                    words.add(new MyMagicWord(s, false));
                }
            } else {
                for (String s : getResources().getStringArray(R.array.magicwordsstress)) {
                    words.add(new MyMagicWord(s, false));
                }
            }
        } else {

            for (String s : magicWordManager.getWordsOfCategory(category, checked)) {
                words.add(new MyMagicWord(s, false));
            }
        }

        // The picker adapter and its listener are rebuilt on each reload, so the listener always
        // reads the current categories list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.mwspinner, categories);

        binding.listMWCategories.setAdapter(adapter);
        binding.listMWCategories.setOnItemClickListener((parent, view, position, id) -> {
            // Position 0 ("none") moves words to the empty-string category; for example, position
            // 2 moves them to the second category from the manager. Only selected entries that are
            // not categories are moved.
            String category = "";

            if (position > 0) {
                category = categories.get(position);
            }

            for (MyMagicWord word : words) {
                if (word.isSelected() && !word.isCategory()) {
                    magicWordManager.moveWordtoCategory(word.getName(), category);
                }
            }


            binding.listMWCategoriesView.setVisibility(View.GONE);

            editing = false;
            binding.btnMyMWEdit.setText(R.string.edit);
            binding.btnMyMWDelete.setVisibility(View.GONE);
            binding.btnMyMWMove.setVisibility(View.GONE);

            updateData();
        });

        // this.adapter is the word list adapter, because the local picker adapter above shadows
        // the name.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Methods that gets executed if a radio button is clicked
     * @param view view inside current radio button group
     */

    public void onRadioButtonClicked(View view) {
        // Unchecks the other radio by hand so that only one stays checked.
        switch (view.getId()) {
            case R.id.radioMyMWPositiv:
                binding.radioMyMWStress.setChecked(false);
                break;
            case R.id.radioMyMWStress:
                binding.radioMyMWPositiv.setChecked(false);
                break;
        }
        updateData();
        adapter.notifyDataSetChanged();
        // The parent learns the new positive state only if it has registered.
        if (parentActivity != null) {
            parentActivity.changeSelection(binding.radioMyMWPositiv.isChecked());
        }

    }

    /**
     * Reads the outer words field directly, and getCount uses its size.
     */
    private class MyMWAdapter extends ArrayAdapter<MyMagicWord> {
        MyMWAdapter(Context context, int textViewResourceId,
                    List<MyMagicWord> objects) {
            super(context, textViewResourceId, objects);
        }

        @Override
        public int getCount() {
            return words.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            MwwordcellBinding cellBinding;
            if (convertView == null) {
                cellBinding = MwwordcellBinding.inflate(getLayoutInflater(), parent, false);
            } else {
                cellBinding = MwwordcellBinding.bind(convertView);
            }

            final MyMagicWord word = words.get(position);
            // The listener is attached before setChecked, so the setChecked call below writes the
            // word's own value back to it instead of firing a recycled row's old listener on
            // another word.
            cellBinding.chkMWCell.setOnCheckedChangeListener((buttonView, isChecked) -> word.setSelected(isChecked));

            if (word != null) {
                cellBinding.txtMWCellName.setText(word.getName());
                cellBinding.txtMWCellName.setTypeface(Typeface.DEFAULT);
                cellBinding.chkMWCell.setChecked(word.isSelected());
            }

            // Checkboxes appear only in edit mode, and this is re-evaluated whenever the list is
            // redrawn.
            if (editing) {
                cellBinding.chkMWCell.setVisibility(View.VISIBLE);
            } else {
                cellBinding.chkMWCell.setVisibility(View.GONE);
            }

            return cellBinding.getRoot();
        }
    }
}
