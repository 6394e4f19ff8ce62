/*
 * Runs a timed word exercise: over ten passes it shows many moving copies of one word at a time on
 * an OpenGL surface, alternating a stress word and a positive word whenever stress words exist.
 * Each round's copies are built by starteRunde, or ahead of time into nextmagicwords by the
 * GetNextMagicWords background task. Timers then move the copies every 30 ms and, after the
 * configured duration, fade them out. A polling task fades the next set in once it reports its
 * textures loaded. The fade is one shared alphablend value, written on the UI thread and read by
 * MWRenderer, which covers the words with a white full-screen Square of opacity 1 - alphablend.
 * Pass by pass, positive words grow in count, size and styled fonts while stress words shrink in
 * count and size and turn more transparent.
 */
package de.ixtenor.wingwave.ui.words;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.opengl.GLSurfaceView;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import dagger.android.AndroidInjection;

import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.data.AudioPlayer;
import de.ixtenor.wingwave.data.ColorSchemaManager;
import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.databinding.MwanimationBinding;
import de.ixtenor.wingwave.model.MagicWord;
import de.ixtenor.wingwave.ui.base.BaseActivity;
import de.ixtenor.wingwave.util.MagicWordsArray;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Round state lives in plain instance fields that the UI thread, the Timer threads, the AsyncTask
 * worker and the GL render thread all read or write.
 */
public class MagicWordsAnimationActivity extends BaseActivity {

    /**
     * Filled by AndroidInjection.inject at the top of onCreate, so none of the injected fields can
     * be used before that call.
     */
    @Inject
    AudioPlayer audioPlayer;
    @Inject
    DataManager dataManager;
    @Inject
    ColorSchemaManager colorSchemaManager;

    private MwanimationBinding binding;

    private Timer animationTimer;
    private Timer fadeInTimer;
    private Timer changeTimer;

    /**
     * Set true in onCreate and start() and false after the last pass; onResume restarts the
     * exercise only while it is true, so a finished exercise stays on its end screen when resumed.
     */
    public static boolean shouldRun;
    /**
     * Index 0 holds the width and index 1 the height in pixels; refreshed in every starteRunde and
     * read by the movement task for its bounce checks.
     */
    public static int[] screensize;
    /**
     * Shorter screen side, the base from which every target text width is derived.
     */
    int minscreensize;
    /**
     * Rounds per pass: with stress words it is the smaller list size, e.g. 3 positive and 2 stress
     * words give 2 rounds, each showing a stress word and then a positive word.
     */
    int anzwords;
    /**
     * Current round within the pass, running from 1 to anzwords before wrapping.
     */
    int runde = 1;
    int stufe = 0;
    /**
     * Current pass, 1 to 10; the background task raising it to 11 makes the next starteRunde end
     * the exercise.
     */
    int durchgang = 1;
    int fontfactor = 1; // factor for fontsize
    int dauer = 6000; // default delay in milliseconds before fade-out

    /**
     * Visibility of the words: 1 shows them fully, 0 hides them under solid white; animators write
     * it on the UI thread and the renderer reads it every frame.
     */
    private float alphablend;

    String word;
    private GLSurfaceView mGLView;
    private MagicWordsArray magicwords;
    /**
     * Set for the following round, built in the background while the current round is on screen
     * and taken over by starteRunde.
     */
    private MagicWordsArray nextmagicwords;
    private ArrayList<Integer> positiveSchemeColors;
    private ArrayList<Typeface> positiveFonts;
    /**
     * Words not yet picked in the current cycle: each pick removes its word, and the background
     * task refills a list only when it is empty, so between refills no word repeats.
     */
    private ArrayList<String> positiveTodo;
    private ArrayList<String> negativeTodo;
    private ArrayList<Integer> negativeSchemeColors;
    /**
     * Three fixed dark tones used for stress-word copies.
     */
    private ArrayList<Integer> darkColors;
    private ArrayList<Typeface> negativeFonts;
    /**
     * Polarity of the word being built; the background task flips it before building when stress
     * words exist.
     */
    boolean isPositiv;
    /**
     * True once pass ten is over; it stops the show-end listener from hiding the end button again.
     */
    private boolean stopped;

    public static ArrayList<String> stressWords;
    public static ArrayList<String> positiveWords;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate, the order dagger-android expects for activities.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        binding = MwanimationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        magicwords = new MagicWordsArray();
        nextmagicwords = new MagicWordsArray();

        // creating the mw view
        mGLView = new GLSurfaceView(this);
        // setRenderer has to run before the view's onResume and onPause are called, which this
        // activity's onResume does.
        mGLView.setRenderer(new MWRenderer());
        RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.mwanimationLayout.addView(mGLView, relLayoutParams);

        alphablend = 1.0f;

        // Makes the onResume that follows onCreate call start().
        shouldRun = true;

        getSupportActionBar().hide();

        // get words from bundle
        Bundle bundle = this.getIntent().getBundleExtra("mwinfo");
        // Both lists must be in the "mwinfo" bundle; a missing list makes the ArrayList copy
        // constructor throw NullPointerException.
        positiveWords = new ArrayList<String>(bundle.getStringArrayList("positive"));
        stressWords = new ArrayList<String>(bundle.getStringArrayList("negative"));
        // get length of one round from preferences
        SharedPreferences sharedPref = this.getSharedPreferences(
                getString(R.string.preferencefile), Context.MODE_PRIVATE);
        // The preference holds seconds and defaults to 6, so the round length becomes 6000 ms; a
        // stored 10 gives 10000 ms.
        dauer = sharedPref.getInt("wingwave.mw_dauer", 6) * 1000;

