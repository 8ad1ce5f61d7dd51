/*
 * Drives the learn feature end to end under Robolectric, against a test back end seeded with
 * sample data. The static helpers sign the sample user in, tap bottom-bar tabs and visible texts,
 * and walk from the learn tab through a path, course and lesson into the quiz activity. Each test
 * then checks one outcome: the score, retry or award views, the share intent, the stored answers
 * and completion marks, or a lesson deep link. The static backEnd field is replaced on every
 * sign-in, so each test starts from its own copy of the sample data.
 */
package com.renlenor.mybuilder.features.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackEnd;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.SignIn;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.features.profile.awards.AwardsActivity;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LearnTest {

    /**
     * Holds the back end started by the most recent signedInMainScreen call.
     */
    public static BackEnd backEnd;

    /** dana's main screen, after she signed in on a new install. */
    public static MainActivity signedInMainScreen() throws Exception {
        backEnd = TestBackEnd.start(BackEnd.sampleData());
        // The cast only holds if SignIn.as lands on the main screen; any other landing screen
        // makes it throw ClassCastException.
        return (MainActivity) SignIn.as("dana", "dana-secret");
    }

    /** Taps the tab of the main screen's bottom bar. */
    public static void tapTab(MainActivity main, String title) {
        ArrayList<View> tabs = new ArrayList<>();
        // Tabs are matched by content description, not by visible text. If no description matches,
        // tabs stays empty and get(0) throws IndexOutOfBoundsException.
        main.findViewById(R.id.tabs).findViewsWithText(tabs, title, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tabs.get(0).performClick();
    }

    /** Waits until the screen shows the text, then taps the clickable view that holds it. */
    public static void tap(Activity screen, String text) throws Exception {
        // Waiting first makes the test fail with the missing text as its message, instead of a
        // NullPointerException further down. find runs again afterwards because the lambda's
        // result is not kept.
        assertTrue(text, Screens.waitFor(() -> find(screen, text) != null));
        View view = find(screen, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /**
     * Uses the same wait as tap but does not click; the result is whatever Screens.waitFor reports
     * for the visible-text check.
     */
    public static boolean shows(Activity screen, String text) throws Exception {
        return Screens.waitFor(() -> find(screen, text) != null);
    }

    static View find(Activity screen, String text) {
        ArrayList<View> views = new ArrayList<>();
        // Android's text search matches any view whose text contains the string, ignoring case, so
        // a longer label that holds it also counts.
        screen.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            // Matches that are not shown, for example inside a gone parent, are skipped and the
            // first shown one wins; null comes back when none is shown.
            if (view.isShown()) return view;
        }
        return null;
    }

    /** From the learn tab to the quiz of the first lesson, with one answer picked per question. */
    static LearnActivity takeQuiz(MainActivity main, String firstAnswer, String secondAnswer) throws Exception {
        tapTab(main, "Learn");
        tap(main, "Sales basics");
        tap(main, "First steps");
        tap(main, "Your first call");
        tap(main, main.getString(R.string.learn_quiz_take));
        // The quiz runs in its own activity, picked up from what the main screen started. All taps
        // after this go to it, not to main.
        LearnActivity quiz = Screens.next(main, LearnActivity.class);
        tap(quiz, firstAnswer);
        tap(quiz, quiz.getString(R.string.learn_quiz_next_question));
        tap(quiz, secondAnswer);
        // The outcome views appear after finishing; callers wait for them themselves.
        tap(quiz, quiz.getString(R.string.learn_quiz_finish));
        return quiz;
    }

    /** Whether the lesson list shows the lesson of that row (1 for the first) as completed. */
    static boolean completed(MainActivity main, int row) {
        RecyclerView lessons = main.findViewById(R.id.rvLessons);
        // row indexes the RecyclerView's attached children directly. Without the list, or without
        // a child at that index, the answer is false, so a row not yet laid out reads as not
        // completed.
        return lessons != null && lessons.getChildCount() > row && lessons.getChildAt(row).findViewById(R.id.ivLessonCompleted).isShown();
    }

    /** How many answers the app keeps for that question of the quiz; Room refuses the main thread. */
    static int keptAnswers(int questionId) throws Exception {
        // A new single-thread executor runs the query off the test thread, and get() blocks until
        // the size is ready. A failure inside the query comes back wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(() -> App.getDataManager().getQuizAnswersList(questionId, "q-call").size()).get();
    }

    static String text(Activity screen, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // screen lacks it.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void rightAnswersShowTheScoreAndTheAwardToShareAndTheLessonStaysCompleted() throws Exception {
        LearnActivity quiz = takeQuiz(signedInMainScreen(), "Ask about their needs", "The customer");
        assertTrue(shows(quiz, "Fast starter"));
        // The expected score is the app's own format string filled with the arguments 2 and 2, so
        // a change of wording in resources does not break the check.
        assertEquals(quiz.getString(R.string.learn_quiz_score, 2, 2), text(quiz, R.id.tvScore));
        // the award image, shared through the app's FileProvider
        assertTrue(Screens.waitFor(() -> quiz.findViewById(R.id.bShare).isEnabled()));
        quiz.findViewById(R.id.bShare).performClick();
        // The chooser wraps the real share intent in EXTRA_INTENT; the inner intent's EXTRA_STREAM
        // carries the image URI.
        Intent share = Screens.started(quiz, i -> Intent.ACTION_CHOOSER.equals(i.getAction())).getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(quiz.getString(R.string.fileprovider), image.getAuthority());
        // With a null projection, a FileProvider URI answers with the OpenableColumns. A size
        // above zero shows that a non-empty file stands behind the shared URI.
        try (Cursor file = quiz.getContentResolver().query(image, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertTrue(file.getLong(file.getColumnIndex(OpenableColumns.SIZE)) > 0);
        }

        // the main screen again, as after a restart of the app
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapTab(main, "Learn");
        tap(main, "Sales basics");
        tap(main, "First steps");
        assertTrue(Screens.waitFor(() -> completed(main, 1)));
        // Only the first lesson's quiz was taken, so the next row must stay unmarked; rows are
        // indexed as in completed.
        assertFalse(completed(main, 2));
    }

    @Test
    public void aWrongAnswerShowsTheRetryAndLeavesTheAwardToEarn() throws Exception {
        LearnActivity quiz = takeQuiz(signedInMainScreen(), "Talk about the products", "The customer");
        assertTrue(Screens.waitFor(() -> quiz.findViewById(R.id.llRetryContainer).isShown()));
        // One wrong answer out of two gives the arguments 1 and 2. The retry container replaces
        // the next button.
        assertEquals(quiz.getString(R.string.learn_quiz_score, 1, 2), text(quiz, R.id.tvScore));
        assertFalse(quiz.findViewById(R.id.bNext).isShown());
        // the answer picked for each question is kept
        assertEquals(1, keptAnswers(11));
        assertEquals(1, keptAnswers(12));
        // The outcome image opens the awards screen even when the award was not earned.
        quiz.findViewById(R.id.ivQuizOutcome).performClick();
        Activity awards = Screens.next(quiz);
        assertTrue(shows(awards, "Fast starter"));
        // An unearned award is drawn at exactly half alpha; the zero delta allows no tolerance.
        assertEquals(0.5f, find(awards, "Fast starter").getAlpha(), 0f);
    }

    @Test
    public void theAwardsListShowsTheAwardEarnedWithTheQuiz() throws Exception {
        LearnActivity quiz = takeQuiz(signedInMainScreen(), "Ask about their needs", "The customer");
        assertTrue(shows(quiz, "Fast starter"));
        quiz.findViewById(R.id.ivQuizOutcome).performClick();
        Activity awards = Screens.next(quiz);
        assertTrue(awards instanceof AwardsActivity);
        // find is repeated inside the condition so a rebound list is searched afresh. The
        // condition passes only once the award is drawn fully opaque.
        assertTrue(Screens.waitFor(() -> find(awards, "Fast starter") != null && find(awards, "Fast starter").getAlpha() == 1f));
    }

    @Test
    public void theLearnTabListsThePathsAndOpensCoursesLessonsAndSections() throws Exception {
        MainActivity main = signedInMainScreen();
        tapTab(main, "Learn");
        assertTrue(shows(main, "Building a team"));
        RecyclerView paths = main.findViewById(R.id.rvPaths);
        // the Spanish path of the other market is left out
        assertEquals(2, paths.getAdapter().getItemCount());

        tap(main, "Sales basics");
        tap(main, "First steps");
        tap(main, "Your first call");
        assertTrue(shows(main, "Before the call"));
        assertTrue(shows(main, "\u2022 Their needs"));
        assertTrue(shows(main, "Listen more than you talk."));
    }

    @Test
    public void aLessonLinkOpensTheLessonOfTheLinkedPath() throws Exception {
        // The sign-in comes first; the deep-linked MainActivity below is built separately and
        // relies on the session it leaves behind.
        signedInMainScreen();
        // The link names the path, course and lesson by id in its query parameters. Opening it in
        // a MainActivity built with ACTION_VIEW must land straight on that lesson's content.
        Uri link = Uri.parse("https://mybuilder.example/show-lesson?path_id=p-sales&course_id=c-first&lesson_id=l-follow");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        assertTrue(shows(main, "Call back within a week."));
    }
}
