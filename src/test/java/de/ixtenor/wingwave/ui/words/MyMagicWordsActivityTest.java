/*
 * Robolectric test for the own-words screens MyMagicWordsActivity and
 * MyMagicWordsCategoryActivity, reached from MagicWordsFragment once the premium flag is set in
 * preferences. Words and categories are added through AddWordCategoryActivity, which the add
 * helper builds from the captured intent and confirms. The stress and positive radio buttons
 * switch the list between the two sides. Categories appear on both sides, words only on their own.
 * The test reads both the list rows and MagicWordManager to check moving, deleting, and what
 * happens to a deleted category's words.
 */
package de.ixtenor.wingwave.ui.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import de.ixtenor.wingwave.AppTestBase;
import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.data.MagicWordManager;
import de.ixtenor.wingwave.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Behind the premium check: the test sets wingwave.mw_premium itself. */
public class MyMagicWordsActivityTest extends AppTestBase {

    static List<String> rows(ListView list) {
        // Flattens the texts of every adapter row into one list, in row order.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convert view builds a fresh row for each position, so rows off
            // screen are read too.
            names.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        return names;
    }

    /** Ticks the row's check box (edit mode). */
    static void select(ListView list, int position) {
        ((CheckBox) list.getAdapter().getView(position, null, list).findViewById(R.id.chkMWCell)).setChecked(true);
    }

    /** Follows the add button into AddWordCategoryActivity and enters the text there. */
    static void add(Activity from, int button, String text) {
        // Robolectric only records the start, so the add screen is built here from the captured
        // intent.
        from.findViewById(button).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        AddWordCategoryActivity add = Robolectric.buildActivity(AddWordCategoryActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.txtAddWordCat)).setText(text);
        add.findViewById(R.id.btnAddWordCatOk).performClick();
        // Confirming with text must close the add screen.
        assertTrue(add.isFinishing());
    }

    @Test
    public void addsMovesAndDeletesOwnWordsAndCategoriesOnEitherSide() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        PremiumWordsActivityTest.preferences(main.get()).edit().putBoolean("wingwave.mw_premium", true).commit();
        MagicWordsFragmentTest.open(main).requireView().findViewById(R.id.btnMeineMW).performClick();
        ActivityController<MyMagicWordsActivity> controller =
                Robolectric.buildActivity(MyMagicWordsActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        MyMagicWordsActivity activity = controller.get();
        MagicWordManager manager = activity.magicWordManager;
        ListView list = activity.findViewById(R.id.listMeineMW);
        String standard = activity.getString(R.string.standard);

        // New words land on the positive side until the stress radio button is chosen.
        add(activity, R.id.btnMyMWCategoryHinzu, "Arbeit");
        add(activity, R.id.btnMyMWWortHinzu, "Erfolg");
        activity.findViewById(R.id.radioMyMWStress).performClick();
        add(activity, R.id.btnMyMWWortHinzu, "Hektik");
        // The list reloads on resume, so pausing and resuming shows the new entries.
        controller.pause().resume();
        // Row order is the standard category, then own categories, then words without a category.
        // "Arbeit" shows on both sides.
        assertEquals(Arrays.asList(standard, "Arbeit", "Hektik"), rows(list));
        activity.findViewById(R.id.radioMyMWPositiv).performClick();
        assertEquals(Arrays.asList(standard, "Arbeit", "Erfolg"), rows(list));

        // move "Erfolg" into "Arbeit"
        activity.findViewById(R.id.btnMyMWEdit).performClick();
        // Row 2 is "Erfolg", after the standard and "Arbeit" rows.
        select(list, 2);
        activity.findViewById(R.id.btnMyMWMove).performClick();
        ListView categories = activity.findViewById(R.id.listMWCategories);
        // In the category picker, position 1 is "Arbeit".
        categories.performItemClick(null, 1, 1);
        assertEquals(Arrays.asList(standard, "Arbeit"), rows(list));
        // In MagicWordManager calls, side 1 is the positive side and side 0 the stress side.
        assertEquals(Collections.singletonList("Erfolg"), manager.getWordsOfCategory("Arbeit", 1));

        // the category screen: its words, a new one added there, one deleted
        list.performItemClick(null, 1, 1);
        ActivityController<MyMagicWordsCategoryActivity> category = Robolectric.buildActivity(
                MyMagicWordsCategoryActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        ListView categoryList = category.get().findViewById(R.id.listMeineMW);
        assertEquals(Collections.singletonList("Erfolg"), rows(categoryList));
        // A word added from the category screen goes into that category.
        add(category.get(), R.id.btnMyMWWortHinzu, "Freiheit");
        category.pause().resume();
        assertEquals(Arrays.asList("Erfolg", "Freiheit"), rows(categoryList));
        category.get().findViewById(R.id.btnMyMWEdit).performClick();
        select(categoryList, 0);
        category.get().findViewById(R.id.btnMyMWDelete).performClick();
        assertEquals(Collections.singletonList("Freiheit"), rows(categoryList));

        // deleting the category moves its words out to the uncategorised ones; stress side unchanged
        category.pause().stop().destroy();
        controller.pause().resume();
        activity.findViewById(R.id.btnMyMWEdit).performClick();
        select(list, 1);
        activity.findViewById(R.id.btnMyMWDelete).performClick();
        assertEquals(Arrays.asList(standard, "Freiheit"), rows(list));
        // The empty category name holds the words without a category; finding "Hektik" there shows
        // the stress side was untouched.
        assertEquals(Collections.singletonList("Hektik"), manager.getWordsOfCategory("", 0));
    }
}