        // get colors
        negativeSchemeColors = colorSchemaManager.getNegativColors();

        // negativeSchemeColors tints strong negative copies from pass 5 on, and positiveSchemeColors colours
        // every positive copy.
        positiveSchemeColors = colorSchemaManager.getPositivColors();

        darkColors = new ArrayList<Integer>();
        darkColors.add(Color.rgb(0, 0, 0));
        darkColors.add(Color.rgb(85, 85, 85));
        darkColors.add(Color.rgb(20, 64, 93));

        // get fonts
        negativeFonts = new ArrayList<Typeface>();
        // positiveFonts is also used for strong stress-word copies from pass 5 on.
        negativeFonts.add(Typeface.createFromAsset(getAssets(), "Coda-Heavy.ttf"));
        negativeFonts.add(Typeface.createFromAsset(getAssets(), "Chunkfive.ttf"));
        negativeFonts.add(Typeface.createFromAsset(getAssets(), "NewRocker-Regular.otf"));

        positiveFonts = new ArrayList<Typeface>();
        positiveFonts.add(Typeface.createFromAsset(getAssets(), "Tangerine_Bold.ttf"));
        positiveFonts.add(Typeface.createFromAsset(getAssets(), "AlexBrush-Regular.ttf"));
        positiveFonts.add(Typeface.createFromAsset(getAssets(), "KaushanScript-Regular.otf"));

