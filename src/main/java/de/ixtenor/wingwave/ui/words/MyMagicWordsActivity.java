/*
 * Shows the user's own magic words: a fixed "standard" row, then each category, then the
 * uncategorized words of the polarity chosen by two radio buttons. updateData rebuilds the shared
 * words and categories lists from MagicWordManager, and the adapter reads words directly. It runs
 * on every resume, after a delete or move, and on radio clicks. The edit button toggles a mode
 * that shows checkboxes on every row but the first; delete and move act on rows whose selected
 * flag is set. Outside edit mode, tapping a category row opens MyMagicWordsCategoryActivity.
 */
package de.ixtenor.wingwave.ui.words;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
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

public class MyMagicWordsActivity extends BaseActivity {

    @Inject
    MagicWordManager magicWordManager;

    /**
     * True from pressing edit until done, delete or a move. The adapter reads it to show
     * checkboxes, and the row click handler ignores taps while it is set.
     */
    private boolean editing;
    private ActivityMyMagicWordsBinding binding;
    /**
     * Row model of the list, rebuilt in place by updateData, with the standard row at index 0. The
     * checkboxes write selection flags into these objects.
     */
    private ArrayList<MyMagicWord> words;
    /**
     * Entries of the move picker; index 0 is "none" and stands for the empty category name.
     */
    private ArrayList<String> categories;
    private MyMWAdapter adapter;

    /**
     * Sets the two radios to opposite states but does not reload the list; the list changes only
     * on the next updateData, for example in onResume. It needs binding to be set.
     */
    public void changeSelection(boolean pPreferPositiv) {
        binding.radioMyMWPositiv.setChecked(pPreferPositiv);
        binding.radioMyMWStress.setChecked(!pPreferPositiv);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Injecting before super.onCreate sets magicWordManager before any restore work in the
        // superclass.
        AndroidInjection.inject(this);
        super.onCreate(bundle);

        binding = ActivityMyMagicWordsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);

        words = new ArrayList<>();
        categories = new ArrayList<>();

