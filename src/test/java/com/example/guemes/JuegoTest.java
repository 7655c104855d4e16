/*
 * Plays each game screen under Robolectric: the quiz rounds Preguntas to Preguntas4 and the memory
 * levels nivel1 to nivel4. It reads the screens' private fields by reflection through field().
 * Each screen's outgoing Intent goes to assertStarts, which builds the next screen from it. The
 * score lives in the shared static Globales.puntos, which setUp sets to 30 before every test and
 * quiz sets again before each fresh round, so every expected total is worked from that base. Cards
 * load through Picasso on background threads, so assertShows polls and idles the main looper
 * instead of reading the drawable once.
 */
package com.example.guemes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Plays every quiz round and memory level, each screen started by the Intent the screen before
 * it sends.
 */
@RunWith(RobolectricTestRunner.class)
public class JuegoTest {
    /**
     * Maps each face letter found in a level's lista to the drawable that card shows when face up.
     */
    private static final Map<String, Integer> CARAS = Map.of("A", R.drawable.guemes,
            "B", R.drawable.sanmartin, "C", R.drawable.guemes2, "D", R.drawable.caballo,
            "E", R.drawable.guerra, "F", R.drawable.guemes3);

    @Before
    public void setUp() {
        // On a phone the system creates the manifest's providers; under Robolectric the host does.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.example.guemes.com.squareup.picasso");
        // With this on, starting an Activity the manifest does not declare fails, so every screen
        // an Intent targets must be registered.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Globales.puntos = 30;
    }

    @Test
    public void preguntas() {
        // Arguments are the round, the raw video it must load, and the level its answer buttons
        // open.
        quiz(Preguntas.class, R.raw.video1, nivel1.class);
    }

    @Test
    public void preguntas2() {
        quiz(Preguntas2.class, R.raw.video2, nivel2.class);
    }

    @Test
    public void preguntas3() {
        quiz(Preguntas3.class, R.raw.video3, nivel3.class);
    }

    @Test
    public void preguntas4() {
        quiz(Preguntas4.class, R.raw.video4, nivel4.class);
    }

    @Test
    public void nivel1() {
        // 6 cards make three pairs, so the score goes 30, minus 10 for the miss, plus 30, ending
        // at 50.
        assertStarts(Preguntas2.class, playLevel(Robolectric.buildActivity(nivel1.class).setup().get(), 6));
    }

    @Test
    public void nivel2() {
        assertStarts(Preguntas3.class, playLevel(Robolectric.buildActivity(nivel2.class).setup().get(), 8));
    }

    @Test
    public void nivel3() {
        assertStarts(Preguntas4.class, playLevel(Robolectric.buildActivity(nivel3.class).setup().get(), 10));
    }

    @Test
    public void nivel4ShowsTheTotalAndStartsAgain() {
        nivel4 level = Robolectric.buildActivity(nivel4.class).setup().get();
        Intent next = playLevel(level, 12);
        // 30 carried in, one miss, six pairs.
        assertEquals("\nPUNTAJE TOTAL\n80\nComenzar de nuevo...\n", level.siguiente.getText().toString());
        // The last level sets the shared score back to 0 after showing it, so a new game starts
        // from nothing.
        assertEquals(0, Globales.puntos);
        assertStarts(MainActivity.class, next);
    }

    @Test
    public void backDoesNothingOnGameScreens() {
        // Each game screen overrides back, so after onBackPressed none may be finishing.
        for (Class<? extends Activity> screen : List.of(Preguntas.class, Preguntas2.class, Preguntas3.class,
                Preguntas4.class, nivel1.class, nivel2.class, nivel3.class, nivel4.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.onBackPressed();
            assertFalse(screen.getName(), activity.isFinishing());
        }
    }

    /**
     * Taps each answer button on fresh rounds: the right answer adds 20, a wrong one nothing, and
     * either starts the next level.
     */
    private void quiz(Class<? extends Activity> round, int video, Class<? extends Activity> next) {
        for (String res : new String[] {"res1", "res2", "res3"}) {
            // The answers are shuffled, so fresh rounds until this button has been right and wrong.
            Set<Boolean> seen = new HashSet<>();
            // Because the answers are shuffled, this loop has no fixed bound; it ends once the
            // button has given both outcomes.
            while (seen.size() < 2) {
                // A right answer leaves 50, so each fresh round starts again from the 30 base.
                Globales.puntos = 30;
                Activity screen = Robolectric.buildActivity(round).setup().get();
                ShadowVideoView shadow = shadowOf((VideoView) field(screen, "video"));
                assertEquals("android.resource://com.example.guemes/" + video, shadow.getVideoURIString());
                assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());

                // answer() must run before the click: it taps comenzar to show the question and
                // returns the right text to compare.
                boolean right = answer(screen).equals(this.<TextView>field(screen, res).getText().toString());
                Intent intent = click(screen, res);
                assertEquals(right ? "CORRECTO" : "INCORRECTO", ShadowToast.getTextOfLatestToast());
                // A right answer adds 20 to the 30 base; a wrong one leaves it at 30.
                assertEquals(right ? 50 : 30, Globales.puntos);
                assertTrue(screen.isFinishing());
                assertStarts(next, intent);
                seen.add(right);
            }
        }
    }

