/*
 * Runs an eight-card pair-matching round. Four letter pairs are shuffled across eight image views
 * and shown face up, then covered with a shield image when the start text is tapped. Each card's
 * tap handler either reveals the card and stores it as the first pick in elegir, or compares it
 * with that pick, adding or taking 10 from Globales.puntos and refreshing the score label. lista
 * holds each position's letter and lista2 holds whether it is revealed ("1") or tappable ("0");
 * mostrar draws a face and volver covers a card again after TIEMPO milliseconds. Reaching four
 * matches in tot unhides the next button, which closes this screen and opens Preguntas3.
 */
package com.example.guemes;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;

/**
 * All round state lives in instance fields shared by the tap handlers, mostrar and volver; every
 * handler and posted runnable runs on the UI thread, so they never run at the same time.
 */
public class nivel2 extends AppCompatActivity {

    /**
     * Index k of lista and lista2 belongs to image(k+1); mostrar, volver and every handler rely on
     * that order.
     */
    ImageView image1,image2,image3,image4,image5,image6,image7,image8;
    /**
     * Index of the card revealed first in the current attempt, or 10 when no first card is
     * pending; 10 works as a marker only because it lies outside the card indices 0 to 7.
     */
    int elegir =10;
    /**
     * The three text views act as start button, next button and score label.
     */
    TextView siguiente,comenzar,puntaje;
    /**
     * Letter on each card position; every letter from A to D appears at exactly two positions,
     * which is what forms a pair.
     */
    ArrayList<String> lista = new ArrayList<>();
    /**
     * Per-position state read by the tap handlers: "0" means face down and tappable, "1" means
     * face up and ignored by taps.
     */
    ArrayList<String> lista2 = new ArrayList<>();
    /**
     * How long a mismatched pair stays visible before volver covers it.
     */
    private final int TIEMPO = 1000; //en milisegundos
    /**
     * Created with the activity on the main thread, so the runnables posted by volver run on the
     * UI thread and may touch the views.
     */
    Handler handler = new Handler();
    /**
     * Pairs matched so far; there are four pairs, so 4 means every card is matched.
     */
    int tot = 0;

