/*
 * Shows a list of color schemes, each drawn as five colored cells, for either positive or stress
 * words, and saves the scheme the user taps to the app's private preferences before closing.
 * onCreate picks the list and title from the "positive" intent extra. The inner adapter and the
 * click handler both read the schemes field, so row positions and click positions refer to the
 * same list. Each mode writes its own preference key.
 */
package de.ixtenor.wingwave.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;

import dagger.android.AndroidInjection;

import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.data.ColorSchemaManager;
import de.ixtenor.wingwave.databinding.ColorselectBinding;
import de.ixtenor.wingwave.databinding.ColorselectcellBinding;
import de.ixtenor.wingwave.model.ColorSchema;
import de.ixtenor.wingwave.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity that displays a list of color schemes for either positive or stress words.
 * Used for user specific preferences.
 */
public class ColorSelectActivity extends BaseActivity {

    @Inject
    ColorSchemaManager colorSchemaManager;

    private ColorselectBinding binding;
    private ArrayList<ColorSchema> schemes;
    private ColorAdapter adapter;
    private boolean positiv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to happen before super.onCreate and before colorSchemaManager is used
        // below; otherwise that field is still null when the list is loaded.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        //inflating binding, setting up ui
        binding = ColorselectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);

        // If the extra is missing, this defaults to true, so the positive list and title are
        // shown.
        positiv = getIntent().getBooleanExtra("positive", true);

        //setting up correct list, dependent on the "positive" intent extra
        if (positiv) {
            schemes = colorSchemaManager.getPositivFarbschemata();
            actionBar.setTitle(getString(R.string.positive_words));
        } else {
            schemes = colorSchemaManager.getNegativFarbschemata();
            actionBar.setTitle(getString(R.string.stress_words));
        }

        // The list is passed to the adapter, but the adapter also reads the schemes field directly
        // for its count and rows, so both refer to this same list object.
        adapter = new ColorAdapter(this, R.layout.colorselectcell, schemes);
        binding.listView.setAdapter(adapter);

        //OnClick event-handler. Stores the selected schema in the preferences and returns
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // The position maps straight into schemes because getView builds row N from
            // schemes.get(N).
            ColorSchema schema = schemes.get(position);
            int schemaNumber = schema.getSchema();
            if (positiv) {
                // The positive choice is stored under its own key, so it never overwrites the
                // stress-word choice.
                SharedPreferences prefs = getSharedPreferences(getString(R.string.preferencefile), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("wingwave.mw_positivschema", schemaNumber);
                // commit writes synchronously and only returns after the write, before the screen
                // is closed below.
                editor.commit();
            } else {
                SharedPreferences prefs = getSharedPreferences(getString(R.string.preferencefile), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("wingwave.mw_negativschema", schemaNumber);
                editor.commit();
            }
            // Saving and then going back closes this screen with no further confirmation.
            onBackPressed();
        });
    }

    /**
     * ArrayAdapter for the ListView, based on a ColorSchema-model.
     */
    private class ColorAdapter extends ArrayAdapter<ColorSchema> {

        ColorAdapter(Context context, int resource, List<ColorSchema> objects) {
            super(context, resource, objects);
        }

        @Override
        public int getCount() {
            // The count comes from the outer schemes field, not from the list the adapter was
            // constructed with.
            return schemes.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView;
            ColorselectcellBinding mRowBinding;
            // A recycled row is re-bound rather than inflated again; a new row is inflated only
            // when no view is available for reuse.
            if (null == convertView) {
                mRowBinding = ColorselectcellBinding.inflate(getLayoutInflater(), parent, false);
            } else {
                mRowBinding = ColorselectcellBinding.bind(convertView);
            }
            rowView = mRowBinding.getRoot();

            ColorSchema schema = schemes.get(position);
            if (schema != null) {
                // Color indices 0 to 4 fill the five cells from left to right, so a scheme needs
                // at least five colors.
                mRowBinding.col1.setBackgroundColor(schema.getColor(0));
                mRowBinding.col2.setBackgroundColor(schema.getColor(1));
                mRowBinding.col3.setBackgroundColor(schema.getColor(2));
                mRowBinding.col4.setBackgroundColor(schema.getColor(3));
                mRowBinding.col5.setBackgroundColor(schema.getColor(4));
            }
            return rowView;
        }
    }
}