        binding.btnCloseHelp.setOnClickListener(v -> binding.infoView.setVisibility(View.GONE));
        // Deletes each selected row through the manager (categories by name, words by name), then
        // leaves edit mode and reloads the list.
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
        // Only opens the category picker; the move itself happens in the listener installed by
        // updateData.
        binding.btnMyMWMove.setOnClickListener(v -> binding.listMWCategoriesView.setVisibility(View.VISIBLE));
        binding.btnMyMWWortHinzu.setOnClickListener(v -> {
            // The polarity goes over as int 1 or 0. The category is the empty name, which this
            // screen uses for words without a category.
            int positive = binding.radioMyMWPositiv.isChecked() ? 1 : 0;
            Intent intent = new Intent(this, AddWordCategoryActivity.class);
            intent.putExtra("positive", positive);
            intent.putExtra("isCategory", false);
            intent.putExtra("category", "");
            startActivity(intent);
        });
        binding.btnMyMWCategoryHinzu.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddWordCategoryActivity.class);
            intent.putExtra("isCategory", true);
            startActivity(intent);
        });
        binding.btnMyMWEdit.setOnClickListener(v -> {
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
            // Redraws rows so checkboxes appear or vanish to match the new mode.
            adapter.notifyDataSetChanged();
        });

        // The adapter holds the same words list that updateData changes in place, so it does not
        // need to be replaced.
        adapter = new MyMWAdapter(this, R.layout.mwwordcell, words);
        binding.listMeineMW.setAdapter(adapter);
        // Word rows do nothing on tap. The standard row is built as a category too, so tapping it
        // also opens the category screen with its localized name.
        binding.listMeineMW.setOnItemClickListener((parent, view, position, id) -> {
            if (!editing) {
                MyMagicWord word = words.get(position);
                if (word.isCategory()) {
                    MyMagicWordsCategoryActivity.setParentActivity(MyMagicWordsActivity.this);
                    Intent intent = new Intent(this, MyMagicWordsCategoryActivity.class);
                    intent.putExtra("category", word.getName());
                    intent.putExtra("positive", binding.radioMyMWPositiv.isChecked());
                    startActivity(intent);
                }
            }
        });
        binding.btnMWCategoriesAbbrechen.setOnClickListener(v -> binding.listMWCategoriesView.setVisibility(View.GONE));

        SharedPreferences preferences = getSharedPreferences(getString(R.string.preferencefile), Context.MODE_PRIVATE);
        // The help shows only on the very first opening: count 0 is stored as 1 and the overlay
        // opens; from then on the count is 1 and nothing happens.
        int starts = preferences.getInt("wingwave.numberofstarts.premiummw.mymw", 0);
        if (starts < 1) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("wingwave.numberofstarts.premiummw.mymw", starts + 1);
            editor.commit();
            binding.infoView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mymw_actions, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The help item reopens the overlay, and the home arrow acts like back.
        switch (item.getItemId()) {
            case R.id.action_mymwhelp:
                binding.infoView.setVisibility(View.VISIBLE);
                return true;
            case android.R.id.home:
                this.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Reloading on every resume shows changes made in the add or category screens after
        // returning from them.
        updateData();
        super.onResume();
    }

    /**
     * Rebuilds both lists from the manager. For example, with categories A and B and one
     * uncategorized word x of the checked polarity, words becomes [standard, A, B, x] and
     * categories becomes [none, A, B].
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
        int positive = binding.radioMyMWPositiv.isChecked() ? 1 : 0;
        for (String word : magicWordManager.getWordsOfCategory("", positive)) {
            words.add(new MyMagicWord(word, false));
        }
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(
                this, R.layout.mwspinner, categories);
        binding.listMWCategories.setAdapter(categoryAdapter);
        // Picker position 0 maps to the empty name, so "none" takes selected words out of their
        // category. Only selected word rows move; selected categories are ignored.
        binding.listMWCategories.setOnItemClickListener((parent, view, position, id) -> {
            String category;
            if (position > 0) {
                category = categories.get(position);
            } else {
                category = "";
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
        adapter.notifyDataSetChanged();
    }

    public void onRadioButtonClicked(View view) {
        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.radioMyMWPositiv:
                // Unchecks the other button so the two radios stay exclusive, then reloads the
                // words of the chosen polarity.
                binding.radioMyMWStress.setChecked(false);
                break;
            case R.id.radioMyMWStress:
                binding.radioMyMWPositiv.setChecked(false);
                break;
        }
        updateData();
        adapter.notifyDataSetChanged();
    }


    /**
     * Reads the outer words field directly, and getCount uses its size, so rows always reflect the
     * list that updateData last built.
     */
    private class MyMWAdapter extends ArrayAdapter<MyMagicWord> {
        MyMWAdapter(Context context, int pTextViewResourceId, List<MyMagicWord> pAdapterItems) {
            super(context, pTextViewResourceId, pAdapterItems);
        }

        @Override
        public int getCount() {
            return words.size();
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MwwordcellBinding binding;
            // A recycled row is bound to again instead of being inflated anew.
            if (convertView == null) {
                binding = MwwordcellBinding.inflate(getLayoutInflater(), parent, false);
            } else {
                binding = MwwordcellBinding.bind(convertView);
            }
            final MyMagicWord word = words.get(position);
            // The new listener is set before setChecked below. Otherwise a recycled row's old
            // listener would fire and write the check state into the word previously shown there.
            binding.chkMWCell.setOnCheckedChangeListener((buttonView, isChecked) -> word.setSelected(isChecked));
            if (word != null) {
                binding.txtMWCellName.setText(word.getName());
                if (word.isCategory()) {
                    binding.txtMWCellName.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    binding.txtMWCellName.setTypeface(Typeface.DEFAULT);
                }

                binding.chkMWCell.setChecked(word.isSelected());
            }
            // Row 0, the standard row, never gets a visible checkbox, so it cannot be selected in
            // edit mode.
            if (editing && position != 0) {
                binding.chkMWCell.setVisibility(View.VISIBLE);

            } else {
                binding.chkMWCell.setVisibility(View.GONE);
            }
            return binding.getRoot();
        }

    }
}
