/*
 * Runs a twelve-card memory game. Six letter pairs are shuffled into lista, and each letter is
 * drawn as one picture. The player turns two cards at a time, looking for matching pairs. onCreate
 * builds the deck and shows every face until comenzar is tapped; then it turns every card to the
 * shield image and unlocks the cards through lista2. Each card's listener reveals its card with
 * mostrar and uses elegir to remember the first card of a turn. On the second card it either keeps
 * the pair face up and adds 10 to the shared Globales.puntos, or subtracts 10 and has volver hide
 * both cards after TIEMPO. After the sixth pair, siguiente shows the total; tapping it clears the
 * score and opens MainActivity.
 */
package com.example.guemes;

import android.annotation.SuppressLint;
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
 * All game state lives in these instance fields and is read and changed only from onCreate, the
 * click listeners and Handler callbacks, all of which run on the main thread, so no locking is
 * needed.
 */
public class nivel4 extends AppCompatActivity {
    /**
     * Card views in grid order: imageN shows card index N-1 of lista and lista2. The listeners,
     * mostrar and volver all rely on this pairing.
     */
    ImageView image1, image2, image3, image4, image5, image6, image7, image8, image9, image10, image11, image12;
    TextView comenzar, puntaje, siguiente;
    /**
     * Index of the first card turned in the current turn, or the sentinel 100 when no card is
     * waiting for a partner. 100 can never be a real index, because only 0 to 11 are used.
     */
    int elegir = 100;
    /**
     * The deck: lista.get(i) is the letter on card i, with each of A to F appearing exactly twice.
     */
    ArrayList<String> lista = new ArrayList<>();
    /**
     * Per-card state read by the listeners. "0" means face down and tappable. "1" means face up,
     * either under comparison or already matched, and taps on it are ignored.
     */
    ArrayList<String> lista2 = new ArrayList<>();
    /**
     * Delay in milliseconds before a mismatched pair is turned face down, which leaves both faces
     * visible for one second.
     */
    private final int TIEMPO = 1000;
    /**
     * The no-argument Handler binds to the thread that constructs the activity, the main thread,
     * so the runnables posted by volver may change views directly.
     */
    Handler handler = new Handler();
    /**
     * Count of pairs matched so far. It only grows on a match, and 6 means all twelve cards are
     * matched.
     */
    int tot = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.activity_nivel4);

        // Binding order decides which view in the layout is card index 0 through 11. Reordering
        // these lines changes which card each view shows without touching the listeners.
        image1 = findViewById(R.id.imageView25);
        image2 = findViewById(R.id.imageView26);
        image3 = findViewById(R.id.imageView27);
        image4 = findViewById(R.id.imageView28);
        image5 = findViewById(R.id.imageView29);
        image6 = findViewById(R.id.imageView30);
        image7 = findViewById(R.id.imageView31);
        image8 = findViewById(R.id.imageView32);
        image9 = findViewById(R.id.imageView33);
        image10 = findViewById(R.id.imageView34);
        image11 = findViewById(R.id.imageView35);
        image12 = findViewById(R.id.imageView36);
        // comenzar starts play, puntaje shows the running score, and siguiente later shows the
        // final score and leaves the screen.
        comenzar = findViewById(R.id.textView40);
        puntaje = findViewById(R.id.textView39);
        siguiente = findViewById(R.id.textView41);
        // Globales.puntos is shared beyond this activity, so any score already in it is shown
        // unchanged when the screen opens. The newline puts the word on a second line.
        puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");

        // Each of the six letters is added twice to form the pairs. Each explicit index equals the
        // current size, so every call simply appends.
        lista.add(0,"A");
        lista.add(1,"A");
        lista.add(2,"B");
        lista.add(3,"B");
        lista.add(4,"C");
        lista.add(5,"C");
        lista.add(6,"D");
        lista.add(7,"D");
        lista.add(8,"E");
        lista.add(9,"E");
        lista.add(10,"F");
        lista.add(11,"F");
        // The deck is shuffled once, and that order holds for the whole game. Nothing reshuffles
        // or reorders lista later.
        Collections.shuffle(lista);

        // Every card starts as "1", so all card taps are ignored during the face-up preview until
        // comenzar unlocks them.
        lista2.add(0,"1");
        lista2.add(1,"1");
        lista2.add(2,"1");
        lista2.add(3,"1");
        lista2.add(4,"1");
        lista2.add(5,"1");
        lista2.add(6,"1");
        lista2.add(7,"1");
        lista2.add(8,"1");
        lista2.add(9,"1");
        lista2.add(10,"1");
        lista2.add(11,"1");


        // Preview step: draws every card face up before play begins, so the player can memorise
        // the layout.
        for (int i=0;i<lista.size();i++){
            mostrar(i);
        }

        // Start handler: covers every face with the shield image and unlocks all twelve cards for
        // play.
        comenzar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading the same drawable into each view replaces the preview faces. Picasso
                // applies loads asynchronously, so the faces may vanish a moment after the tap.
                Picasso.get().load(R.drawable.escudo).into(image1);
                Picasso.get().load(R.drawable.escudo).into(image2);
                Picasso.get().load(R.drawable.escudo).into(image3);
                Picasso.get().load(R.drawable.escudo).into(image4);
                Picasso.get().load(R.drawable.escudo).into(image5);
                Picasso.get().load(R.drawable.escudo).into(image6);
                Picasso.get().load(R.drawable.escudo).into(image7);
                Picasso.get().load(R.drawable.escudo).into(image8);
                Picasso.get().load(R.drawable.escudo).into(image9);
                Picasso.get().load(R.drawable.escudo).into(image10);
                Picasso.get().load(R.drawable.escudo).into(image11);
                Picasso.get().load(R.drawable.escudo).into(image12);
                // add inserts rather than replaces. These twelve "0" entries take indices 0 to 11
                // and push the original "1" entries to indices 12 to 23. The listeners read only
                // indices 0 to 11, so every card becomes tappable.
                lista2.add(0,"0");
                lista2.add(1,"0");
                lista2.add(2,"0");
                lista2.add(3,"0");
                lista2.add(4,"0");
                lista2.add(5,"0");
                lista2.add(6,"0");
                lista2.add(7,"0");
                lista2.add(8,"0");
                lista2.add(9,"0");
                lista2.add(10,"0");
                lista2.add(11,"0");
                // An invisible view receives no clicks, so the unlock above runs only once per
                // game.
                comenzar.setVisibility(View.INVISIBLE);
            }
        });
        // Made visible only when tot reaches 6 (see the listeners), this ends the game.
        siguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears the shared score before leaving, so the next run of the game starts
                // counting from 0.
                Globales.puntos = 0;
                // finish removes this screen from the back stack before MainActivity opens. The
                // back key is ignored here, so this button is how the player leaves.
                finish();
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);
            }
        });
        // Card index 0. Every card listener below repeats this logic and differs only in its view
        // and index. A tap shows the card, then either stores it as the first pick or scores it
        // against the stored pick.
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on a face-up card are ignored. This covers matched cards, the first pick of
                // the current turn, and a mismatched pair still waiting for volver.
                if(lista2.get(0).equals("0")) {
                    // The bounce animation plays only for a tap that is accepted, so a locked card
                    // gives no visual response.
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image1.startAnimation(animation);
                    // Locking the card before comparing means a second tap on this same card is
                    // ignored. It therefore can never be compared with itself as its own partner.
                    lista2.set(0,"1");
                    mostrar(0);
                    // First card of the turn: remember its index and wait for another card.
                    if (elegir==100) {
                        elegir = 0;
                    } else {
                        // Second card: compare letters. Example: elegir=7 holding "C" and this
                        // card holding "C" is a match. Because the card at elegir is "1" and this
                        // one was "0", the two indices always differ here.
                        if (lista.get(0).equals(lista.get(elegir))) {
                            // On a match both cards stay "1", so they remain face up and locked
                            // for the rest of the game, and each pair can count only once.
                            Globales.puntos += 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            tot += 1;
                            // The sixth match means every card is face up and locked. The running
                            // score is hidden, and siguiente shows the total instead.
                            if(tot==6){
                                siguiente.setVisibility(View.VISIBLE);
                                puntaje.setVisibility(View.INVISIBLE);
                                // Example: starting from 0 with two misses and six matches, the
                                // total shown is 0 - 20 + 60 = 40.
                                siguiente.setText("\nPUNTAJE TOTAL\n" + Integer.toString(Globales.puntos)+"\nComenzar de nuevo...\n");
                            }
                        } else {
                            // No lower bound is applied, so the score can fall below zero. For
                            // example, three misses from 0 leave -30.
                            Globales.puntos -= 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            // Both cards turn face down after TIEMPO. Until then they stay "1" and
                            // untappable, while other cards can already start the next turn.
                            volver(elegir);
                            volver(0);
                        }
                        // Reset after every second card, match or not, so the next accepted tap
                        // always starts a fresh turn.
                        elegir = 100;
                    }
                }
            }
        });
        // Card index 1, drawn in image2. Same turn logic as the index 0 listener.
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lista2.get(1).equals("0")) {
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image2.startAnimation(animation);
                    lista2.set(1,"1");
                    mostrar(1);
                    if (elegir == 100) {
                        elegir = 1;
                    } else {
                        // lista.get(elegir) is the letter of the stored first pick, which can be
                        // any unlocked index other than 1.
                        if (lista.get(1).equals(lista.get(elegir))) {
                            Globales.puntos += 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            tot += 1;
                            if(tot==6){
                                siguiente.setVisibility(View.VISIBLE);
                                puntaje.setVisibility(View.INVISIBLE);
                                siguiente.setText("\nPUNTAJE TOTAL\n" + Integer.toString(Globales.puntos)+"\nComenzar de nuevo...\n");
                            }
                        } else {
                            Globales.puntos -= 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            volver(elegir);
                            volver(1);
                        }
                        elegir = 100;
                    }
                }
            }
        });
        // Card index 2, drawn in image3. Same turn logic as the index 0 listener.
        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lista2.get(2).equals("0")) {
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image3.startAnimation(animation);
                    lista2.set(2,"1");
                    mostrar(2);
                    if (elegir == 100) {
                        elegir = 2;
                    } else {
                        if (lista.get(2).equals(lista.get(elegir))) {
                            Globales.puntos += 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            tot += 1;
                            // tot is shared by all twelve listeners, so whichever card completes
                            // the sixth pair shows the summary.
                            if(tot==6){
                                siguiente.setVisibility(View.VISIBLE);
                                puntaje.setVisibility(View.INVISIBLE);
                                siguiente.setText("\nPUNTAJE TOTAL\n" + Integer.toString(Globales.puntos)+"\nComenzar de nuevo...\n");
                            }
                        } else {
                            Globales.puntos -= 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            volver(elegir);
                            volver(2);
                        }
                        elegir = 100;
                    }
                }
            }
        });
        // Card index 3, drawn in image4. Same turn logic as the index 0 listener.
        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lista2.get(3).equals("0")) {
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image4.startAnimation(animation);
                    lista2.set(3,"1");
                    mostrar(3);
                    if (elegir == 100) {
                        elegir = 3;
                    } else {
                        if (lista.get(3).equals(lista.get(elegir))) {
                            Globales.puntos += 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            tot += 1;
                            if(tot==6){
                                siguiente.setVisibility(View.VISIBLE);
                                puntaje.setVisibility(View.INVISIBLE);
                                siguiente.setText("\nPUNTAJE TOTAL\n" + Integer.toString(Globales.puntos)+"\nComenzar de nuevo...\n");
                            }
                        } else {
                            Globales.puntos -= 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            // volver is called for the stored pick and then for this card. Both
                            // delays are scheduled at nearly the same moment, so the two cards
                            // turn face down together.
                            volver(elegir);
                            volver(3);
                        }
                        elegir = 100;
                    }
                }
            }
        });
        // Card index 4, drawn in image5. Same turn logic as the index 0 listener.
        image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lista2.get(4).equals("0")) {
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image5.startAnimation(animation);
                    lista2.set(4,"1");
                    mostrar(4);
                    if (elegir == 100) {
                        elegir = 4;
                    } else {
                        if (lista.get(4).equals(lista.get(elegir))) {
                            Globales.puntos += 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            tot += 1;
                            if(tot==6){
                                siguiente.setVisibility(View.VISIBLE);
                                puntaje.setVisibility(View.INVISIBLE);
                                siguiente.setText("\nPUNTAJE TOTAL\n" + Integer.toString(Globales.puntos)+"\nComenzar de nuevo...\n");
                            }
                        } else {
                            // The penalty and the label update happen at once. Only the turning
                            // face down waits for the handler delay.
                            Globales.puntos -= 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            volver(elegir);
                            volver(4);
                        }
                        elegir = 100;
                    }
                }
            }
        });
        // Card index 5, drawn in image6. Same turn logic as the index 0 listener.
        image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lista2.get(5).equals("0")) {
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image6.startAnimation(animation);
                    lista2.set(5,"1");
                    mostrar(5);
                    if (elegir == 100) {
                        elegir = 5;
                    } else {
                        if (lista.get(5).equals(lista.get(elegir))) {
                            Globales.puntos += 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            tot += 1;
                            if(tot==6){
                                siguiente.setVisibility(View.VISIBLE);
                                puntaje.setVisibility(View.INVISIBLE);
                                siguiente.setText("\nPUNTAJE TOTAL\n" + Integer.toString(Globales.puntos)+"\nComenzar de nuevo...\n");
                            }
                        } else {
                            Globales.puntos -= 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            volver(elegir);
                            volver(5);
                        }
                        elegir = 100;
                    }
                }
            }
        });
        // Card index 6, drawn in image7. Same turn logic as the index 0 listener.
        image7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lista2.get(6).equals("0")) {
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image7.startAnimation(animation);
                    lista2.set(6,"1");
                    mostrar(6);
                    if (elegir == 100) {
                        elegir = 6;
                    } else {
                        if (lista.get(6).equals(lista.get(elegir))) {
                            Globales.puntos += 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            tot += 1;
                            if(tot==6){
                                siguiente.setVisibility(View.VISIBLE);
                                puntaje.setVisibility(View.INVISIBLE);
                                siguiente.setText("\nPUNTAJE TOTAL\n" + Integer.toString(Globales.puntos)+"\nComenzar de nuevo...\n");
                            }
                        } else {
                            Globales.puntos -= 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            volver(elegir);
                            volver(6);
                        }
                        elegir = 100;
                    }
                }
            }
        });
        // Card index 7, drawn in image8. Same turn logic as the index 0 listener.
        image8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lista2.get(7).equals("0")) {
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image8.startAnimation(animation);
                    lista2.set(7,"1");
                    mostrar(7);
                    if (elegir == 100) {
                        elegir = 7;
                    } else {
                        if (lista.get(7).equals(lista.get(elegir))) {
                            Globales.puntos += 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            tot += 1;
                            if(tot==6){
                                siguiente.setVisibility(View.VISIBLE);
                                puntaje.setVisibility(View.INVISIBLE);
                                siguiente.setText("\nPUNTAJE TOTAL\n" + Integer.toString(Globales.puntos)+"\nComenzar de nuevo...\n");
                            }
                        } else {
                            Globales.puntos -= 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            volver(elegir);
                            volver(7);
                        }
                        elegir = 100;
                    }
                }
            }
        });
        // Card index 8, drawn in image9. Same turn logic as the index 0 listener.
        image9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lista2.get(8).equals("0")) {
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image9.startAnimation(animation);
                    lista2.set(8,"1");
                    mostrar(8);
                    if (elegir == 100) {
                        elegir = 8;
                    } else {
                        if (lista.get(8).equals(lista.get(elegir))) {
                            Globales.puntos += 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            tot += 1;
                            if(tot==6){
                                siguiente.setVisibility(View.VISIBLE);
                                puntaje.setVisibility(View.INVISIBLE);
                                siguiente.setText("\nPUNTAJE TOTAL\n" + Integer.toString(Globales.puntos)+"\nComenzar de nuevo...\n");
                            }
                        } else {
                            Globales.puntos -= 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            volver(elegir);
                            volver(8);
                        }
                        elegir = 100;
                    }
                }
            }
        });
        // Card index 9, drawn in image10. Same turn logic as the index 0 listener.
        image10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lista2.get(9).equals("0")) {
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image10.startAnimation(animation);
                    lista2.set(9,"1");
                    mostrar(9);
                    if (elegir == 100) {
                        elegir = 9;
                    } else {
                        if (lista.get(9).equals(lista.get(elegir))) {
                            Globales.puntos += 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            tot += 1;
                            if(tot==6){
                                siguiente.setVisibility(View.VISIBLE);
                                puntaje.setVisibility(View.INVISIBLE);
                                siguiente.setText("\nPUNTAJE TOTAL\n" + Integer.toString(Globales.puntos)+"\nComenzar de nuevo...\n");
                            }
                        } else {
                            Globales.puntos -= 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            volver(elegir);
                            volver(9);
                        }
                        elegir = 100;
                    }
                }
            }
        });
        // Card index 10, drawn in image11. Same turn logic as the index 0 listener.
        image11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lista2.get(10).equals("0")) {
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image11.startAnimation(animation);
                    lista2.set(10, "1");
                    mostrar(10);
                    if (elegir == 100) {
                        elegir = 10;
                    } else {
                        if (lista.get(10).equals(lista.get(elegir))) {
                            Globales.puntos += 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            tot += 1;
                            if(tot==6){
                                siguiente.setVisibility(View.VISIBLE);
                                puntaje.setVisibility(View.INVISIBLE);
                                siguiente.setText("\nPUNTAJE TOTAL\n" + Integer.toString(Globales.puntos)+"\nComenzar de nuevo...\n");
                            }
                        } else {
                            Globales.puntos -= 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            volver(elegir);
                            volver(10);
                        }
                        elegir = 100;
                    }
                }
            }
        });
        // Card index 11, drawn in image12, the last card. Same turn logic as the index 0 listener.
        image12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lista2.get(11).equals("0")) {
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image12.startAnimation(animation);
                    lista2.set(11, "1");
                    mostrar(11);
                    if (elegir == 100) {
                        elegir = 11;
                    } else {
                        if (lista.get(11).equals(lista.get(elegir))) {
                            Globales.puntos += 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            tot += 1;
                            if(tot==6){
                                siguiente.setVisibility(View.VISIBLE);
                                puntaje.setVisibility(View.INVISIBLE);
                                siguiente.setText("\nPUNTAJE TOTAL\n" + Integer.toString(Globales.puntos)+"\nComenzar de nuevo...\n");
                            }
                        } else {
                            Globales.puntos -= 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            volver(elegir);
                            volver(11);
                        }
                        elegir = 100;
                    }
                }
            }
        });
    }

    /**
     * Draws the face of card pos. pos selects the ImageView (index 0 is image1, through index 11
     * is image12), and the letter at lista.get(pos) selects one of six drawables. A pos outside 0
     * to 11 or a letter outside A to F draws nothing. Because the letters are distinct, at most
     * one load runs per call. It is used both for the preview in onCreate and for each accepted
     * tap.
     */
    @SuppressLint("CheckResult")
    public void mostrar(int pos){
        if(pos==0){
            // Every position uses the same letter-to-drawable mapping, so both cards holding one
            // letter show the same picture. That shared picture is what the player matches by eye,
            // while the listeners match by letter.
            if(lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image1);
            }
            if(lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image1);
            }
            if(lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image1);
            }
            if(lista.get(pos).equals("D")){
                Picasso.get().load(R.drawable.caballo).into(image1);
            }
            if(lista.get(pos).equals("E")){
                Picasso.get().load(R.drawable.guerra).into(image1);
            }
            if(lista.get(pos).equals("F")){
                Picasso.get().load(R.drawable.guemes3).into(image1);
            }
        }
        // Same mapping as above, drawn into image2.
        if(pos==1){
            if(lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image2);
            }
            if(lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image2);
            }
            if(lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image2);
            }
            if(lista.get(pos).equals("D")){
                Picasso.get().load(R.drawable.caballo).into(image2);
            }
            if(lista.get(pos).equals("E")){
                Picasso.get().load(R.drawable.guerra).into(image2);
            }
            if(lista.get(pos).equals("F")){
                Picasso.get().load(R.drawable.guemes3).into(image2);
            }
        }
        // Same mapping as above, drawn into image3.
        if(pos==2){
            if(lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image3);
            }
            if(lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image3);
            }
            if(lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image3);
            }
            if(lista.get(pos).equals("D")){
                Picasso.get().load(R.drawable.caballo).into(image3);
            }
            if(lista.get(pos).equals("E")){
                Picasso.get().load(R.drawable.guerra).into(image3);
            }
            if(lista.get(pos).equals("F")){
                Picasso.get().load(R.drawable.guemes3).into(image3);
            }
        }
        // Same mapping as above, drawn into image4.
        if(pos==3){
            if(lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image4);
            }
            if(lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image4);
            }
            if(lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image4);
            }
            if(lista.get(pos).equals("D")){
                Picasso.get().load(R.drawable.caballo).into(image4);
            }
            if(lista.get(pos).equals("E")){
                Picasso.get().load(R.drawable.guerra).into(image4);
            }
            if(lista.get(pos).equals("F")){
                Picasso.get().load(R.drawable.guemes3).into(image4);
            }
        }
        // Same mapping as above, drawn into image5.
        if(pos==4){
            if(lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image5);
            }
            if(lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image5);
            }
            if(lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image5);
            }
            if(lista.get(pos).equals("D")){
                Picasso.get().load(R.drawable.caballo).into(image5);
            }
            if(lista.get(pos).equals("E")){
                Picasso.get().load(R.drawable.guerra).into(image5);
            }
            if(lista.get(pos).equals("F")){
                Picasso.get().load(R.drawable.guemes3).into(image5);
            }
        }
        // Same mapping as above, drawn into image6.
        if(pos==5){
            if(lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image6);
            }
            if(lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image6);
            }
            if(lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image6);
            }
            if(lista.get(pos).equals("D")){
                Picasso.get().load(R.drawable.caballo).into(image6);
            }
            if(lista.get(pos).equals("E")){
                Picasso.get().load(R.drawable.guerra).into(image6);
            }
            if(lista.get(pos).equals("F")){
                Picasso.get().load(R.drawable.guemes3).into(image6);
            }
        }
        // Same mapping as above, drawn into image7.
        if(pos==6){
            if(lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image7);
            }
            if(lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image7);
            }
            if(lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image7);
            }
            if(lista.get(pos).equals("D")){
                Picasso.get().load(R.drawable.caballo).into(image7);
            }
            if(lista.get(pos).equals("E")){
                Picasso.get().load(R.drawable.guerra).into(image7);
            }
            if(lista.get(pos).equals("F")){
                Picasso.get().load(R.drawable.guemes3).into(image7);
            }
        }
        // Same mapping as above, drawn into image8.
        if(pos==7){
            if(lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image8);
            }
            if(lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image8);
            }
            if(lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image8);
            }
            if(lista.get(pos).equals("D")){
                Picasso.get().load(R.drawable.caballo).into(image8);
            }
            if(lista.get(pos).equals("E")){
                Picasso.get().load(R.drawable.guerra).into(image8);
            }
            if(lista.get(pos).equals("F")){
                Picasso.get().load(R.drawable.guemes3).into(image8);
            }
        }
        // Same mapping as above, drawn into image9.
        if(pos==8){
            if(lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image9);
            }
            if(lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image9);
            }
            if(lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image9);
            }
            if(lista.get(pos).equals("D")){
                Picasso.get().load(R.drawable.caballo).into(image9);
            }
            if(lista.get(pos).equals("E")){
                Picasso.get().load(R.drawable.guerra).into(image9);
            }
            if(lista.get(pos).equals("F")){
                Picasso.get().load(R.drawable.guemes3).into(image9);
            }
        }
        // Same mapping as above, drawn into image10.
        if(pos==9){
            if(lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image10);
            }
            if(lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image10);
            }
            if(lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image10);
            }
            if(lista.get(pos).equals("D")){
                Picasso.get().load(R.drawable.caballo).into(image10);
            }
            if(lista.get(pos).equals("E")){
                Picasso.get().load(R.drawable.guerra).into(image10);
            }
            if(lista.get(pos).equals("F")){
                Picasso.get().load(R.drawable.guemes3).into(image10);
            }
        }
        // Same mapping as above, drawn into image11.
        if(pos==10){
            if(lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image11);
            }
            if(lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image11);
            }
            if(lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image11);
            }
            if(lista.get(pos).equals("D")){
                Picasso.get().load(R.drawable.caballo).into(image11);
            }
            if(lista.get(pos).equals("E")){
                Picasso.get().load(R.drawable.guerra).into(image11);
            }
            if(lista.get(pos).equals("F")){
                Picasso.get().load(R.drawable.guemes3).into(image11);
            }
        }
        // Same mapping as above, drawn into image12, the last card.
        if(pos==11){
            if(lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image12);
            }
            if(lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image12);
            }
            if(lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image12);
            }
            if(lista.get(pos).equals("D")){
                Picasso.get().load(R.drawable.caballo).into(image12);
            }
            if(lista.get(pos).equals("E")){
                Picasso.get().load(R.drawable.guerra).into(image12);
            }
            if(lista.get(pos).equals("F")){
                Picasso.get().load(R.drawable.guemes3).into(image12);
            }
        }

    }
    /**
     * Schedules card pos to turn face down after TIEMPO milliseconds, and returns at once. pos is
     * final because the anonymous Runnable captures it. The listeners call this only after a
     * mismatch, once for each card of the pair.
     */
    public void volver(final int pos){
        handler.postDelayed(new Runnable() {
            @SuppressLint("CheckResult")
            @Override
            public void run() {
                // The card is unlocked only when the delay ends. It stays "1" and ignores taps
                // until then, which keeps the player from turning it again while both faces are
                // still being shown.
                lista2.set(pos,"0");
                // pos picks the view with the same index-to-view pairing as mostrar. Any pos
                // outside 0 to 11 still gets its state reset but no image change.
                if(pos==0){
                    Picasso.get().load(R.drawable.escudo).into(image1);
                }
                if(pos==1){
                    Picasso.get().load(R.drawable.escudo).into(image2);
                }
                if(pos==2){
                    Picasso.get().load(R.drawable.escudo).into(image3);
                }
                if(pos==3){
                    Picasso.get().load(R.drawable.escudo).into(image4);
                }
                if(pos==4){
                    Picasso.get().load(R.drawable.escudo).into(image5);
                }
                if(pos==5){
                    Picasso.get().load(R.drawable.escudo).into(image6);
                }
                if(pos==6){
                    Picasso.get().load(R.drawable.escudo).into(image7);
                }
                if(pos==7){
                    Picasso.get().load(R.drawable.escudo).into(image8);
                }
                if(pos==8){
                    Picasso.get().load(R.drawable.escudo).into(image9);
                }
                if(pos==9){
                    Picasso.get().load(R.drawable.escudo).into(image10);
                }
                if(pos==10){
                    Picasso.get().load(R.drawable.escudo).into(image11);
                }
                if(pos==11){
                    Picasso.get().load(R.drawable.escudo).into(image12);
                }
            }
        },TIEMPO);
    }

    /**
     * The empty override ignores the back key, keeping the player on this screen until siguiente
     * is tapped. The lint warning about not calling super is suppressed because skipping that call
     * is what disables back.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed(){
    }
}
