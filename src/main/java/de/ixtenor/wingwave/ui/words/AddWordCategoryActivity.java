/*
 * Screen for entering one new name, which is a category or a word in a given category depending on
 * the isCategory extra. onCreate reads the extras, sets the title and label, and wires the
 * buttons. OK stores the name through MagicWordManager and closes the screen, while Cancel and the
 * Up arrow only close it.
 */
package de.ixtenor.wingwave.ui.words;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import dagger.android.AndroidInjection;

import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.data.MagicWordManager;
import de.ixtenor.wingwave.databinding.MeinemwaddwordcatBinding;
import de.ixtenor.wingwave.ui.base.BaseActivity;

import javax.inject.Inject;

public class AddWordCategoryActivity extends BaseActivity {


    @Inject MagicWordManager magicWordManager;
    private boolean isCategory;
    private String category;
    private int positiv;
    private MeinemwaddwordcatBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        binding = MeinemwaddwordcatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowTitleEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayUseLogoEnabled(false);

        Intent intent = getIntent();
        isCategory = intent.getBooleanExtra("isCategory",false);
        if (!isCategory) {
            category = intent.getStringExtra("category");
            ab.setTitle(getString(R.string.addword));
        } else {
            category = "";
            ab.setTitle(getString(R.string.addcat));
        }
            // This is the sign of the new word as an int. CategorySelectionActivity sends 1 for
            // positive and 0 for stress, and 0 is also used when the extra is absent.
            positiv = intent.getIntExtra("positive",0);
        // For a word, this replaces the add-word title set above with the category name, so the
        // user sees which category the word goes into.
        if (!isCategory) ab.setTitle(category);
        if(isCategory){
	        binding.lblAddWordCat.setText(R.string.category);
        } else {
	        binding.lblAddWordCat.setText(R.string.word);
        }
        binding.btnAddWordCatOk.setOnClickListener(view -> {
	        // Empty input, or the reserved standard name for a new category, does nothing and leaves
	        // the screen open.
	        if (!binding.txtAddWordCat.getText().toString().equals("")) {
                if (isCategory && !binding.txtAddWordCat.getText().toString().equals(getString(R.string.standard))) {
                    magicWordManager.addCategory(binding.txtAddWordCat.getText().toString());
                    // Closing returns to the caller. CategorySelectionActivity reloads its list in
                    // onResume, so the new entry shows up there.
                    onBackPressed();
                } else if (!isCategory) {
                    magicWordManager.addWordtoCategory(binding.txtAddWordCat.getText().toString(), category, positiv);
                    onBackPressed();
                }
            }
        });
        binding.btnAddWordCatCancel.setOnClickListener(view -> {
	        onBackPressed();
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Only the Up arrow is handled here; every other menu item falls through to the
        // superclass.
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