    /** Starts the round's question, checks that its own three answers show, and returns the right one. */
    private String answer(Activity round) {
        assertEquals(Globales.puntos + "\npuntos", this.<TextView>field(round, "puntaje").getText().toString());
        click(round, "comenzar");
        assertEquals(View.INVISIBLE, this.<View>field(round, "video").getVisibility());

        // lista holds the questions, each tied to an item key; if several match the shown text,
        // the last one's key wins.
        String pregunta = this.<TextView>field(round, "pregunta").getText().toString();
        String item = null;
        for (ModeloMenu modelo : this.<List<ModeloMenu>>field(round, "lista")) {
            if (modelo.getPreg().equals(pregunta)) {
                item = modelo.getItem();
            }
        }
        Set<String> respuestas = new HashSet<>();
        String correcta = null;
        // listaMenu holds the answers, matched to the question by the same item key, with
        // getVerdad "V" marking the right one.
        for (ModeloMenu modelo : this.<List<ModeloMenu>>field(round, "listaMenu")) {
            if (modelo.getItem().equals(item)) {
                respuestas.add(modelo.getPreg());
                if (modelo.getVerdad().equals("V")) {
                    correcta = modelo.getPreg();
                }
            }
        }
        Set<String> shown = new HashSet<>();
        for (String name : new String[] {"res1", "res2", "res3"}) {
            TextView res = field(round, name);
            assertEquals(View.VISIBLE, res.getVisibility());
            shown.add(res.getText().toString());
        }
        // Each question must have exactly three distinct answers, and the buttons must show that
        // set in any order.
        assertEquals(3, respuestas.size());
        assertEquals(respuestas, shown);
        return correcta;
    }

    /**
     * Plays a memory level: taps before comenzar, one miss, then every pair. Returns the Intent
     * that siguiente sends.
     */
    private Intent playLevel(Activity level, int cards) {
        // lista holds one face letter per card in layout order, image1 through imageN; each card
        // is face up until comenzar.
        List<String> faces = field(level, "lista");
        List<ImageView> images = new ArrayList<>();
        for (int i = 0; i < cards; i++) {
            images.add(field(level, "image" + (i + 1)));
            assertShows(images.get(i), CARAS.get(faces.get(i)));
        }
        TextView puntaje = field(level, "puntaje");
        View siguiente = field(level, "siguiente");
        // The expected score is tracked here from the value carried in and checked against
        // Globales.puntos after each step.
        int score = Globales.puntos;
        assertEquals(score + "\npuntos", puntaje.getText().toString());

        // The faces can't be tapped before comenzar.
        for (ImageView image : images) {
            image.performClick();
            assertNull(image.getAnimation());
        }
        assertEquals(score, Globales.puntos);

        click(level, "comenzar");
        for (ImageView image : images) {
            // comenzar turns every card to escudo, the card back.
            assertShows(image, R.drawable.escudo);
        }

        // A miss takes 10; both cards turn back after TIEMPO and can be tapped again.
        int first = 0;
        int other = 0;
        // Finds the first card whose face differs from card 0; for faces A, A, B, other ends at 2.
        while (faces.get(other).equals(faces.get(first))) {
            other++;
        }
        images.get(first).performClick();
        images.get(other).performClick();
        score -= 10;
        assertEquals(score, Globales.puntos);
        // The second card of a miss is shown face up before both turn back.
        assertShows(images.get(other), CARAS.get(faces.get(other)));
        // Idling the main looper 1000 ms lets the delayed turn-back run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertShows(images.get(first), R.drawable.escudo);
        assertShows(images.get(other), R.drawable.escudo);

        // Each pair adds 10 and stays up; siguiente shows once the last one is found.
        for (String face : new LinkedHashSet<>(faces)) {
            assertEquals(View.INVISIBLE, siguiente.getVisibility());
            images.get(faces.indexOf(face)).performClick();
            images.get(faces.lastIndexOf(face)).performClick();
            score += 10;
            assertEquals(score, Globales.puntos);
            assertEquals(score + "\npuntos", puntaje.getText().toString());
        }
        // After idling, the found pairs must still be face up, so no turn-back was scheduled for
        // them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        for (int i = 0; i < cards; i++) {
            assertShows(images.get(i), CARAS.get(faces.get(i)));
        }
        // Tapping a pair already found must leave the score unchanged.
        images.get(first).performClick();
        images.get(faces.lastIndexOf(faces.get(first))).performClick();
        assertEquals(score, Globales.puntos);
        assertEquals(View.VISIBLE, siguiente.getVisibility());

        return click(level, "siguiente");
    }

    /** Taps a screen's control and returns the Intent it started, if any. */
    private Intent click(Activity screen, String control) {
        this.<View>field(screen, control).performClick();
        // The shadow returns the next Intent this screen started and removes it from its record,
        // or null if none.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The Intent opens the given screen, which starts from it and shows the score carried over. */
    private void assertStarts(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity started = Robolectric.buildActivity(screen, intent).setup().get();
        // MainActivity has no puntaje field, so only the class name is checked for it.
        if (started instanceof MainActivity) {
            return;
        }
        assertEquals(Globales.puntos + "\npuntos", this.<TextView>field(started, "puntaje").getText().toString());
    }

    /** Waits for Picasso, which decodes on its own threads, to show the drawable. */
    private void assertShows(ImageView image, int drawable) {
        // sameAs compares size, config and pixels, so the shown bitmap must match a fresh decode
        // of the resource.
        Bitmap expected = BitmapFactory.decodeResource(image.getResources(), drawable);
        for (int tries = 0; ; tries++) {
            if (image.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(expected)) {
                return;
            }
            // Gives up after 400 tries, each sleeping 5 ms and idling the looper 10 ms.
            assertTrue("image " + image.getResources().getResourceEntryName(drawable) + " not shown", tries < 400);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Idling runs the main-thread work through which Picasso sets the decoded image.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @SuppressWarnings("unchecked")
    private <T> T field(Object screen, String name) {
        try {
            // getDeclaredField looks only at the screen's own class, not its superclasses; a
            // missing name ends as an AssertionError.
            java.lang.reflect.Field field = screen.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