    /**
     * Binds the views, shows the score, draws the shuffled faces and installs the start, next and
     * eight per-card handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nivel2);

        image1 = findViewById(R.id.imageView9);
        image2 = findViewById(R.id.imageView10);
        image3 = findViewById(R.id.imageView11);
        image4 = findViewById(R.id.imageView12);
        image5 = findViewById(R.id.imageView13);
        image6 = findViewById(R.id.imageView14);
        image7 = findViewById(R.id.imageView15);
        image8 = findViewById(R.id.imageView16);
        comenzar = findViewById(R.id.textView7);
        puntaje = findViewById(R.id.textView9);
        siguiente = findViewById(R.id.textView8);

        // The label starts from the shared Globales.puntos, so it shows the total carried in
        // rather than zero.
        puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");

        lista.add(0,"A");
        lista.add(1,"A");
        lista.add(2,"B");
        lista.add(3,"B");
        lista.add(4,"C");
        lista.add(5,"C");
        lista.add(6,"D");
        lista.add(7,"D");

        // Shuffling once before anything is drawn fixes the layout for the whole round; for
        // example it could yield C,A,D,B,A,C,B,D, placing the A pair at positions 1 and 4.
        Collections.shuffle(lista);

        // Every position starts as "1", so card taps do nothing until the start text has been
        // tapped.
        lista2.add(0,"1");
        lista2.add(1,"1");
        lista2.add(2,"1");
        lista2.add(3,"1");
        lista2.add(4,"1");
        lista2.add(5,"1");
        lista2.add(6,"1");
        lista2.add(7,"1");

        // Shows every face once so the player can memorise the layout before it is covered.
        for(int i=0;i< lista.size();i++) {
            mostrar(i);
        }

        comenzar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Covers every card with the shield image; the faces stay recorded in lista.
                Picasso.get().load(R.drawable.escudo).into(image1);
                Picasso.get().load(R.drawable.escudo).into(image2);
                Picasso.get().load(R.drawable.escudo).into(image3);
                Picasso.get().load(R.drawable.escudo).into(image4);
                Picasso.get().load(R.drawable.escudo).into(image5);
                Picasso.get().load(R.drawable.escudo).into(image6);
                Picasso.get().load(R.drawable.escudo).into(image7);
                Picasso.get().load(R.drawable.escudo).into(image8);

                // These are insertions, not replacements: each add at index k pushes earlier
                // entries back, so after the eight calls indices 0 to 7 read "0" and the original
                // "1" entries sit at 8 to 15, which no handler reads.
                lista2.add(0,"0");
                lista2.add(1,"0");
                lista2.add(2,"0");
                lista2.add(3,"0");
                lista2.add(4,"0");
                lista2.add(5,"0");
                lista2.add(6,"0");
                lista2.add(7,"0");

                // Hiding the start text stops the cover step from running again mid-round.
                comenzar.setVisibility(View.INVISIBLE);
            }
        });

        siguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() ends this screen before Preguntas3 opens, so it is not left behind in
                // the back stack.
                finish();
                Intent intent = new Intent(getApplicationContext(), Preguntas3.class);
                startActivity(intent);
            }
        });

        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only face-down cards react; this ignores re-taps on a revealed card, on a
                // matched card, and on the two mismatched cards during the wait before volver
                // covers them.
                if (lista2.get(0).equals("0")) {

                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.bounce);
                    image1.startAnimation(animation);

                    // Marking the card revealed before comparing means a second tap on the same
                    // card can never pair it with itself.
                    lista2.set(0, "1");
                    mostrar(0);
                    // With a first pick pending this tap is the second card; otherwise the else
                    // branch records index 0 as the first pick.
                    if (elegir != 10) {

                        // Compares letters, not views: with A at positions 1 and 4, tapping 1 then
                        // 4 sets elegir to 1, then matches, adding 10 and raising tot.
                        if (lista.get(0).equals(lista.get(elegir))) {
                            Globales.puntos += 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\npuntos");

                            // Matched cards keep "1" in lista2, so they stay face up and can never
                            // be counted twice.
                            tot++;

                            // Four matches means all eight cards are face up, so the next button
                            // becomes visible.
                            if (tot == 4) {

                                siguiente.setVisibility(View.VISIBLE);

                            }
                        } else {
                            // A miss costs 10 points with no lower bound applied here, so the
                            // score can drop below zero.
                            Globales.puntos -= 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\npuntos");
                            // Both cards stay visible for TIEMPO milliseconds, then volver covers
                            // them and makes them tappable again.
                            volver(elegir);
                            volver(0);
                        }
                        // Resetting to the marker starts a fresh attempt whether this one matched
                        // or not.
                        elegir = 10;
                    } else
                        elegir = 0;
                }
            }
        });

        // Same reveal-and-compare steps as the first card's handler, using index 1 in lista and
        // lista2.
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (lista2.get(1).equals("0")) {

                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.bounce);
                    image2.startAnimation(animation);

                    lista2.set(1, "1");

                    mostrar(1);
                    if (elegir != 10) {

                        if (lista.get(1).equals(lista.get(elegir))) {
                            Globales.puntos += 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\npuntos");

                            tot++;

                            if (tot == 4) {

                                siguiente.setVisibility(View.VISIBLE);

                            }
                        } else {
                            Globales.puntos -= 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\npuntos");
                            // Covers the first pick and this card together after the delay.
                            volver(elegir);
                            volver(1);
                        }
                        elegir = 10;
                    } else
                        elegir = 1;
                }
            }
        });

        // Same steps for index 2.
        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (lista2.get(2).equals("0")) {

                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.bounce);
                    image3.startAnimation(animation);

                    lista2.set(2, "1");
                    mostrar(2);
                    if (elegir != 10) {

                        if (lista.get(2).equals(lista.get(elegir))) {
                            Globales.puntos += 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\npuntos");

                            tot++;

                            if (tot == 4) {

                                siguiente.setVisibility(View.VISIBLE);

                            }
                        } else {
                            Globales.puntos -= 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\npuntos");
                            volver(elegir);
                            volver(2);
                        }
                        elegir = 10;
                    } else
                        elegir = 2;
                }
            }
        });

        // Same steps for index 3.
        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (lista2.get(3).equals("0")) {

                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.bounce);
                    image4.startAnimation(animation);

                    lista2.set(3, "1");
                    mostrar(3);
                    if (elegir != 10) {

                        if (lista.get(3).equals(lista.get(elegir))) {
                            Globales.puntos += 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\npuntos");

                            tot++;

                            if (tot == 4) {

                                siguiente.setVisibility(View.VISIBLE);

                            }
                        } else {
                            Globales.puntos -= 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\npuntos");
                            volver(elegir);
                            volver(3);
                        }
                        elegir = 10;
                    } else
                        elegir = 3;
                }
            }
        });

        // Same steps for index 4.
        image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (lista2.get(4).equals("0")) {

                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.bounce);
                    image5.startAnimation(animation);

                    lista2.set(4, "1");
                    mostrar(4);
                    if (elegir != 10) {

                        if (lista.get(4).equals(lista.get(elegir))) {
                            Globales.puntos += 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\npuntos");

                            tot++;
                            if (tot == 4) {

                                siguiente.setVisibility(View.VISIBLE);

                            }
                        } else {
                            Globales.puntos -= 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\npuntos");
                            volver(elegir);
                            volver(4);
                        }
                        elegir = 10;
                    } else
                        elegir = 4;
                }
            }
        });

        // Same steps for index 5.
        image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (lista2.get(5).equals("0")) {

                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.bounce);
                    image6.startAnimation(animation);

                    lista2.set(5, "1");

                    mostrar(5);
                    if (elegir != 10) {

                        if (lista.get(5).equals(lista.get(elegir))) {
                            Globales.puntos += 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\npuntos");

                            tot++;

                            if (tot == 4) {

                                siguiente.setVisibility(View.VISIBLE);

                            }
                        } else {
                            Globales.puntos -= 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\npuntos");
                            volver(elegir);
                            volver(5);
                        }
                        elegir = 10;
                    } else
                        elegir = 5;
                }
            }
        });

        // Same steps for index 6.
        image7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (lista2.get(6).equals("0")) {

                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.bounce);
                    image7.startAnimation(animation);

                    lista2.set(6, "1");
                    mostrar(6);
                    if (elegir != 10) {

                        if (lista.get(6).equals(lista.get(elegir))) {
                            Globales.puntos += 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\npuntos");

                            tot++;

                            if (tot == 4) {

                                siguiente.setVisibility(View.VISIBLE);

                            }
                        } else {
                            Globales.puntos -= 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\npuntos");
                            volver(elegir);
                            volver(6);
                        }

                        elegir = 10;
                    } else
                        elegir = 6;
                }
            }
        });

        // Same steps for index 7; the shared fields are updated exactly as in the other handlers.
        image8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (lista2.get(7).equals("0")) {

                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.bounce);
                    image8.startAnimation(animation);

                    lista2.set(7, "1");

                    mostrar(7);
                    if (elegir != 10) {

                        if (lista.get(7).equals(lista.get(elegir))) {
                            Globales.puntos += 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\npuntos");

                            tot++;

                            if (tot == 4) {

                                siguiente.setVisibility(View.VISIBLE);

                            }
                        } else {
                            Globales.puntos -= 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\npuntos");
                            volver(elegir);
                            volver(7);
                        }

                        elegir = 10;
                    } else
                        elegir = 7;
                }
            }
        });

    }

    /**
     * Draws the face for one position by mapping its letter to a drawable (A to guemes, B to
     * sanmartin, C to guemes2, D to caballo) and loading it through Picasso into the matching
     * view. A pos outside 0 to 7 or a letter outside A to D draws nothing. It leaves lista2
     * untouched, so callers set the revealed state themselves.
     */
    public void mostrar(int pos){

        // Each block checks one position; since pos matches at most one block, at most one view is
        // redrawn per call.
        if (pos==0){
            if (lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image1);
            }
            if (lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image1);
            }
            if (lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image1);
            }
            if (lista.get(pos).equals("D")){
                Picasso.get().load(R.drawable.caballo).into(image1);
            }
        }
        if (pos==1){
            if (lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image2);
            }
            if (lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image2);
            }
            if (lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image2);
            }
            if (lista.get(pos).equals("D")){
                Picasso.get().load(R.drawable.caballo).into(image2);
            }
        }
        if (pos==2){
            if (lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image3);
            }
            if (lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image3);
            }
            if (lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image3);
            }
            if (lista.get(pos).equals("D")){
                Picasso.get().load(R.drawable.caballo).into(image3);
            }
        }
        if (pos==3){
            if (lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image4);
            }
            if (lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image4);
            }
            if (lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image4);
            }
            if (lista.get(pos).equals("D")){
                Picasso.get().load(R.drawable.caballo).into(image4);
            }
        }
        if (pos==4){
            if (lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image5);
            }
            if (lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image5);
            }
            if (lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image5);
            }
            if (lista.get(pos).equals("D")){
                Picasso.get().load(R.drawable.caballo).into(image5);
            }
        }
        if (pos==5){
            if (lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image6);
            }
            if (lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image6);
            }
            if (lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image6);
            }
            if (lista.get(pos).equals("D")){
                Picasso.get().load(R.drawable.caballo).into(image6);
            }
        }
        if (pos==6){
            if (lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image7);
            }
            if (lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image7);
            }
            if (lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image7);
            }
            if (lista.get(pos).equals("D")){
                Picasso.get().load(R.drawable.caballo).into(image7);
            }
        }
        if (pos==7){
            if (lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image8);
            }
            if (lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image8);
            }
            if (lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image8);
            }
            if (lista.get(pos).equals("D")){
                Picasso.get().load(R.drawable.caballo).into(image8);
            }
        }


    }

    /**
     * Left empty so the back button does nothing, keeping the player here until the next button is
     * used.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Schedules position pos to be covered after TIEMPO milliseconds. The card stays "1" until
     * then, so it cannot be tapped while the mismatched faces are on display. pos is final so the
     * runnable can read it.
     */
    public void volver(final int pos) {

        handler.postDelayed(new Runnable() {
            public void run() {

                // set keeps lista2's length and reopens the card to taps as it is covered; a
                // second volver on the same index would just repeat the cover.
                lista2.set(pos, "0");

                // Same position-to-view mapping as mostrar, but always drawing the shield image.
                if (pos == 0) {
                    Picasso.get().load(R.drawable.escudo).into(image1);
                }
                if (pos == 1) {
                    Picasso.get().load(R.drawable.escudo).into(image2);
                }
                if (pos == 2) {
                    Picasso.get().load(R.drawable.escudo).into(image3);
                }
                if (pos == 3) {
                    Picasso.get().load(R.drawable.escudo).into(image4);
                }
                if (pos == 4) {
                    Picasso.get().load(R.drawable.escudo).into(image5);
                }
                if (pos == 5) {
                    Picasso.get().load(R.drawable.escudo).into(image6);
                }
                if (pos == 6) {
                    Picasso.get().load(R.drawable.escudo).into(image7);
                }
                if (pos == 7) {
                    Picasso.get().load(R.drawable.escudo).into(image8);
                }

            }
        }, TIEMPO);

    }
}
