/*
 * Names the 17 activities that take part in dagger.android injection, with one abstract,
 * @ActivityScope-annotated method per activity. Each method has a matching
 * ActivityBuildersModule_Contribute* module, as PrivacyActivity's shows. That module declares the
 * activity's subcomponent and puts its builder into the injector factory map under the activity
 * class. An activity then calls AndroidInjection.inject, and its class selects that factory. A new
 * injectable screen needs both an entry here and its own Contribute module.
 */
package de.ixtenor.wingwave.di.module;

import de.ixtenor.wingwave.di.scope.ActivityScope;
import de.ixtenor.wingwave.ui.account.AccountActivity;
import de.ixtenor.wingwave.ui.account.LoginActivity;
import de.ixtenor.wingwave.ui.main.MainActivity;
import de.ixtenor.wingwave.ui.privacy.PrivacyActivity;
import de.ixtenor.wingwave.ui.store.StoreActivity;
import de.ixtenor.wingwave.ui.store.StoreTracksActivity;
import de.ixtenor.wingwave.ui.talk.ChooseMusicActivity;
import de.ixtenor.wingwave.ui.talk.MagicTalkPlayerActivity;
import de.ixtenor.wingwave.ui.words.AddWordCategoryActivity;
import de.ixtenor.wingwave.ui.words.CategorySelectionActivity;
import de.ixtenor.wingwave.ui.words.MagicWordsAnimationActivity;
import de.ixtenor.wingwave.ui.words.MyMagicWordsActivity;
import de.ixtenor.wingwave.ui.words.MyMagicWordsCategoryActivity;
import de.ixtenor.wingwave.ui.words.PremiumWordsActivity;
import de.ixtenor.wingwave.ui.words.SettingsActivity;
import de.ixtenor.wingwave.ui.words.WordSelectionActivity;
import de.ixtenor.wingwave.util.ColorSelectActivity;

/**
 * The injectable activities. Each contribute method has its ActivityBuildersModule_Contribute*
 * module with the activity's subcomponent.
 */
@dagger.Module
public abstract class ActivityBuildersModule {

    @ActivityScope
    abstract MainActivity contributeMainActivity();

    @ActivityScope
    abstract StoreActivity contributeStoreActivity();

    /**
     * LoginActivity needs OrderIdManager and DownloadManager as well. ApplicationModule provides
     * both, but ApplicationComponent does not expose them, so they reach the activity only through
     * injection.
     */
    @ActivityScope
    abstract LoginActivity contributeLoginActivity();

    /**
     * AccountActivity's injector supplies a LoginManager and the WingwavePreferences singleton.
     */
    @ActivityScope
    abstract AccountActivity contributeAccountActivity();

    @ActivityScope
    abstract StoreTracksActivity contributeStoreTracksActivity();

    @ActivityScope
    abstract MagicWordsAnimationActivity contributeMagicWordsAnimationActivity();

    @ActivityScope
    abstract PremiumWordsActivity contributePremiumWordsActivity();

    /**
     * The subcomponent and map entry for this activity are declared in
     * ActivityBuildersModule_ContributePrivacyActivity.
     */
    @ActivityScope
    abstract PrivacyActivity contributePrivacyActivity();

    @ActivityScope
    abstract SettingsActivity contributeSettingsActivity();

    /**
     * ColorSelectActivity sits in the util package but is injected the same way as the ui screens.
     */
    @ActivityScope
    abstract ColorSelectActivity contributeColorSelectActivity();

    @ActivityScope
    abstract AddWordCategoryActivity contributeAddWordCategoryActivity();

    @ActivityScope
    abstract WordSelectionActivity contributeWordSelectionActivity();

    @ActivityScope
    abstract MyMagicWordsActivity contributeMyMagicWordsActivity();

    @ActivityScope
    abstract MyMagicWordsCategoryActivity contributeMyMagicWordsCategoryActivity();

    @ActivityScope
    abstract CategorySelectionActivity contributeCategorySelectionActivity();

    @ActivityScope
    abstract MagicTalkPlayerActivity contributeMagicTalkPlayerActivity();

    /**
     * This is the last of the 17 entries. Each one maps to exactly one activity class, and no
     * class is listed twice.
     */
    @ActivityScope
    abstract ChooseMusicActivity contributeChooseMusicActivity();
}
