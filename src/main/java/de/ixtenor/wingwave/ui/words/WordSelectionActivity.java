/*
 * Lets the user pick a word for the positive or the stress list; the "positive" intent extra
 * chooses which, and it defaults to positive. The shared words list holds a "standard" category
 * row, then the user's categories, then the words without a category. updateData rebuilds it from
 * MagicWordManager on every resume and after each delete or move, and the adapter reads it
 * directly. Tapping a word hands it to the static parent fragment and closes the screen. Tapping a
 * category opens CategorySelectionActivity with this activity as its parent. addPositiveWord and
 * addStressWord forward a word to the parent fragment and finish. Edit mode shows checkboxes so
 * selected rows can be deleted, and selected words moved to a category.
 */
package de.ixtenor.wingwave.ui.words;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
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

public class WordSelectionActivity extends BaseActivity {
    private ActivityMyMagicWordsBinding binding;

    private MyMWAdapter adapter;
    /**
     * Row order: index 0 is the standard entry, then the categories, then the uncategorised words.
     */
    private ArrayList<MyMagicWord> words;
    /**
     * Index 0 is the "none" label; the remaining entries are the same categories in the same order
     * as in words.
     */
    private ArrayList<String> categories;
    private boolean positiv;
    /**
     * Toggled by the edit button; it controls whether checkboxes are shown and whether taps pick a
     * word.
     */
    private boolean editing;

    @Inject
    MagicWordManager magicWordManager;

