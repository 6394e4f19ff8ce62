/*
 * Shows stored exercises in a ListView whose rows are every exercise followed, for the single
 * opened one, by its steps. onCreateView loads exercises from dataManager. When online, onResume
 * registers this fragment with ExerciseManager and starts a download whose result arrives in
 * finishedDownloadingExercises; onPause unregisters it. Clicks and downloads only change exercises
 * and opened and then call showRows, which rebuilds rows and notifies the adapter, so the
 * adapter's positions always match rows.
 */
package de.ixtenor.wingwave.ui.exercise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.android.support.AndroidSupportInjection;

import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.ExerciseManager;
import de.ixtenor.wingwave.databinding.ExcerciseItemBinding;
import de.ixtenor.wingwave.databinding.UebungenBinding;
import de.ixtenor.wingwave.databinding.UebungschrittcellBinding;
import de.ixtenor.wingwave.model.Exercise;
import de.ixtenor.wingwave.ui.base.WingwaveFragment;
import de.ixtenor.wingwave.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the exercises kept in the app database and refreshes them from the server when online.
 * A tap on an exercise shows its steps below it in order; another tap hides them.
 */
public class ExerciseListFragment extends WingwaveFragment implements ExerciseListener {

    @Inject
    DataManager dataManager;
    @Inject
    ExerciseManager exerciseManager;

    private UebungenBinding binding;
    private final List<Exercise> exercises = new ArrayList<>();
    // Exercises followed by the steps of the opened one.
    private final List<Object> rows = new ArrayList<>();
    private Exercise opened;
    private ExerciseAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes after super.onCreate and before any view exists, so dataManager and
        // exerciseManager are set by the time onCreateView and onResume use them.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UebungenBinding.inflate(inflater, container, false);
        adapter = new ExerciseAdapter();
        binding.listUebungen.setAdapter(adapter);
        binding.listUebungen.setOnItemClickListener((parent, view, position, id) -> {
            // Positions index rows, not exercises. With exercise A opened and holding three steps,
            // rows is [A, s1, s2, s3, B], so position 4 is the second exercise. Taps on step rows
            // do nothing.
            Object row = rows.get(position);
            if (row instanceof Exercise) {
                // Tapping the opened exercise again sets opened to null and hides its steps.
                // Tapping any other exercise moves the opening there, so at most one exercise
                // shows its steps.
                opened = row == opened ? null : (Exercise) row;
                showRows();
            }
        });
        // Cleared first because the list field outlives the view; without this, a recreated view
        // would append the stored exercises a second time.
        exercises.clear();
        exercises.addAll(dataManager.getExercises());
        showRows();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MyUtil.INSTANCE.isNetworkOnline(requireContext())) {
            binding.noConnectionTxt.setVisibility(View.GONE);
            binding.updateView.setVisibility(View.VISIBLE);
            binding.progressUpdate.setVisibility(View.VISIBLE);
            // The listener is set before getExercises() starts the request and is cleared again in
            // onPause. The returned subscription goes into subscriptions, which the base class
            // clears in onDestroy.
            exerciseManager.setListener(this);
            subscriptions.add(exerciseManager.getExercises());
        } else {
            binding.noConnectionTxt.setVisibility(View.VISIBLE);
            binding.updateView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        exerciseManager.setListener(null);
        super.onPause();
    }

    @Override
    public void finishedDownloadingExercises(List<Exercise> list) {
        // The progress area is hidden whatever the outcome. On null, the database and the shown
        // list stay as they were.
        binding.updateView.setVisibility(View.GONE);
        if (list == null) {
            return;
        }
        // The database is emptied before each downloaded exercise is saved, so exercises absent
        // from the answer disappear; an empty answer empties both the database and the screen.
        dataManager.clearUebungen();
        for (Exercise exercise : list) {
            dataManager.saveUebung(exercise);
        }
        exercises.clear();
        exercises.addAll(list);
        opened = null;
        showRows();
    }

    /**
     * Example: for exercises [A, B] with B opened and B's steps [x, y], rows becomes [A, B, x, y].
     * An opened exercise whose steps are null adds no rows. The adapter is notified only at the
     * end, so callers must change exercises or opened before calling this.
     */
    private void showRows() {
        rows.clear();
        for (Exercise exercise : exercises) {
            rows.add(exercise);
            if (exercise == opened && exercise.getSteps() != null) {
                rows.addAll(exercise.getSteps());
            }
        }
        adapter.notifyDataSetChanged();
    }

    private class ExerciseAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof Exercise ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Object row = rows.get(position);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (row instanceof Exercise) {
                ExcerciseItemBinding item = convertView == null
                        ? ExcerciseItemBinding.inflate(inflater, parent, false) : ExcerciseItemBinding.bind(convertView);
                item.exerciseTitle.setText(((Exercise) row).getTitle());
                item.exerciseSubtitle.setText(((Exercise) row).getSubtitle());
                return item.getRoot();
            }
            UebungschrittcellBinding cell = convertView == null
                    ? UebungschrittcellBinding.inflate(inflater, parent, false) : UebungschrittcellBinding.bind(convertView);
            // Step rows exist only while opened is set, so opened is not null here. Numbers count
            // from 1 within opened's step list. The step's toString() is loaded into the WebView
            // as HTML.
            cell.txtUebungSchrittNr.setText(String.valueOf(opened.getSteps().indexOf(row) + 1));
            cell.txtSchritt.loadDataWithBaseURL(null, row.toString(), "text/html", "UTF-8", null);
            return cell.getRoot();
        }
    }
}
