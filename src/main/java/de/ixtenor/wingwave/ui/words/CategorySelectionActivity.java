/*
 * Lists the words of one category, positive or stress as chosen by the positive extra, and sends a
 * tapped word back to a WordSelectionActivity that was set beforehand through setParentActivity.
 * onResume calls updateData, which rebuilds the words and the move-target categories from
 * MagicWordManager, or from the built-in arrays for the standard category. In edit mode each row
 * shows a checkbox, and Delete and Move act on the checked rows, then leave edit mode and reload.
 * The standard category is read-only, so its add, edit, delete and move buttons are hidden.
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

public class CategorySelectionActivity extends BaseActivity {

    @Inject MagicWordManager magicWordManager;

    private ArrayList<MyMagicWord> words;
    private ArrayList<String> categories;

    /**
     * Static, so it is shared by every instance. It has to be set before a word is tapped, because
     * the item click calls it without a check.
     */
    private static WordSelectionActivity parentActivity;

    private String category;
    private MyMWAdapter adapter;
    /**
     * True while checkboxes are shown. Row taps then do nothing, and the adapter reads this flag
     * for each row it draws.
     */
    private boolean editing;
    private boolean positiv;
    private ActivityMyMagicWordsBinding binding;


    public static void setParentActivity(WordSelectionActivity parentActivity) {
        CategorySelectionActivity.parentActivity = parentActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        binding = ActivityMyMagicWordsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowTitleEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayUseLogoEnabled(false);

        words = new ArrayList<>();
        categories = new ArrayList<>();
        binding.radioView.setVisibility(View.GONE);
        Intent intent = getIntent();
        category = intent.getStringExtra("category");
        ab.setTitle(category);

        // A missing extra counts as positive.
        positiv = intent.getBooleanExtra("positive",true);
        binding.btnMyMWCategoryHinzu.setVisibility(View.INVISIBLE);
        binding.btnCloseHelp.setOnClickListener(view -> {
	        binding.infoView.setVisibility(View.GONE);
        });
        binding.btnMyMWDelete.setOnClickListener(view -> {
	        // Each checked entry is deleted by name, as a category if it is flagged as one and as
	        // a word otherwise. The list is rebuilt from storage only afterwards, by updateData.
	        for (MyMagicWord word : words) {
                if (word.isSelected()) {
                    if (word.isCategory()){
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
        // Only opens the category picker; the actual move happens in the picker's click listener
        // set in updateData.
        binding.btnMyMWMove.setOnClickListener(view -> {
	        binding.listMWCategoriesView.setVisibility(View.VISIBLE);
        });
        binding.btnMyMWWortHinzu.setOnClickListener(view -> {
	        // AddWordCategoryActivity expects the sign as an int, so true becomes 1 and false
	        // becomes 0.
	        int ipositiv;
            if (positiv) {
                ipositiv = 1;
            } else {
                ipositiv = 0;
            }
            Intent intent1 = new Intent(CategorySelectionActivity.this, AddWordCategoryActivity.class);
            intent1.putExtra("positive", ipositiv);
            intent1.putExtra("isCategory", false);
            intent1.putExtra("category", category);
            startActivity(intent1);
        });
        binding.btnMyMWEdit.setOnClickListener(view -> {
	        // Selections are cleared both on entering and on leaving edit mode, so a new edit
	        // session starts with no row checked.
	        for (MyMagicWord word : words){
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
        // Outside edit mode, tapping a word hands its name to the parent's positive or stress list
        // and closes the screen. Taps on category entries are ignored.
        binding.listMeineMW.setOnItemClickListener((parent, view, position, id) -> {
	        if (!editing) {
                MyMagicWord word = words.get(position);
                if (!word.isCategory()) {
                    if (positiv) {
                        parentActivity.addPositiveWord(word.getName());
                    } else {
                        parentActivity.addStressWord(word.getName());
                    }
                    onBackPressed();
                }
            }
        });

        binding.btnMWCategoriesAbbrechen.setOnClickListener(view -> {
	        binding.listMWCategoriesView.setVisibility(View.GONE);
        });

        // The standard category comes from fixed resource arrays, so the controls that change
        // storage are hidden for it.
        if (category.equals(getString(R.string.standard))) {
            binding.btnMyMWWortHinzu.setVisibility(View.GONE);
            binding.btnMyMWEdit.setVisibility(View.GONE);
            binding.btnMyMWDelete.setVisibility(View.GONE);
            binding.btnMyMWMove.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Reloading here, not only in onCreate, picks up words added in AddWordCategoryActivity
        // once it closes.
        updateData();
        super.onResume();
    }

    /**
     * Refills both lists in place from storage and ends by telling the row adapter to redraw.
     */
    private void updateData() {

        words.clear();
        categories.clear();
        // Index 0 is the none entry, so stored category names start at index 1. The picker
        // listener below depends on this offset.
        categories.add(getString(R.string.none));
        // The loop variable shadows the category field only inside this loop; the check below
        // reads the field again.
        for (String category : magicWordManager.getCategories()) {
            categories.add(category);
        }

        int ipositiv;
        if (positiv) {ipositiv = 1; } else {ipositiv = 0; }
        // The standard category takes its words from the positive or stress resource array. Any
        // other category asks MagicWordManager for words matching the name and the 1 or 0 sign.
        if (category.equals(getString(R.string.standard))) {
            if (ipositiv == 1) {
                String[] magicwords = getResources().getStringArray(R.array.magicwordspositiv);
                for (String word : magicwords) {
                    words.add(new MyMagicWord(word, false));
                }
            } else {
                String[] magicwords = getResources().getStringArray(R.array.magicwordsstress);
                for (String word : magicwords) {
                    words.add(new MyMagicWord(word, false));
                }
            }
        } else {
            for (String word : magicWordManager.getWordsOfCategory(category, ipositiv)) {
                words.add(new MyMagicWord(word, false));
            }
        }

        // A fresh picker adapter is built on each reload, so it shows the current category names.
        ArrayAdapter<String> adapter = new ArrayAdapter<>( this, R.layout.mwspinner, categories);
        binding.listMWCategories.setAdapter(adapter);

        binding.listMWCategories.setOnItemClickListener((parent, view, position, id) -> {
	        String catname;
	        // With categories [none, A, B], tapping position 2 moves the checked words to B, while
	        // position 0 passes an empty name.
	        if (position > 0){
		        catname = categories.get(position);
	        } else {
		        catname = "";
	        }
	        for (MyMagicWord word : words){
		        // Only checked plain words are moved; checked category entries are left as they
		        // are.
		        if (word.isSelected() && !word.isCategory()){
			        magicWordManager.moveWordtoCategory(word.getName(), catname);
		        }
	        }
	        binding.listMWCategoriesView.setVisibility(View.GONE);
	        editing = false;
	        binding.btnMyMWEdit.setText(R.string.edit);
	        binding.btnMyMWDelete.setVisibility(View.GONE);
	        binding.btnMyMWMove.setVisibility(View.GONE);
            updateData();
        });

        // Refers to the row adapter field, not the local picker adapter declared above.
        this.adapter.notifyDataSetChanged();
    }

    public void onRadioButtonClicked(View view) {
    }

    private class MyMWAdapter extends ArrayAdapter<MyMagicWord> {
        MyMWAdapter(Context context, int res, List<MyMagicWord> words) {
            super(context, res, words);
        }

        @Override
        public int getCount() {
            // Counts the outer words list directly, which is the same list given to the
            // superclass.
            return words.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MwwordcellBinding binding;

            // A recycled row is rebound instead of being inflated again.
            if (convertView == null) {
                binding = MwwordcellBinding.inflate(getLayoutInflater(), parent, false);
            } else {
                binding = MwwordcellBinding.bind(convertView);
            }

            final MyMagicWord word = words.get(position);
            // The listener is attached before setChecked, so the programmatic setChecked writes
            // word's own state back to word. In the reverse order, a recycled view would fire the
            // previous row's listener and overwrite that word's selection.
            binding.chkMWCell.setOnCheckedChangeListener((buttonView, isChecked) -> word.setSelected(isChecked));

            if (word != null) {
                binding.txtMWCellName.setText(word.getName());
                binding.txtMWCellName.setTypeface(Typeface.DEFAULT);
                binding.chkMWCell.setChecked(word.isSelected());
            }
            // Checkbox visibility follows the editing flag on every draw, so notifyDataSetChanged
            // after toggling edit mode shows or hides all of the checkboxes.
            if (editing) {
                binding.chkMWCell.setVisibility(View.VISIBLE);
            } else {
                binding.chkMWCell.setVisibility(View.GONE);
            }


            return binding.getRoot();
        }
    }
}