    /**
     * Static and shared by all instances; it must be set through setParentActivity before a word
     * is picked, because the tap handler and the add methods use it.
     */
    private static MagicWordsFragment parentActivity;
    public static void setParentActivity(MagicWordsFragment parentActivity) {
        WordSelectionActivity.parentActivity = parentActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        binding = ActivityMyMagicWordsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayShowTitleEnabled(true);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayUseLogoEnabled(false);
        words = new ArrayList<>();
        categories = new ArrayList<>();
        binding.radioView.setVisibility(View.GONE);

        Intent intent = getIntent();
        positiv = intent.getBooleanExtra("positive", true);


        binding.btnCloseHelp.setOnClickListener(view -> binding.infoView.setVisibility(View.GONE));
        binding.btnMyMWDelete.setOnClickListener(view -> {
            // Every selected row is removed, categories by name through deleteCategory and words
            // through deleteWord. Row 0 never shows a checkbox, so it is never selected here.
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
        binding.btnMyMWMove.setOnClickListener(view -> binding.listMWCategoriesView.setVisibility(View.VISIBLE));
        binding.btnMyMWWortHinzu.setOnClickListener(view -> {
            // AddWordCategoryActivity gets the polarity as an int, 1 or 0, and an empty category,
            // the same value that updateData treats as "no category".
            int positive = positiv?1:0;
            Intent addWord = new Intent(WordSelectionActivity.this, AddWordCategoryActivity.class);
            addWord.putExtra("positive", positive);
            addWord.putExtra("isCategory", false);
            addWord.putExtra("category", "");
            startActivity(addWord);
        });
        binding.btnMyMWCategoryHinzu.setOnClickListener(view -> {
            Intent addCategory = new Intent(WordSelectionActivity.this, AddWordCategoryActivity.class);
            addCategory.putExtra("isCategory", true);
            startActivity(addCategory);
        });
        binding.btnMyMWEdit.setOnClickListener(view -> {
            // Selections are cleared on every toggle, so entering or leaving edit mode starts with
            // nothing checked.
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
            // Redraws the rows so their checkboxes appear or disappear.
            adapter.notifyDataSetChanged();
        });
        adapter = new MyMWAdapter(this, R.layout.mwwordcell, words);
        binding.listMeineMW.setAdapter(adapter);
        binding.listMeineMW.setOnItemClickListener((adapterView, view, position, id) -> {
            if (!editing) {
                MyMagicWord selectedWord = words.get(position);
                // Row 0 counts as a category too, so its localised "standard" name is what
                // CategorySelectionActivity receives.
                if (selectedWord.isCategory()) {
                    CategorySelectionActivity.setParentActivity(WordSelectionActivity.this);
                    Intent categorySelection = new Intent(WordSelectionActivity.this, CategorySelectionActivity.class);
                    categorySelection.putExtra("category", selectedWord.getName());
                    categorySelection.putExtra("positive", positiv);
                    startActivity(categorySelection);
                } else {
                    if (positiv) {
                        parentActivity.addPositiveWord(selectedWord.getName());
                    } else {
                        parentActivity.addStressWord(selectedWord.getName());
                    }
                    onBackPressed();
                }
            }
        });
        binding.btnMWCategoriesAbbrechen.setOnClickListener(view -> binding.listMWCategoriesView.setVisibility(View.GONE));
    }

    public void onRadioButtonClicked(View view) {
        return;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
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
        updateData();
        super.onResume();
    }

    /**
     * Example: with categories A and B and one uncategorised word x, words becomes [standard, A,
     * B, x] and categories becomes [none, A, B]. The empty category passed to getWordsOfCategory
     * selects the words without a category, filtered by the 1/0 polarity.
     */
    private void updateData() {
        words.clear();
        words.add(new MyMagicWord(getString(R.string.standard), true));
        categories.clear();
        categories.add(getString(R.string.none));
        for (String category : magicWordManager.getCategories()) {
            words.add(new MyMagicWord(category, true));
            categories.add(category);
        }
        int positive = positiv?1:0;
        for (String word : magicWordManager.getWordsOfCategory("", positive)) {
            words.add(new MyMagicWord(word, false));
        }
        // The adapter and its click listener are rebuilt on every refresh, so the move list always
        // matches the current categories.
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(this, R.layout.mwspinner, categories);
        binding.listMWCategories.setAdapter(categoryAdapter);
        binding.listMWCategories.setOnItemClickListener((adapterView, view, position, id) -> {
            // the first entry stands for "no category"
            String category = "";
            // Example: tapping B at position 2 moves each selected word into "B". Selected
            // categories are skipped, because only words can be moved.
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
        // The adapter wraps the same words list, so a notify is enough to show the rebuilt rows.
        adapter.notifyDataSetChanged();
    }

    public void addPositiveWord(String word) {
        parentActivity.addPositiveWord(word);
        finish();
    }

    public void addStressWord(String word) {
        parentActivity.addStressWord(word);
        finish();
    }

    private class MyMWAdapter extends ArrayAdapter<MyMagicWord> {

        MyMWAdapter(Context context, int resource, List<MyMagicWord> list) {
            super(context, resource, list);
        }

        @Override
        public int getCount() {
            // Reads the same list that was handed to the super constructor, so the row count
            // always follows updateData.
            return words.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View cellView = convertView;
            MwwordcellBinding cellBinding;
            if (convertView == null) {
                cellBinding = MwwordcellBinding.inflate(getLayoutInflater(), parent, false);
                cellView = cellBinding.getRoot();
            } else {
                // A recycled row is rebound rather than inflated again.
                cellBinding = MwwordcellBinding.bind(convertView);
            }
            MyMagicWord word = words.get(position);
            // The new listener replaces the recycled row's old one before setChecked runs.
            // Otherwise restoring this row's state would change the selection of the word the row
            // showed before.
            cellBinding.chkMWCell.setOnCheckedChangeListener((buttonView, isChecked) -> {
                word.setSelected(isChecked);
            });
            if (word != null) {
                cellBinding.txtMWCellName.setText(word.getName());
                if (word.isCategory()) {
                    cellBinding.txtMWCellName.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    cellBinding.txtMWCellName.setTypeface(Typeface.DEFAULT);
                }
                cellBinding.chkMWCell.setChecked(word.isSelected());
            }
            // the standard category in the first row cannot be selected
            if (editing && position!=0) {
                cellBinding.chkMWCell.setVisibility(View.VISIBLE);
            } else {
                cellBinding.chkMWCell.setVisibility(View.GONE);
            }
            return cellView;
        }
    }

}