        // play music (if it exists on disk and is playable)
        int musicId = bundle.getInt("musicId");
        // Any id other than -2 stops the running music before a new track is chosen.
        if (audioPlayer.isPlaying() && musicId != -2) // -2 keeps the current music
            audioPlayer.stop();
        if (musicId != -2)
            if (musicId == -1) {
                // Id -1 plays the bundled raw resource; other ids play "<id>.mp3" from the app
                // files directory if it exists. Exceptions from play are swallowed, so a broken
                // track only leaves silence.
                AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.example);
                if (afd != null) {
                    try {
                        audioPlayer.play(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength(), musicId);
                    } catch (Exception e) {
                    }
                    try {
                        // The descriptor is closed after the play attempt, whether or not play
                        // threw.
                        afd.close();
                    } catch (IOException e) {
                    }
                }
            } else {
                File file = new File(this.getFilesDir(), Integer.toString(musicId) + ".mp3");
                if (file.exists()) {
                    try {
                        audioPlayer.play(file.getPath(), musicId);
                    } catch (Exception e) {
                    }
                }
            }

        // End finishes the activity; repeat restarts from pass 1 through start(); new opens
        // NewMagicWordsActivity on top of this one.
        binding.btnMWEnde.setOnClickListener((v) -> finish());

        binding.btnMWWiederholen.setOnClickListener((v) -> start());

        binding.btnMWNeu.setOnClickListener((v) -> startActivity(new Intent(this, NewMagicWordsActivity.class)));

        // While the exercise runs, the end button appears for 2 seconds and then hides again;
        // after the last pass it stays visible because stopped is true.
        binding.btnMWShowEnde.setOnClickListener((view) -> {
            if (!stopped) {
                binding.btnMWEnde.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.btnMWEnde.setVisibility(View.GONE);
                            }
                        });
                    }
                }, 2000);
            }
        });
    }

    @Override
    protected void onResume() {
        // The activity must call the GL surface view's onResume() on activity onResume().
        mGLView.onResume();
        // Screen stays on only while resumed; onPause clears the flag again.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        // restart the round cycle if it is still supposed to run
        if (shouldRun) {
            start();
        }

        super.onResume();
    }

    @Override
    protected void onPause() {
        // The activity must call the GL surface view's onPause() on activity onPause().
        mGLView.onPause();

        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        audioPlayer.stop();
        // Cancelling all three timers keeps their tasks from touching views or the word sets after
        // destruction.
        for (Timer timer : new Timer[]{changeTimer, animationTimer, fadeInTimer}) {
            if (timer != null) {
                timer.cancel();
            }
        }
        super.onDestroy();
    }

    /**
     * Resets counters and word lists and chooses the first polarity: a stress word first when
     * stress words exist, otherwise positive words only. It then builds and shows the first round.
     */
    private void start() {
        // started erstes mal
        stopped = false;
        shouldRun = true;
        runde = 1;
        stufe = 0;
        durchgang = 1;
        // The first-round branch of starteRunde adds straight into magicwords, so leftovers from
        // an earlier run must go first.
        magicwords.clear();
        positiveTodo = new ArrayList<String>(positiveWords);
        negativeTodo = new ArrayList<String>(stressWords);
        isPositiv = false;
        if (stressWords.size() > 0) {
            anzwords = Math.min(positiveWords.size(), stressWords.size());
        } else {
            anzwords = positiveWords.size();
            isPositiv = true;
        }

        starteRunde();

        binding.btnMWEnde.setVisibility(View.GONE);
        binding.viewMWEnde.setVisibility(View.GONE);
    }

    /**
     * Shows the set for the current round, starts its movement, schedules its end and launches the
     * background build of the next set; after pass ten it switches to the end screen instead.
     */
    private void starteRunde() {

        // get screen size
        screensize = new int[2];
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screensize[1] = metrics.heightPixels;
        screensize[0] = metrics.widthPixels;

        minscreensize = Math.min(screensize[0], screensize[1]);

        if (durchgang <= 10) {
            // No precomputed set exists yet, so it is built here on the UI thread. The background
            // task advances runde only when switching to a stress word, so with stress words this
            // branch runs for the first stress word and again for the first positive word, and the
            // positive set precomputed in between is not used.
            if (durchgang == 1 && runde == 1) { // ganz am Anfang der Übung!
                positiveTodo = new ArrayList<String>(positiveWords);
                negativeTodo = new ArrayList<String>(stressWords);
                if (isPositiv) {// check if last round was positiv or negativ
                    word = (String) randomFromArray(positiveTodo);
                    positiveTodo.remove(word);
                    // Positive copy counts: pass 1 gives 1 copy and 0 strong ones; pass 4 gives 7
                    // copies with ceil(7*3/9) = 3 strong; pass 10 gives 19 copies, all strong.
                    int totalamount = (durchgang - 1) * 2 + 1;
                    // Size boost rising from 1.6 at pass 1 to 2.1 at pass 10.
                    float groesserf = (float) (1.6 + ((durchgang - 1) / 9f * 0.5));
                    int strongamount = (int) Math.ceil(totalamount * (durchgang - 1) / 9f);
                    Typeface tf;
                    Random r = new Random();
                    for (int i = 0; i < strongamount; i++) {
                        // decide what font
                        if (durchgang < 2)
                            tf = Typeface.defaultFromStyle(Typeface.NORMAL);
                        else if (durchgang < 3)
                            tf = (r.nextInt(2) == 1) ? Typeface.defaultFromStyle(Typeface.NORMAL) : (Typeface) randomFromArray(positiveFonts);
                        else
                            tf = (Typeface) randomFromArray(positiveFonts);
                        // Target width, e.g. a shorter side of 1080 at pass 1 gives 1080*2/5*1.6 =
                        // 691.2 plus a random -20..19, about 671 to 710 px.
                        float maxsize = 2 * minscreensize / 5f * groesserf + r.nextInt(40) - 20;
                        Paint p = new Paint();
                        p.setTypeface(tf);
                        p.setTextSize(10);
                        Rect bounds = new Rect();
                        p.getTextBounds(word, 0, word.length(), bounds);
                        int fontsize = 10;
                        // Raises the size one point at a time from 10 until the measured ink width
                        // reaches the target, so the word ends just at or over maxsize; larger
                        // targets take more measuring steps.
                        while (bounds.width() < maxsize) {
                            fontsize += 1;
                            p.setTextSize(fontsize);
                            p.getTextBounds(word, 0, word.length(), bounds);
                        }
                        // Bounds are measured again at the final size so the stored width and
                        // height match what is drawn, also when fontfactor is not 1.
                        fontsize *= fontfactor;
                        p.setTextSize(fontsize);
                        p.getTextBounds(word, 0, word.length(), bounds);
                        int wordwidth = bounds.width();
                        int wordheigth = bounds.height();
                        MagicWord mw = new MagicWord();
                        // Strong positive copies get alpha between 0.8 and 1 at pass 1, rising to
                        // exactly 1 at pass 10.
                        mw.setAlpha((float) (1 - (r.nextFloat() * 0.2 * (10 - durchgang) / 9)));
                        mw.setColor((Integer) randomFromArray(positiveSchemeColors));
                        mw.setFont(tf);
                        // From pass 4, strong copy i of s sits near fraction i/s of the screen
                        // height, plus or minus 10 px and at least wordheigth from the top; before
                        // that, y is random. x lands in [5, width - wordwidth - 5): width 1080 and
                        // wordwidth 700 give 5 to 374.
                        if (durchgang > 3) mw.setPosition(new PointF(Math.max(r.nextInt(screensize[0]) - wordwidth - 10, 0) + 5, Math.max(screensize[1] * (i / (float) strongamount) + (r.nextInt(20) - 10), wordheigth)));
                        else mw.setPosition(new PointF(Math.max(r.nextInt(screensize[0]) - wordwidth - 10, 0) + 5, Math.max(r.nextInt(screensize[1]) - 30, wordheigth)));
                        mw.setSize(new PointF(wordwidth, wordheigth));
                        mw.setWord(word);
                        mw.setFontsize(fontsize);
                        magicwords.add(mw);
                    }
                    // create remaining random texts
                    for (int i = 0; i < totalamount - strongamount; i++) {
                        // decide what font
                        tf = Typeface.defaultFromStyle(Typeface.NORMAL);
                        // Remaining positive copies use the default typeface and the same target
                        // width as the strong ones.
                        float maxsize = 2 * minscreensize / 5f * groesserf + (r.nextInt(40) - 20);
                        Paint p = new Paint();
                        p.setTypeface(tf);
                        p.setTextSize(10);
                        Rect bounds = new Rect();
                        p.getTextBounds(word, 0, word.length(), bounds);
                        int fontsize = 10;
                        while (bounds.width() < maxsize) {
                            fontsize += 1;
                            p.setTextSize(fontsize);
                            p.getTextBounds(word, 0, word.length(), bounds);
                        }
                        fontsize *= fontfactor;
                        p.setTextSize(fontsize);
                        p.getTextBounds(word, 0, word.length(), bounds);
                        int wordwidth = bounds.width();
                        int wordheigth = bounds.height();
                        MagicWord mw = new MagicWord();
                        // i is divided by strongamount, which is at least 3 from pass 4 on (pass
                        // 4: ceil(7*3/9) = 3), so the ratio stays finite.
                        if (durchgang > 3) mw.setPosition(new PointF(Math.max(r.nextInt(screensize[0]) - wordwidth - 10, wordheigth) + 5, Math.max(screensize[1] * (i / (float) strongamount) + (r.nextInt(20) - 10) - wordheigth, 0)));
                        else mw.setPosition(new PointF(Math.max(r.nextInt(screensize[0]) - wordwidth - 10, wordheigth) + 5, Math.max(r.nextInt(screensize[1]) - 20 - wordheigth, 0)));
                        // Weaker copies vary more: alpha between 0.5 and 1 at pass 1, exactly 1 at
                        // pass 10.
                        mw.setAlpha((float) (1 - (r.nextFloat() * 0.5 * (10 - durchgang) / 9)));
                        mw.setColor((Integer) randomFromArray(positiveSchemeColors));
                        mw.setFont(tf);
                        mw.setSize(new PointF(wordwidth, wordheigth));
                        mw.setWord(word);
                        mw.setFontsize(fontsize);
                        magicwords.add(mw);
                    }
                    // The set is flagged only after every copy has been added; then movement
                    // starts and the round end is scheduled. Cancelling the old changeTimer leaves
                    // a single pending round end, e.g. when repeat is pressed mid-round.
                    magicwords.setReadyForLoading();
                    multiMovement();
                    if (changeTimer != null) changeTimer.cancel();
                    changeTimer = new Timer();
                    TimerTask removeLabels = new LabelsWegUndNeueRundeTask();
                    changeTimer.schedule(removeLabels, dauer);

                } else { // negative word
                    if (negativeTodo.size() > 0) // check if negative fine
                    {
                        word = (String) randomFromArray(negativeTodo);
                        negativeTodo.remove(word);
                        // Stress copy counts: pass 1 gives 19 copies and 0 strong; pass 5 gives 11
                        // with ceil(11*4/9) = 5 strong; pass 10 gives 1 copy, and it is strong.
                        int totalamount = (10 - durchgang) * 2 + 1;
                        Random r = new Random();

                        // Shrink factor from 1 at pass 1 to 0.3 at pass 10; with a shorter side of
                        // 1080 the base target of 720 px (plus or minus 30) falls to about 216 px.
                        float maxsizefactor = (float) (1 - (durchgang - 1) / 9f * 0.7);
                        int strongamount = (int) Math.ceil(totalamount * (durchgang - 1) / 9f);
                        Typeface tf;
                        // Strong stress copies keep the word's own case and move toward the
                        // positive script fonts: plain before pass 5, a coin flip in passes 5 and
                        // 6, scripts only from pass 7.
                        for (int i = 0; i < strongamount; i++) {
                            // decide what font
                            if (durchgang < 5)
                                tf = Typeface.defaultFromStyle(Typeface.NORMAL);
                            else if (durchgang < 7)
                                tf = (r.nextInt(2) == 1) ? Typeface.defaultFromStyle(Typeface.NORMAL) : (Typeface) randomFromArray(positiveFonts);
                            else
                                tf = (Typeface) randomFromArray(positiveFonts);
                            float maxsize = (2 * minscreensize / 3f + r.nextInt(60) - 30) * maxsizefactor;
                            Paint p = new Paint();
                            p.setTypeface(tf);
                            p.setTextSize(10);
                            Rect bounds = new Rect();
                            p.getTextBounds(word, 0, word.length(), bounds);
                            int fontsize = 10;
                            while (bounds.width() < maxsize) {
                                fontsize += 1;
                                p.setTextSize(fontsize);
                                p.getTextBounds(word, 0, word.length(), bounds);
                            }
                            fontsize *= fontfactor;
                            p.setTextSize(fontsize);
                            p.getTextBounds(word, 0, word.length(), bounds);
                            int wordwidth = bounds.width();
                            int wordheigth = bounds.height();
                            MagicWord mw = new MagicWord();
                            // Strong negative copies change colour with the pass: dark tones
                            // before pass 5, a coin flip between dark tones and negativeSchemeColors in
                            // passes 5 and 6, and only negativeSchemeColors from pass 7 on.
                            if (durchgang < 5) mw.setColor((Integer) randomFromArray(darkColors));
                            else if (durchgang < 7)
                                mw.setColor((Integer) randomFromArray((r.nextInt(2) == 1 ? darkColors : negativeSchemeColors)));
                            else mw.setColor((Integer) randomFromArray(negativeSchemeColors));
                            // Alpha is exactly 1 at pass 1 and between 0.5 and 0.6 at pass 10,
                            // because (1 - rand*0.2)*0.5 lies in (0.4, 0.5].
                            mw.setAlpha((float) (1 - (1 - (r.nextFloat() * 0.2)) * 0.5 * ((durchgang - 1) / 9f)));
                            mw.setFont(tf);
                            mw.setPosition(new PointF(Math.max(r.nextInt(screensize[0]) - wordwidth - 10, wordheigth) + 5, Math.max(r.nextInt(screensize[1]) - 20 - wordheigth, 0)));
                            mw.setSize(new PointF(wordwidth, wordheigth));
                            mw.setWord(word);
                            mw.setFontsize(fontsize);
                            magicwords.add(mw);
                        }
                        // create remaining random texts
                        for (int i = 0; i < totalamount - strongamount; i++) {
                            // choose bold font
                            tf = (Typeface) randomFromArray(negativeFonts);
                            float maxsize = (2 * minscreensize / 3f + r.nextInt(60) - 30) * maxsizefactor;
                            // Uppercasing uses the default locale, and the size is measured on
                            // this uppercased text because that is what gets drawn.
                            String upw = word.toUpperCase(Locale.getDefault());
                            Paint p = new Paint();
                            p.setTypeface(tf);
                            p.setTextSize(10);
                            Rect bounds = new Rect();
                            p.getTextBounds(upw, 0, upw.length(), bounds);
                            int fontsize = 10;
                            while (bounds.width() < maxsize) {
                                fontsize += 1;
                                p.setTextSize(fontsize);
                                p.getTextBounds(upw, 0, upw.length(), bounds);
                            }
                            fontsize *= fontfactor;
                            p.setTextSize(fontsize);
                            p.getTextBounds(upw, 0, upw.length(), bounds);
                            int wordwidth = bounds.width();
                            int wordheigth = bounds.height();
                            MagicWord mw = new MagicWord();
                            mw.setAlpha((float) (1 - (1 - (r.nextFloat() * 0.2)) * 0.5 * ((durchgang - 1) / 9f)));
                            mw.setColor((Integer) randomFromArray(darkColors));
                            mw.setFont(tf);
                            mw.setPosition(new PointF(Math.max(r.nextInt(screensize[0]) - wordwidth - 10, 0) + 5, Math.max(r.nextInt(screensize[1]) - 30 - wordheigth, 0)));
                            mw.setSize(new PointF(wordwidth, wordheigth));
                            mw.setWord(upw);
                            mw.setFontsize(fontsize);
                            magicwords.add(mw);
                        }
                        magicwords.setReadyForLoading();
                        multiMovement();
                        if (changeTimer != null) changeTimer.cancel();
                        changeTimer = new Timer();
                        TimerTask removeLabels = new LabelsWegUndNeueRundeTask();
                        changeTimer.schedule(removeLabels, dauer);
                    }
                }
            } else { // mittendrin oder Ende zu einer Begriff
                // Takes the set the background task built during the previous round; that task
                // must be finished by now, because a new one starts right below and begins by
                // clearing nextmagicwords.
                magicwords = (MagicWordsArray) nextmagicwords.clone();
                magicwords.setReadyForLoading();
                multiMovement();
                if (changeTimer != null) changeTimer.cancel();
                changeTimer = new Timer();
                TimerTask removeLabels = new LabelsWegUndNeueRundeTask();
                changeTimer.schedule(removeLabels, dauer);
            }
            // starte asynctask und erstelle nextmagic words
            new GetNextMagicWords().execute();
        } else { // Ende der Übung
            // Clears both run flags so neither onResume nor the show-end listener acts, counts the
            // finished exercise toward the rating dialog, and leaves the end button and end view
            // visible.
            stopped = true;
            shouldRun = false;
            dataManager.ratingDialogIncrease();
            if(dataManager.shouldShowDialog())
                showRatingDialog();
            binding.btnMWEnde.setVisibility(View.VISIBLE);
            binding.viewMWEnde.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives every copy a random direction of length 2 px per tick, e.g. (0.6, 0.8) with length 1
     * becomes (1.2, 1.6).
     */
    private void newDifferentDirections() {
        Random r = new Random();
        for (MagicWord mw : magicwords) {
            PointF cdir = new PointF();
            cdir.x = r.nextFloat() * 2 - 1;
            cdir.y = r.nextFloat() * 2 - 1;
            float length = (float) Math.sqrt(Math.pow(cdir.x, 2) + Math.pow(cdir.y, 2));
            // keep speed constant
            cdir.x = cdir.x * 2 / length;
            cdir.y = cdir.y * 2 / length;
            mw.setDirection(cdir);
        }

    }

    /**
     * The previous movement timer is cancelled so only one movement task runs; at a 30 ms period,
     * 2 px per tick is about 67 px per second.
     */
    private void multiMovement() {
        newDifferentDirections(); // new different directions for each MW
        if (animationTimer != null) animationTimer.cancel();
        animationTimer = new Timer();
        TimerTask movement = new MovementTimerTask();
        animationTimer.scheduleAtFixedRate(movement, 0, 30);
    }

    /**
     * Uniform pick from the list; an empty list makes nextInt throw IllegalArgumentException.
     */
    private static Object randomFromArray(ArrayList<?> list) {
        return list.get((new Random()).nextInt(list.size()));
    }

    // asynctask for background calculation of the next cycle
    private class GetNextMagicWords extends AsyncTask<Void, Void, Void> {

        /**
         * First advances the round state, then builds the next set with the same formulas
         * starteRunde uses, with slightly different vertical placement for strong positive copies.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            // preset all variables & parameters
            nextmagicwords.clear();
            // With stress words, polarity flips every round and runde grows only on the switch to
            // a stress word, so each round number covers a stress word and then a positive word.
            if (!stressWords.isEmpty()) {
                isPositiv = !isPositiv;
                if (!isPositiv) {
                    runde++;
                }
            } else runde++;
            // Wrap example with anzwords 2: runde becomes 3, is reset to 1, and the pass number
            // goes up by one.
            if (runde > anzwords) {
                runde = 1;
                durchgang++;
            }
            if (isPositiv) // check if next round should be positive word
            {
                // Only the list for the upcoming polarity is refilled, and only once it has run
                // empty.
                if (positiveTodo.isEmpty()) {
                    positiveTodo = new ArrayList<String>(positiveWords);
                }
            } else {
                if (negativeTodo.isEmpty()) {
                    negativeTodo = new ArrayList<String>(stressWords);
                }
            }
            // if word is positive
            if (isPositiv) {
                word = (String) randomFromArray(positiveTodo);
                positiveTodo.remove(word);

                int totalamount = (durchgang - 1) * 2 + 1;
                float groesserf = (float) (1.6 + ((durchgang - 1) / 9f * 0.5));
                int strongamount = (int) Math.ceil(totalamount * (durchgang - 1) / 9f);
                Typeface tf;
                Random r = new Random();
                // create strong texts
                for (int i = 0; i < strongamount; i++) {
                    // decide what font
                    if (durchgang < 2)
                        tf = Typeface.defaultFromStyle(Typeface.NORMAL);
                    else if (durchgang < 3)
                        tf = (r.nextInt(2) == 1) ? Typeface.defaultFromStyle(Typeface.NORMAL) : (Typeface) randomFromArray(positiveFonts);
                    else
                        tf = (Typeface) randomFromArray(positiveFonts);
                    float maxsize = 2 * minscreensize / 5f * groesserf + r.nextInt(40) - 20;
                    Paint p = new Paint();
                    p.setTypeface(tf);
                    p.setTextSize(10);
                    Rect bounds = new Rect();
                    p.getTextBounds(word, 0, word.length(), bounds);
                    int fontsize = 10;
                    while (bounds.width() < maxsize) {
                        fontsize += 1;
                        p.setTextSize(fontsize);
                        p.getTextBounds(word, 0, word.length(), bounds);
                    }
                    fontsize *= fontfactor;
                    p.setTextSize(fontsize);
                    p.getTextBounds(word, 0, word.length(), bounds);
                    int wordwidth = bounds.width();
                    int wordheigth = bounds.height();
                    MagicWord mw = new MagicWord();
                    mw.setAlpha((float) (1 - (r.nextFloat() * 0.2 * (10 - durchgang) / 9f)));
                    mw.setColor((Integer) randomFromArray(positiveSchemeColors));
                    mw.setFont(tf);
                    // From pass 4, strong copies spread down the screen by i/strongamount as in
                    // starteRunde, but here the word height is subtracted and the result clamped
                    // at 0.
                    if (durchgang > 3) {
                        mw.setPosition(new PointF(Math.max(r.nextInt(screensize[0]) - wordwidth - 10, 0) + 5,
                                Math.max(screensize[1] * (i / (float) strongamount) + (r.nextInt(20) - 10) - wordheigth, 0)));
                    } else {
                        mw.setPosition(new PointF(
                                Math.max(r.nextInt(screensize[0]) - wordwidth - 10, 0) + 5,
                                Math.max(r.nextInt(screensize[1]) - 20 - wordheigth, 0)));

                    }
                    mw.setSize(new PointF(wordwidth, wordheigth));
                    mw.setWord(word);
                    mw.setFontsize(fontsize);
                    nextmagicwords.add(mw);
                }
                // create remaining random texts
                for (int i = 0; i < totalamount - strongamount; i++) {
                    // decide what font
                    tf = Typeface.defaultFromStyle(Typeface.NORMAL);
                    float maxsize = 2 * minscreensize / 5f * groesserf + (r.nextInt(40) - 20);
                    Paint p = new Paint();
                    p.setTypeface(tf);
                    p.setTextSize(10);
                    Rect bounds = new Rect();
                    p.getTextBounds(word, 0, word.length(), bounds);
                    int fontsize = 10;
                    while (bounds.width() < maxsize) {
                        fontsize += 1;
                        p.setTextSize(fontsize);
                        p.getTextBounds(word, 0, word.length(), bounds);
                    }
                    fontsize *= fontfactor;
                    p.setTextSize(fontsize);
                    p.getTextBounds(word, 0, word.length(), bounds);
                    int wordwidth = bounds.width();
                    int wordheigth = bounds.height();
                    MagicWord mw = new MagicWord();
                    if (durchgang > 3) {
                        mw.setPosition(new PointF(Math.max(r.nextInt(screensize[0]) - wordwidth - 10, wordheigth) + 5,
                                Math.max(screensize[1] * (i / (float) strongamount) + (r.nextInt(20) - 10) - wordheigth, 0)));
                    } else {
                        mw.setPosition(new PointF(
                                Math.max(r.nextInt(screensize[0]) - wordwidth - 10, wordheigth) + 5,
                                Math.max(r.nextInt(screensize[1]) - 20 - wordheigth, 0)));
                    }
                    mw.setAlpha((float) (1 - (r.nextFloat() * 0.5 * (10 - durchgang) / 9)));
                    mw.setColor((Integer) randomFromArray(positiveSchemeColors));
                    mw.setFont(tf);
                    mw.setSize(new PointF(wordwidth, wordheigth));
                    mw.setWord(word);
                    mw.setFontsize(fontsize);
                    nextmagicwords.add(mw);
                }
            } else { // negative word
                if (negativeTodo.size() > 0) // check if negative fine
                {
                    word = (String) randomFromArray(negativeTodo);
                    negativeTodo.remove(word);
                    // Same stress-word counts, sizes, fonts and colours as in starteRunde,
                    // collected into nextmagicwords instead of the displayed set.
                    int totalamount = (10 - durchgang) * 2 + 1;
                    Random r = new Random();

                    float maxsizefactor = (float) (1 - (durchgang - 1) / 9f * 0.7);
                    int strongamount = (int) Math.ceil(totalamount * (durchgang - 1) / 9f);
                    Typeface tf;
                    for (int i = 0; i < strongamount; i++) {
                        // decide what font
                        if (durchgang < 5)
                            tf = Typeface.defaultFromStyle(Typeface.NORMAL);
                        else if (durchgang < 7)
                            tf = (r.nextInt(2) == 1) ? Typeface.defaultFromStyle(Typeface.NORMAL) : (Typeface) randomFromArray(positiveFonts);
                        else
                            tf = (Typeface) randomFromArray(positiveFonts);
                        float maxsize = (2 * minscreensize / 3f + r.nextInt(60) - 30) * maxsizefactor;
                        Paint p = new Paint();
                        p.setTypeface(tf);
                        p.setTextSize(10);
                        Rect bounds = new Rect();
                        p.getTextBounds(word, 0, word.length(), bounds);
                        int fontsize = 10;
                        while (bounds.width() < maxsize) {
                            fontsize += 1;
                            p.setTextSize(fontsize);
                            p.getTextBounds(word, 0, word.length(), bounds);
                        }
                        fontsize *= fontfactor;
                        p.setTextSize(fontsize);
                        p.getTextBounds(word, 0, word.length(), bounds);
                        int wordwidth = bounds.width();
                        int wordheigth = bounds.height();
                        MagicWord mw = new MagicWord();
                        if (durchgang < 5) mw.setColor((Integer) randomFromArray(darkColors));
                        else if (durchgang < 7)
                            mw.setColor((Integer) randomFromArray((r.nextInt(2) == 1 ? darkColors : negativeSchemeColors)));
                        else mw.setColor((Integer) randomFromArray(negativeSchemeColors));
                        mw.setAlpha((float) (1 - (1 - (r.nextFloat() * 0.2)) * 0.5 * ((durchgang - 1) / 9f)));
                        mw.setFont(tf);
                        mw.setPosition(new PointF(Math.max(r.nextInt(screensize[0]) - wordwidth - 10, wordheigth) + 5,
                                Math.max(r.nextInt(screensize[1]) - 20 - wordheigth, 0)));
                        mw.setSize(new PointF(wordwidth, wordheigth));
                        mw.setWord(word);
                        mw.setFontsize(fontsize);
                        nextmagicwords.add(mw);
                    }
                    // create remaining random texts
                    for (int i = 0; i < totalamount - strongamount; i++) {
                        // choose bold font
                        tf = (Typeface) randomFromArray(negativeFonts);
                        float maxsize = (2 * minscreensize / 3f + r.nextInt(60) - 30) * maxsizefactor;
                        String upw = word.toUpperCase(Locale.getDefault());
                        Paint p = new Paint();
                        p.setTypeface(tf);
                        p.setTextSize(10);
                        Rect bounds = new Rect();
                        p.getTextBounds(upw, 0, upw.length(), bounds);
                        int fontsize = 10;
                        while (bounds.width() < maxsize) {
                            fontsize += 1;
                            p.setTextSize(fontsize);
                            p.getTextBounds(upw, 0, upw.length(), bounds);
                        }
                        fontsize *= fontfactor;
                        p.setTextSize(fontsize);
                        p.getTextBounds(upw, 0, upw.length(), bounds);
                        int wordwidth = bounds.width();
                        int wordheigth = bounds.height();
                        MagicWord mw = new MagicWord();
                        mw.setAlpha((float) (1 - (1 - (r.nextFloat() * 0.2)) * 0.5 * ((durchgang - 1) / 9f)));
                        mw.setColor((Integer) randomFromArray(darkColors));
                        mw.setFont(tf);
                        mw.setPosition(
                                new PointF(Math.max(r.nextInt(screensize[0]) - wordwidth - 10, 0) + 5,
                                        Math.max(r.nextInt(screensize[1]) - 20 - wordheigth, 0)));
                        mw.setSize(new PointF(wordwidth, wordheigth));
                        mw.setWord(upw);
                        mw.setFontsize(fontsize);
                        nextmagicwords.add(mw);
                    }
                }
            }
            return null;
        }

    }

    // nach Ende der Runde: Text löst sich dann auf
    private class LabelsWegUndNeueRundeTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> {
                if (magicwords != null && magicwords.size() > 0) {
                    // animate fade
                    ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.setDuration(400);
                    animator.addUpdateListener(animation -> alphablend = (Float) animation.getAnimatedValue());
                    animator.addListener(new AnimatorListenerAdapter() {

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Movement stops and the old copies are removed only once the screen
                            // is fully white. alphablend stays at 0, so the new set starts under
                            // the cover until the polling task fades it in.
                            if (animationTimer != null) {
                                animationTimer.cancel();
                                animationTimer = null;
                            }
                            if (magicwords != null) {
                                magicwords.clear();
                            }
                            // Polling starts before starteRunde installs the new set; every 50 ms
                            // it checks whether that set reports its textures loaded.
                            fadeInTimer = new Timer();
                            fadeInTimer.scheduleAtFixedRate(new WaitForNewMWTask(), 0, 50);
                            starteRunde();

                        }

                    });
                    animator.start();
                } else
                // in case we are still in the pre-rendering phase, skip the "fade out"
                {
                    // With nothing on screen there is nothing to fade, so the next round starts at
                    // once without the fade-in polling.
                    if (animationTimer != null) {
                        animationTimer.cancel();
                        animationTimer = null;
                    }
                    if (magicwords != null) {
                        magicwords.clear();
                    }
                    starteRunde();

                }
            });

        }
    }

    // TimerTask um Ankommen der neuen MW zu prüfen
    private class WaitForNewMWTask extends TimerTask {
        /**
         * One-shot guard: ticks already queued on the UI thread before the timer was cancelled
         * cannot start a second fade-in.
         */
        private boolean fadingIn = false;

        @Override
        public void run() {
            runOnUiThread(() -> {
                // The cover lifts only once the new set reports loaded textures.
                if (magicwords != null && magicwords.isTextureLoaded() && !fadingIn) {
                    fadingIn = true;
                    if (fadeInTimer != null) {
                        fadeInTimer.cancel();
                        fadeInTimer = null;
                    }

                    // animate fade
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.setDuration(400);
                    animator.addUpdateListener(animation -> alphablend = (Float) animation.getAnimatedValue());
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Forces exactly 1.0 so the renderer's inequality test stops drawing
                            // the overlay.
                            alphablend = 1.0f;
                        }
                    });
                    animator.start();
                }

            });
        }

    }

    /**
     * Runs on the animation timer thread every 30 ms. It walks a copy of the set so a clear on the
     * UI thread cannot break the loop, and any exception just skips that tick.
     */
    private class MovementTimerTask extends TimerTask {
        @Override
        public void run() {
            // refresh animation
            try {
                for (MagicWord mw : new ArrayList<MagicWord>(magicwords)) {
                    PointF move = mw.getPosition();
                    PointF size = mw.getSize();
                    float lx = move.x, ly = move.y;
                    PointF dir = mw.getDirection();
                    // x richtung bestimmen
                    if (dir.x < 0) {
                        if (dir.x + lx < 0)
                            dir.x = -dir.x; // richtungsumkehr zum nächsten Frame
                    } else if (dir.x > 0) {
                        // Right edge example: width 1080, size 700, x 379, dir 2 gives 1081 >
                        // 1080, so dir becomes -2 and x 377.
                        if (size.x + lx + dir.x > screensize[0])
                            dir.x = -dir.x; // richtungsumkehr zum nächsten Frame
                    }
                    // y richtung bestimmen
                    if (dir.y < 0) {
                        if (dir.y + ly < 0)
                            dir.y = -dir.y; // richtungsumkehr zum nächsten Frame
                    } else if (dir.y > 0) {
                        if (size.y + ly + dir.y > screensize[1])
                            dir.y = -dir.y; // richtungsumkehr zum nächsten Frame
                    }
                    mw.setDirection(dir);
                    move.x += dir.x;
                    move.y += dir.y;
                    mw.setPosition(move);
                }
            } catch (Exception e) {
            }
        }

    }

    private class MWRenderer implements GLSurfaceView.Renderer {

        private Square whitesquare;

        @Override
        public void onDrawFrame(GL10 gl) {
            // Clearing to white makes the background match the overlay colour, so a fully covered
            // screen is plain white.
            gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

            if (magicwords != null) {
                // Textures are loaded on the GL thread right before drawing, every frame.
                magicwords.loadTextures(gl); // erstmal Texturen laden
                magicwords.draw(gl);
            }
            // The white overlay is drawn only while alphablend differs from 1.0; alphablend is the
            // words' visibility, so the overlay's opacity is 1 - alphablend. Once a fade-in ends at
            // exactly 1.0, the overlay stops being drawn.
            if (alphablend != 1.0f) {
                // draw white square over screen
                if (whitesquare == null) whitesquare = new Square();
                whitesquare.draw(gl);
            }
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            // Viewport setzen
            gl.glViewport(0, 0, width, height);
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            // Standard source-alpha blending is what lets both the word alphas and the overlay
            // opacity show through.
            gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            gl.glEnable(GL10.GL_BLEND);
            gl.glEnable(GL10.GL_TEXTURE_2D);

            gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
            // Each new GL surface gets a fresh overlay quad.
            whitesquare = new Square();
        }

    }

    /**
     * A full-screen white quad whose opacity is 1 - alphablend: clear at 1.0, solid white at 0.
     */
    private class Square {
        /**
         * Four corners in triangle-strip order, (-1,-1), (-1,1), (1,-1), (1,1), forming two
         * triangles that cover the square.
         */
        private float vertices[] = {
                -1.0f, -1.0f, 0.0f,
                -1.0f, 1.0f, 0.0f,
                1.0f, -1.0f, 0.0f,
                1.0f, 1.0f, 0.0f,
        };
        private FloatBuffer vertexBuffer;

        public Square() {
            // 12 floats times 4 bytes is 48 bytes. GL reads vertex data from direct buffers in
            // native byte order, hence allocateDirect and nativeOrder.
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(vertices.length * 4);
            byteBuffer.order(ByteOrder.nativeOrder());
            vertexBuffer = byteBuffer.asFloatBuffer();
            vertexBuffer.put(vertices);
            // Rewound so glVertexPointer starts reading at the first vertex.
            vertexBuffer.position(0);
        }

        public void draw(GL10 gl) {

            gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
            // Overlay opacity example: alphablend 0.25 gives alpha 0.75, so each pixel becomes
            // 0.75 white plus 0.25 of the words beneath.
            gl.glColor4f(1, 1, 1, 1 - alphablend);
            gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
            // 12 floats / 3 = 4 vertices, the full strip.
            gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, vertices.length / 3);

            // Disable the client state before leaving
            gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        }
    }
}
