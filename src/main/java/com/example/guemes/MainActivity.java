/*
 * Shows the start screen and, when its textView is tapped, finishes this screen and starts
 * Preguntas, the first quiz round. Finishing first means this screen does not stay open behind the
 * quiz.
 */
package com.example.guemes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen. Its one control opens the first quiz, Preguntas.
 */
public class MainActivity extends AppCompatActivity {
    TextView comenzar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The tap listener hangs on a TextView from activity_main, so the whole label acts as the
        // start control.
        comenzar = findViewById(R.id.textView);

        comenzar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(getApplicationContext(), Preguntas.class);
                startActivity(intent);
            }
        });
    }
}
