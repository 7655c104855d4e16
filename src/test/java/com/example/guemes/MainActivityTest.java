/*
 * Builds the start screen, taps its textView and checks that the Intent recorded by the activity's
 * shadow names Preguntas as its component.
 */
package com.example.guemes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startOpensTheFirstQuiz() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.textView).performClick();

        // Returns null if the tap started nothing, and the next line then fails with a
        // NullPointerException.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Preguntas.class.getName(), next.getComponent().getClassName());
    }
}
