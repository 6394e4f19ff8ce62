/*
 * Builds the magic-words screen, where the user picks up to two stress words, up to three positive
 * words and one music track, then starts the animation with them. Without the premium preference
 * flag, words come from fixed string arrays shown in one shared picker list, and currentWord
 * records which picker filled it so onItemClick knows how to read the tapped position. With the
 * flag set, the add buttons open WordSelectionActivity instead, after registering this fragment
 * with it, and addPositiveWord and addStressWord add words from outside. Each chosen item becomes
 * a row whose delete button undoes both the row and the list entry. A help overlay appears on the
 * first two openings and whenever a ShowInfo event arrives between onStart and onStop.
 */
package de.ixtenor.wingwave.ui.words;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.databinding.MagicwordsBinding;
import de.ixtenor.wingwave.events.ShowInfo;
import de.ixtenor.wingwave.model.Product;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MagicWordsFragment extends Fragment implements AdapterView.OnItemClickListener, HasSupportFragmentInjector {

    /**
     * Set by injection in onCreate and returned from supportFragmentInjector, so child fragments
     * of this fragment can be injected.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    DataManager dataManager;
    /**
     * Created in onCreateView; every handler and add method reaches its views through it.
     */
    private MagicwordsBinding binding;

    /**
     * Die Liste für die ausgesuchten negativen Worte
     */
    ArrayList<String> negativ;
    /**
     * Die Liste mit den ausgesuchten positiven Worte
     */
    ArrayList<String> positiv;
    /**
     * Das aktuelle Wort bei dem die Liste angezeigt werden muss
     */
    String currentWord;
    /**
     * Die ID des Musiktitels
     */
    int musicId;

    /**
     * Wraps the localized help text in a small HTML page with inline CSS, loads it into the
     * WebView and shows the overlay. The close listener is set again on each call, replacing the
     * previous one.
     */
    public void showInfo() {
        String htmlHead = "<html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\">";
        htmlHead += "<style type=\"text/css\">*{padding:0px; margin: 0px; border: 0px;} ";
        htmlHead += "a,a:hover,a:focus,a:visited{text-decoration: none; color: #f7ac00;} ";
        htmlHead += "body {color: #555555; background-color: #E5E5E5; width: 100%%; height:100%%; font-size:16px; ";
        htmlHead += "font-family: Roboto, sans-serif; text-align: left;}</style></head><body>";
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // may only run while it is attached, as it is in onCreateView and while the event
        // subscription is active.
        String text = htmlHead + requireContext().getString(R.string.MagicWordsHelpText) + "</body></html>";
        binding.infoMWWebView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
        binding.infoView.setVisibility(View.VISIBLE);
        binding.btnCloseMusicHelp.setOnClickListener(v -> binding.infoView.setVisibility(View.GONE));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the view exists, so dataManager is set before any click handler
        // can use it.
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the returned root is attached by the fragment manager.
        binding = MagicwordsBinding.inflate(inflater, container, false);

        // Cancel only hides the picker. INVISIBLE keeps its layout space, the same state
        // onItemClick leaves after a pick.
        binding.btnMWListAbbrechen.setOnClickListener(v -> binding.listMWView.setVisibility(View.INVISIBLE));

        SharedPreferences preferences = requireContext().getSharedPreferences(this.getString(R.string.preferencefile), Context.MODE_PRIVATE);
        // First-start counter: stored counts 0 and 1 show the help and store count plus one, so it
        // appears on the first two openings; from the third opening on the count is 2 and nothing
        // is shown. commit writes synchronously before the overlay opens.
        int starts = preferences.getInt("wingwave.numberofstarts.mw", 0);
        if (starts < 2) {
            starts++;
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("wingwave.numberofstarts.mw", starts);
            editor.commit();
            showInfo();
        }

        // One listener serves all three pickers; onItemClick branches on currentWord, which the
        // last picker button set.
        binding.listMW.setOnItemClickListener(this);
        // With the premium flag, this fragment is handed to WordSelectionActivity through its
        // static setter and the activity is started with positive=false. Without it, the stress
        // array fills the picker and currentWord becomes "stress".
        binding.btnMWstresshinzu.setOnClickListener(v -> {
            SharedPreferences sharedPreferences =
                    requireContext().getSharedPreferences(getString(R.string.preferencefile), Context.MODE_PRIVATE);
            //noinspection ConstantConditions
            if (sharedPreferences.getBoolean("wingwave.mw_premium", false)) {
                WordSelectionActivity.setParentActivity(MagicWordsFragment.this);
                Intent intent = new Intent(getActivity(), WordSelectionActivity.class);
                intent.putExtra("positive", false);
                startActivity(intent);
            } else {
                // The adapter wraps the same array that onItemClick reads again, so row i of the
                // list is element i of magicwordsstress.
                ArrayAdapter<String> objAdapter = new ArrayAdapter<>(
                        requireContext(), R.layout.mwspinner, getResources().getStringArray(R.array.magicwordsstress));
                binding.listMW.setAdapter(objAdapter);
                currentWord = "stress";
                binding.listMWView.setVisibility(View.VISIBLE);
            }
        });
        // Same as the stress button but with positive=true, the positive array and currentWord
        // "positive".
        binding.btnMWpositivhinzu.setOnClickListener(v -> {
            SharedPreferences sharedPreferences =
                    requireContext().getSharedPreferences(getString(R.string.preferencefile), Context.MODE_PRIVATE);
            if (sharedPreferences.getBoolean("wingwave.mw_premium", false)) {
                WordSelectionActivity.setParentActivity(MagicWordsFragment.this);
                Intent intent = new Intent(getActivity(), WordSelectionActivity.class);
                intent.putExtra("positive", true);
                startActivity(intent);
            } else {
                ArrayAdapter<String> objAdapter = new ArrayAdapter<>(
                        requireContext(), R.layout.mwspinner, getResources().getStringArray(R.array.magicwordspositiv));
                binding.listMW.setAdapter(objAdapter);
                currentWord = "positive";
                binding.listMWView.setVisibility(View.VISIBLE);
            }
        });
        // Titles are listed in the order getMyMusicNoCoaching returns them; onItemClick fetches
        // the list again and indexes it by the tapped row.
        binding.btnMWmusikauswahl.setOnClickListener(v -> {
            ArrayList<String> musicList = new ArrayList<>();
            for (Product product : dataManager.getMyMusicNoCoaching()) {
                musicList.add(product.title);
            }

            ArrayAdapter<String> musicAdapter = new ArrayAdapter<>(
                    requireContext(), R.layout.mwspinner, musicList);
            binding.listMW.setAdapter(musicAdapter);
            currentWord = "musik";
            binding.listMWView.setVisibility(View.VISIBLE);
        });
        // With the premium flag this opens the user's own word list; otherwise it leads to the
        // premium screen, as the settings button does.
        binding.btnMeineMW.setOnClickListener(v -> {
            SharedPreferences sharedPreferences =
                    requireContext().getSharedPreferences(getString(R.string.preferencefile), Context.MODE_PRIVATE);
            //noinspection ConstantConditions
            if (sharedPreferences.getBoolean("wingwave.mw_premium", false)) {
                Intent intent = new Intent(getActivity(), MyMagicWordsActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), PremiumWordsActivity.class);
                startActivity(intent);
            }
        });
        binding.btnEinstellungen.setOnClickListener(v -> {
            SharedPreferences sharedPreferences =
                    requireContext().getSharedPreferences(getString(R.string.preferencefile), Context.MODE_PRIVATE);
            //noinspection ConstantConditions
            if (sharedPreferences.getBoolean("wingwave.mw_premium", false)) {
                Intent intent = new Intent(getActivity(), SettingsActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), PremiumWordsActivity.class);
                startActivity(intent);
            }
        });
        // Starts only when at least one positive word is chosen. The stress list may be empty and
        // musicId may still be -2. Both lists and the id travel in one Bundle under "mwinfo".
        binding.btnMWLos.setOnClickListener(v -> {
            if (!positiv.isEmpty()) {
                Intent intent = new Intent(getActivity(), MagicWordsAnimationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("positive", positiv);
                bundle.putStringArrayList("negative", negativ);
                bundle.putInt("musicId", musicId);
                intent.putExtra("mwinfo", bundle);
                startActivity(intent);
            }
        });

        // The lists are created after the listeners are installed, which is fine because no click
        // arrives before the view is shown. Each new view therefore starts with no selections.
        negativ = new ArrayList<>();
        positiv = new ArrayList<>();
        // -2 is the value held while no track is chosen; deleting the track row resets it to -2.
        musicId = -2;

        return binding.getRoot();
    }

    /**
     * Handles a tap in the shared picker list. position is the row in whichever adapter the last
     * opened picker installed.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Hides the choose-music button so only one track row can exist. Deleting that row shows
        // the button again.
        if (currentWord == "musik") {
            binding.btnMWmusikauswahl.setVisibility(View.GONE);

            // The list is fetched again here. Tapping row 1, for example, takes the id and title
            // of the second product returned.
            ArrayList<Product> musicList = dataManager.getMyMusicNoCoaching();
            musicId = musicList.get(position).id;

            final LinearLayout layout = new LinearLayout(requireContext());
            final TextView tv = new TextView(requireContext());
            tv.setText(musicList.get(position).title);
            // Width 0 with weight 1 makes the text fill the width left beside the button in the
            // horizontal LinearLayout.
            tv.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
            tv.setTextSize(20);
            tv.setPadding(20, 0, 10, 0);
            tv.setTextColor(getResources().getColor(R.color.darkgrey));
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
            // The ContextThemeWrapper applies the PrimaryFlatButton style to a button created in
            // code.
            final Button btnEntfernen = new Button(new ContextThemeWrapper(requireContext(), R.style.PrimaryFlatButton));
            btnEntfernen.setText(getString(R.string.delete));
            btnEntfernen.setPadding(10, 0, 20, 0);
            // Removing the track undoes all three effects of the pick: the row, the hidden button
            // and the id.
            btnEntfernen.setOnClickListener(view -> {
                binding.viewMWMusik.removeView(layout);
                binding.btnMWmusikauswahl.setVisibility(View.VISIBLE);
                musicId = -2;
            });
            layout.addView(tv);
            layout.addView(btnEntfernen);
            binding.viewMWMusik.addView(layout);
        } else if (currentWord == "stress") {
            // The word is read from the same array the picker adapter wraps, at the tapped
            // position.
            final String word = getResources().getStringArray(R.array.magicwordsstress)[position];
            final LinearLayout layout = new LinearLayout(requireContext());
            final TextView tv = new TextView(requireContext());
            tv.setText(word);
            tv.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
            tv.setTextSize(20);
            tv.setPadding(20, 0, 10, 0);
            tv.setTextColor(getResources().getColor(R.color.darkgrey));
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
            final Button btnEntfernen = new Button(new ContextThemeWrapper(requireContext(), R.style.PrimaryFlatButton));
            btnEntfernen.setText(getString(R.string.delete));
            btnEntfernen.setPadding(10, 0, 20, 0);
            // The word is added before the size check below, so the second word already counts
            // toward the limit.
            negativ.add(word);
            btnEntfernen.setOnClickListener(v -> {
                binding.viewMWNegativ.removeView(layout);
                // remove(Object) drops the first equal string. If the same word was picked twice,
                // deleting either row removes one entry and the other stays.
                negativ.remove(word);
                binding.btnMWstresshinzu.setVisibility(View.VISIBLE);
            });
            layout.addView(tv);
            layout.addView(btnEntfernen);
            binding.viewMWNegativ.addView(layout);
            // After the second stress word the add button is hidden, so this picker cannot be
            // reopened; deleting any stress row shows it again.
            if (negativ.size() == 2) {
                binding.btnMWstresshinzu.setVisibility(View.GONE);
            }
        } else if (currentWord == "positive") {
            // Same flow as the stress branch, using the positive array and a limit of three.
            final String word = getResources().getStringArray(R.array.magicwordspositiv)[position];
            final LinearLayout layout = new LinearLayout(requireContext());
            final TextView tv = new TextView(requireContext());
            tv.setText(word);
            tv.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
            tv.setTextSize(20);
            tv.setPadding(20, 0, 10, 0);
            tv.setTextColor(getResources().getColor(R.color.darkgrey));
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
            final Button btnEntfernen = new Button(new ContextThemeWrapper(requireContext(), R.style.PrimaryFlatButton));
            btnEntfernen.setText(getString(R.string.delete));
            btnEntfernen.setPadding(10, 0, 20, 0);
            positiv.add(word);
            btnEntfernen.setOnClickListener(view -> {
                binding.viewMWPositiv.removeView(layout);
                positiv.remove(word);
                binding.btnMWpositivhinzu.setVisibility(View.VISIBLE);
            });
            layout.addView(tv);
            layout.addView(btnEntfernen);
            binding.viewMWPositiv.addView(layout);
            // After the third positive word the add button is hidden until a positive row is
            // deleted.
            if (positiv.size() == 3) {
                binding.btnMWpositivhinzu.setVisibility(View.GONE);
            }
        }
        // The picker closes after every tap, whichever branch ran.
        binding.listMWView.setVisibility(View.INVISIBLE);
    }

    /**
     * Fuegt der Liste der positiven MW ein Wort hinzu
     *
     * @param pWort das Wort, das hinzugefuegt wird
     */
    public void addPositiveWord(final String pWort) {
        // Builds the same row as the positive branch of onItemClick for a word passed in. It needs
        // onCreateView to have run, since positiv and binding are set there.
        final LinearLayout layout = new LinearLayout(requireContext());
        final TextView tv = new TextView(requireContext());
        tv.setText(pWort);
        tv.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
        tv.setTextSize(20);
        tv.setPadding(20, 0, 10, 0);
        tv.setTextColor(getResources().getColor(R.color.darkgrey));
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        final Button btnEntfernen = new Button(new ContextThemeWrapper(requireContext(), R.style.PrimaryFlatButton));
        btnEntfernen.setText(getString(R.string.delete));
        btnEntfernen.setPadding(10, 0, 20, 0);
        // The word is added before the check below, so the third word hides the add button.
        positiv.add(pWort);
        btnEntfernen.setOnClickListener(v -> {
            binding.viewMWPositiv.removeView(layout);
            positiv.remove(pWort);
            binding.btnMWpositivhinzu.setVisibility(View.VISIBLE);
        });
        layout.addView(tv);
        layout.addView(btnEntfernen);
        binding.viewMWPositiv.addView(layout);
        if (positiv.size() == 3) {
            binding.btnMWpositivhinzu.setVisibility(View.GONE);
        }
    }

    /**
     * Fuegt der Liste der Stress-MW ein Wort hinzu
     *
     * @param pWort das Wort, das hinzugefuegt wird
     */
    public void addStressWord(final String pWort) {
        // Same row as the stress branch of onItemClick, except for a left text padding of 80
        // instead of 20. Like addPositiveWord, it needs the view to exist.
        final LinearLayout layout = new LinearLayout(requireContext());
        final TextView tv = new TextView(requireContext());
        tv.setText(pWort);
        tv.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
        tv.setTextSize(20);
        tv.setPadding(80, 0, 10, 0);
        tv.setTextColor(getResources().getColor(R.color.darkgrey));
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        final Button btnEntfernen = new Button(new ContextThemeWrapper(requireContext(), R.style.PrimaryFlatButton));
        btnEntfernen.setText(getString(R.string.delete));
        btnEntfernen.setPadding(10, 0, 20, 0);
        negativ.add(pWort);
        btnEntfernen.setOnClickListener(v -> {
            binding.viewMWNegativ.removeView(layout);
            negativ.remove(pWort);
            binding.btnMWstresshinzu.setVisibility(View.VISIBLE);
        });
        layout.addView(tv);
        layout.addView(btnEntfernen);

        binding.viewMWNegativ.addView(layout);

        // The second stress word hides the add button; delete handlers show it again.
        if (negativ.size() == 2) {
            binding.btnMWstresshinzu.setVisibility(View.GONE);
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Returns the injected dispatcher, so fragments nested in this one can be injected.
        return fragmentInjector;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check matters because EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering here limits ShowInfo delivery to the started period, while the view and
        // context are available.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    /**
     * Uses the default POSTING thread mode, so it runs on the thread that posts ShowInfo. Since
     * showInfo changes views, the event must be posted from the main thread.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(ShowInfo info) {
        showInfo();
    }
}
