/*
 * Runs a memory-matching round on ten image tiles: onCreate shuffles five letter pairs into lista,
 * shows every face through mostrar, and the comenzar button covers them all and unlocks tapping.
 * Each tile's click handler reads and writes shared state. lista2 decides which tiles may be
 * tapped, elegir holds the first tile of a pair, tot counts matched pairs, and the static
 * Globales.puntos carries the score. A wrong pair goes to volver, which covers both tiles again
 * and unlocks them after TIEMPO milliseconds. Once all five pairs are matched, siguiente appears
 * and leads to Preguntas4.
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
 * Tile state lives in instance fields, so each new instance of this activity starts with a fresh,
 * newly shuffled board.
 */
public class nivel3 extends AppCompatActivity {

    /**
     * Tiles in board order: imageN shows lista entry N-1, and mostrar, volver and the click
     * handlers all map indices to these views the same way.
     */
    ImageView image1, image2, image3, image4, image5, image6, image7, image8, image9, image10;
    /**
     * Index of the first tile turned in the current pair, or 10 when none is pending; 10 works as
     * the marker because tile indices run 0 to 9.
     */
    int elegir = 10;
    /**
     * Hidden face of each tile as a letter A to E; after onCreate it holds exactly two of each
     * letter, so every tile has one partner.
     */
    ArrayList<String>  lista = new ArrayList<String>();
    /**
     * Per-tile lock read by the click handlers: "0" means the tile is covered and may be tapped,
     * and "1" means it is face up or not yet in play, so taps are ignored. Only indices 0 to 9 are
     * ever read.
     */
    ArrayList<String>  lista2 = new ArrayList<String>();
    TextView comenzar;
    TextView puntaje;
    TextView siguiente;

    /**
     * Delay in milliseconds before volver covers a mismatched tile, which leaves both faces
     * visible for one second.
     */
    private final int TIEMPO = 1000;
    /**
     * Created during construction on the main thread, so the delayed Runnables posted by volver
     * run there and may touch the views.
     */
    Handler handler = new Handler();
    /**
     * Pairs matched so far; reaching 5 means every pair is found. A pair can count only once
     * because matched tiles stay locked at "1".
     */
    int tot = 0;


    /**
     * Builds the board: binds the views, shows the current score, fills and shuffles lista, locks
     * every tile, reveals all faces, and then wires the start, next and ten tile listeners. lista
     * must be filled and shuffled before mostrar reads it, and lista2 must be filled before any
     * tile handler runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nivel3);

        image1 =  findViewById(R.id.imageView7);
        image2 =  findViewById(R.id.imageView8);
        image3 =  findViewById(R.id.imageView17);
        image4 =  findViewById(R.id.imageView18);
        image5 =  findViewById(R.id.imageView19);
        image6 =  findViewById(R.id.imageView20);
        image7 =  findViewById(R.id.imageView21);
        image8 =  findViewById(R.id.imageView22);
        image9 =  findViewById(R.id.imageView23);
        image10 =  findViewById(R.id.imageView24);
        comenzar = findViewById(R.id.textView11);
        puntaje = findViewById(R.id.textView13);
        siguiente = findViewById(R.id.textView12);

        // The display starts from whatever Globales.puntos already holds, so points carried in are
        // kept; each tile handler rewrites this text after changing the total.
        puntaje.setText(Integer.toString(Globales.puntos) +"\npuntos");

        // Five letters, each added twice, make the five pairs; mostrar maps each letter to one
        // drawable, so a new letter here also needs a branch there.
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



        // Random order on each creation; the positions of the pairs are fixed from here on.
        Collections.shuffle(lista);

        // All tiles start locked at "1", so taps do nothing while the faces are shown for
        // memorizing; only the comenzar handler unlocks them.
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

        // Reveals every face so the player can memorize the layout before comenzar covers it; for
        // example, if shuffling put "C" at index 3, mostrar(3) loads guemes2 into image4.
        for (int i=0;i<lista.size();i++){
            mostrar(i);
        }

        // Starts play: it covers every tile with the escudo image, unlocks all ten, and then hides
        // its own button.
        comenzar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the cover image goes into the views; the faces stay in lista and appear
                // again only through mostrar.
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

                // add with an index inserts rather than replaces, so these ten "0" entries take
                // positions 0 to 9 and push the earlier "1" entries to 10 to 19, where nothing
                // reads them; the handlers therefore see every tile as unlocked.
                lista2.add(0, "0");
                lista2.add(1, "0");
                lista2.add(2, "0");
                lista2.add(3, "0");
                lista2.add(4, "0");
                lista2.add(5, "0");
                lista2.add(6, "0");
                lista2.add(7, "0");
                lista2.add(8, "0");
                lista2.add(9, "0");

                // An INVISIBLE view receives no clicks, so this unlock runs once per board and
                // never inserts a second set of entries.
                comenzar.setVisibility(View.INVISIBLE);

            }


        });

        // Leads to the next screen; a tile handler makes it visible when tot reaches 5.
        siguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // finish only marks the activity to close while this method keeps running, so the
                // Intent is still built and Preguntas4 started, and this board does not stay
                // behind it.
                finish();
                Intent intent = new Intent(getApplicationContext(), Preguntas4.class);
                startActivity(intent);
            }


        });

        // Tile handler for index 0; the nine handlers after it repeat the same logic with their
        // own index and view. A tap counts only if the tile is unlocked, so face-up tiles, matched
        // tiles, and every tile before comenzar cannot be picked.
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checking the lock also stops a tile from pairing with itself: the first tap sets
                // it to "1", so a second tap on the same tile does nothing.
                if (lista2.get(0).equals("0")) {

                    Animation miAnimacion = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image1.startAnimation(miAnimacion);

                    // The tile is locked before it is turned, so it stays face up and untappable
                    // until volver unlocks it, or for good if it ends up matched.
                    lista2.set(0,"1");
                    mostrar(0);

                // No tile is pending, so this tap becomes the first of a pair and waits for the
                // next one.
                if (elegir == 10){
                    elegir = 0;
                }else{
                    // Second tile of a pair: compare the two hidden letters. For example, if
                    // elegir is 4 and both lista.get(0) and lista.get(4) are "D", the pair
                    // matches.
                    if (lista.get(0).equals(lista.get(elegir))){

                        // Match: add 10 points and refresh the label; both tiles keep their "1"
                        // lock, so they stay face up for the rest of the round.
                        Globales.puntos = Globales.puntos + 10;
                        puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                        tot = tot + 1;
                        // Five letters mean five pairs, so the fifth match ends the round by
                        // showing siguiente.
                        if (tot == 5){
                            siguiente.setVisibility(View.VISIBLE);
                        }
                    }else{
                        // Miss: subtract 10 points; nothing in this code keeps the score from
                        // going below zero.
                        Globales.puntos = Globales.puntos - 10;
                        puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                        // Both tiles stay visible and locked for TIEMPO, then volver covers and
                        // unlocks each one.
                        volver(elegir);
                        volver(0);

                    }
                    // The marker is reset right away, not after the delay, so the next tap starts
                    // a new pair even while a missed pair is still face up.
                    elegir = 10;

                }



            }

            }
        });

        // Same flow as the image1 handler, for index 1 and image2.
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lista2.get(1).equals("0")) {

                    Animation miAnimacion = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image2.startAnimation(miAnimacion);

                    lista2.set(1,"1");
                    mostrar(1);

                    if (elegir == 10){
                        elegir = 1;
                    }else{
                        // Example: if elegir is 7 and lista.get(1) and lista.get(7) are both "A",
                        // tot goes up by one and both tiles stay face up.
                        if (lista.get(1).equals(lista.get(elegir))){

                            Globales.puntos = Globales.puntos + 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            tot = tot + 1;
                            if (tot == 5){
                                siguiente.setVisibility(View.VISIBLE);
                            }
                        }else{
                            Globales.puntos = Globales.puntos - 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            volver(elegir);
                            volver(1);

                        }
                        elegir = 10;

                    }

                }

            }
        });

        // Same flow as the image1 handler, for index 2 and image3.
        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lista2.get(2).equals("0")) {

                    Animation miAnimacion = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image3.startAnimation(miAnimacion);

                    lista2.set(2,"1");
                    mostrar(2);

                    if (elegir == 10){
                        elegir = 2;
                    }else{
                        if (lista.get(2).equals(lista.get(elegir))){

                            Globales.puntos = Globales.puntos + 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            tot = tot + 1;
                            if (tot == 5){
                                siguiente.setVisibility(View.VISIBLE);
                            }
                        }else{
                            Globales.puntos = Globales.puntos - 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            volver(elegir);
                            volver(2);

                        }
                        elegir = 10;

                    }

                }
            }
        });

        // Same flow as the image1 handler, for index 3 and image4.
        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lista2.get(3).equals("0")) {

                    Animation miAnimacion = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image4.startAnimation(miAnimacion);

                    lista2.set(3,"1");
                    mostrar(3);

                    if (elegir == 10){
                        elegir = 3;
                    }else{
                        if (lista.get(3).equals(lista.get(elegir))){

                            Globales.puntos = Globales.puntos + 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            tot = tot + 1;
                            if (tot == 5){
                                siguiente.setVisibility(View.VISIBLE);
                            }
                        }else{
                            Globales.puntos = Globales.puntos - 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            volver(elegir);
                            volver(3);

                        }
                        elegir = 10;

                    }

                }
            }
        });

        // Same flow as the image1 handler, for index 4 and image5.
        image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lista2.get(4).equals("0")) {

                    Animation miAnimacion = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image5.startAnimation(miAnimacion);

                    lista2.set(4,"1");
                    mostrar(4);

                    if (elegir == 10){
                        elegir = 4;
                    }else{
                        // Example of a miss: elegir is 2 with "B" and this tile holds "E", so 10
                        // points are taken off and volver(2) and volver(4) cover both tiles after
                        // one second.
                        if (lista.get(4).equals(lista.get(elegir))){

                            Globales.puntos = Globales.puntos + 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            tot = tot + 1;
                            if (tot == 5){
                                siguiente.setVisibility(View.VISIBLE);
                            }
                        }else{
                            Globales.puntos = Globales.puntos - 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            volver(elegir);
                            volver(4);

                        }
                        elegir = 10;

                    }

                }
            }
        });

        // Same flow as the image1 handler, for index 5 and image6.
        image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lista2.get(5).equals("0")) {

                    Animation miAnimacion = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image6.startAnimation(miAnimacion);

                    lista2.set(5,"1");
                    mostrar(5);


                    if (elegir == 10){
                        elegir = 5;
                    }else{
                        if (lista.get(5).equals(lista.get(elegir))){

                            Globales.puntos = Globales.puntos + 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            tot = tot + 1;
                            if (tot == 5){
                                siguiente.setVisibility(View.VISIBLE);
                            }
                        }else{
                            Globales.puntos = Globales.puntos - 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            volver(elegir);
                            volver(5);

                        }
                        elegir = 10;

                    }

                }
            }
        });

        // Same flow as the image1 handler, for index 6 and image7.
        image7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lista2.get(6).equals("0")) {

                    Animation miAnimacion = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image7.startAnimation(miAnimacion);

                    lista2.set(6,"1");
                    mostrar(6);


                    if (elegir == 10){
                        elegir = 6;
                    }else{
                        if (lista.get(6).equals(lista.get(elegir))){

                            Globales.puntos = Globales.puntos + 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            tot = tot + 1;
                            if (tot == 5){
                                siguiente.setVisibility(View.VISIBLE);
                            }
                        }else{
                            Globales.puntos = Globales.puntos - 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            volver(elegir);
                            volver(6);

                        }
                        elegir = 10;

                    }
                }
            }
        });

        // Same flow as the image1 handler, for index 7 and image8.
        image8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lista2.get(7).equals("0")) {

                    Animation miAnimacion = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image8.startAnimation(miAnimacion);

                    lista2.set(7,"1");
                    mostrar(7);

                    if (elegir == 10){
                        elegir = 7;
                    }else{
                        if (lista.get(7).equals(lista.get(elegir))){

                            Globales.puntos = Globales.puntos + 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            tot = tot + 1;
                            if (tot == 5){
                                siguiente.setVisibility(View.VISIBLE);
                            }
                        }else{
                            Globales.puntos = Globales.puntos - 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            volver(elegir);
                            volver(7);

                        }
                        elegir = 10;

                    }
                }
            }
        });

        // Same flow as the image1 handler, for index 8 and image9.
        image9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lista2.get(8).equals("0")) {

                    Animation miAnimacion = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image9.startAnimation(miAnimacion);

                    lista2.set(8,"1");
                    mostrar(8);

                    if (elegir == 10){
                        elegir = 8;
                    }else{
                        if (lista.get(8).equals(lista.get(elegir))){

                            Globales.puntos = Globales.puntos + 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            tot = tot + 1;
                            if (tot == 5){
                                siguiente.setVisibility(View.VISIBLE);
                            }
                        }else{
                            Globales.puntos = Globales.puntos - 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            volver(elegir);
                            volver(8);

                        }
                        elegir = 10;

                    }
                }
            }
        });

        // Same flow as the image1 handler, for index 9 and image10.
        image10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lista2.get(9).equals("0")) {

                    Animation miAnimacion = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image10.startAnimation(miAnimacion);

                    lista2.set(9,"1");
                    mostrar(9);

                    if (elegir == 10){
                        elegir = 9;
                    }else{
                        // If this tile was tapped first, elegir already holds 9 from an earlier
                        // tap and never reaches this branch with itself, because the lock blocks a
                        // repeat tap.
                        if (lista.get(9).equals(lista.get(elegir))){

                            Globales.puntos = Globales.puntos + 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            tot = tot + 1;
                            if (tot == 5){
                                siguiente.setVisibility(View.VISIBLE);
                            }
                        }else{

                            Globales.puntos = Globales.puntos - 10;
                            puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
                            // Two separate delayed tasks are posted, one for each tile; they run
                            // in posting order, each on its own.
                            volver(elegir);
                            volver(9);

                        }
                        elegir = 10;

                    }
                }
            }
        });
    }

    /**
     * Shows the hidden face of tile pos by looking up its letter in lista, choosing the drawable
     * for that letter, and loading it with Picasso into the matching ImageView. An index outside 0
     * to 9 or a letter other than A to E loads nothing and leaves the view as it was. onCreate
     * calls it for the first reveal, and each tile handler calls it when its tile is turned.
     */
    public void mostrar(int pos){

        // The branches are separate ifs, but only one pos test and one letter test can hold at
        // once, so valid input leads to exactly one load.
        if (pos == 0){

            if (lista.get(pos).equals("A")) {

                Picasso.get().load(R.drawable.guemes).into(image1);

            }
            if (lista.get(pos).equals("B")) {

                Picasso.get().load(R.drawable.sanmartin).into(image1);

            }
            if (lista.get(pos).equals("C")) {

                Picasso.get().load(R.drawable.guemes2).into(image1);

            }
            if (lista.get(pos).equals("D")) {

                Picasso.get().load(R.drawable.caballo).into(image1);

            }
            if (lista.get(pos).equals("E")) {

                Picasso.get().load(R.drawable.guerra).into(image1);

            }

        }

        if (pos == 1){

            if (lista.get(pos).equals("A")) {

                Picasso.get().load(R.drawable.guemes).into(image2);

            }
            if (lista.get(pos).equals("B")) {

                Picasso.get().load(R.drawable.sanmartin).into(image2);

            }
            if (lista.get(pos).equals("C")) {

                Picasso.get().load(R.drawable.guemes2).into(image2);

            }
            if (lista.get(pos).equals("D")) {

                Picasso.get().load(R.drawable.caballo).into(image2);

            }
            if (lista.get(pos).equals("E")) {

                Picasso.get().load(R.drawable.guerra).into(image2);

            }

        }

        if (pos == 2){

            if (lista.get(pos).equals("A")) {

                Picasso.get().load(R.drawable.guemes).into(image3);

            }
            if (lista.get(pos).equals("B")) {

                Picasso.get().load(R.drawable.sanmartin).into(image3);

            }
            if (lista.get(pos).equals("C")) {

                Picasso.get().load(R.drawable.guemes2).into(image3);

            }
            if (lista.get(pos).equals("D")) {

                Picasso.get().load(R.drawable.caballo).into(image3);

            }
            if (lista.get(pos).equals("E")) {

                Picasso.get().load(R.drawable.guerra).into(image3);

            }

        }

        if (pos == 3){

            if (lista.get(pos).equals("A")) {

                Picasso.get().load(R.drawable.guemes).into(image4);

            }
            if (lista.get(pos).equals("B")) {

                Picasso.get().load(R.drawable.sanmartin).into(image4);

            }
            if (lista.get(pos).equals("C")) {

                Picasso.get().load(R.drawable.guemes2).into(image4);

            }
            if (lista.get(pos).equals("D")) {

                Picasso.get().load(R.drawable.caballo).into(image4);

            }
            if (lista.get(pos).equals("E")) {

                Picasso.get().load(R.drawable.guerra).into(image4);

            }

        }

        if (pos == 4){

            if (lista.get(pos).equals("A")) {

                Picasso.get().load(R.drawable.guemes).into(image5);

            }
            if (lista.get(pos).equals("B")) {

                Picasso.get().load(R.drawable.sanmartin).into(image5);

            }
            if (lista.get(pos).equals("C")) {

                Picasso.get().load(R.drawable.guemes2).into(image5);

            }
            if (lista.get(pos).equals("D")) {

                Picasso.get().load(R.drawable.caballo).into(image5);

            }
            if (lista.get(pos).equals("E")) {

                Picasso.get().load(R.drawable.guerra).into(image5);

            }

        }

        if (pos == 5){

            if (lista.get(pos).equals("A")) {

                Picasso.get().load(R.drawable.guemes).into(image6);

            }
            if (lista.get(pos).equals("B")) {

                Picasso.get().load(R.drawable.sanmartin).into(image6);

            }
            if (lista.get(pos).equals("C")) {

                Picasso.get().load(R.drawable.guemes2).into(image6);

            }
            if (lista.get(pos).equals("D")) {

                Picasso.get().load(R.drawable.caballo).into(image6);

            }
            if (lista.get(pos).equals("E")) {

                Picasso.get().load(R.drawable.guerra).into(image6);

            }

        }

        if (pos == 6){

            if (lista.get(pos).equals("A")) {

                Picasso.get().load(R.drawable.guemes).into(image7);

            }
            if (lista.get(pos).equals("B")) {

                Picasso.get().load(R.drawable.sanmartin).into(image7);

            }
            if (lista.get(pos).equals("C")) {

                Picasso.get().load(R.drawable.guemes2).into(image7);

            }
            if (lista.get(pos).equals("D")) {

                Picasso.get().load(R.drawable.caballo).into(image7);

            }
            if (lista.get(pos).equals("E")) {

                Picasso.get().load(R.drawable.guerra).into(image7);

            }

        }

        if (pos == 7){

            if (lista.get(pos).equals("A")) {

                Picasso.get().load(R.drawable.guemes).into(image8);

            }
            if (lista.get(pos).equals("B")) {

                Picasso.get().load(R.drawable.sanmartin).into(image8);

            }
            if (lista.get(pos).equals("C")) {

                Picasso.get().load(R.drawable.guemes2).into(image8);

            }
            if (lista.get(pos).equals("D")) {

                Picasso.get().load(R.drawable.caballo).into(image8);

            }
            if (lista.get(pos).equals("E")) {

                Picasso.get().load(R.drawable.guerra).into(image8);

            }

        }

        if (pos == 8){

            if (lista.get(pos).equals("A")) {

                Picasso.get().load(R.drawable.guemes).into(image9);

            }
            if (lista.get(pos).equals("B")) {

                Picasso.get().load(R.drawable.sanmartin).into(image9);

            }
            if (lista.get(pos).equals("C")) {

                Picasso.get().load(R.drawable.guemes2).into(image9);

            }
            if (lista.get(pos).equals("D")) {

                Picasso.get().load(R.drawable.caballo).into(image9);

            }
            if (lista.get(pos).equals("E")) {

                Picasso.get().load(R.drawable.guerra).into(image9);

            }

        }

        // Last tile, image10; every branch repeats the same letter-to-drawable table, so a change
        // to the pairs must be made in all ten.
        if (pos == 9){

            if (lista.get(pos).equals("A")) {

                Picasso.get().load(R.drawable.guemes).into(image10);

            }
            if (lista.get(pos).equals("B")) {

                Picasso.get().load(R.drawable.sanmartin).into(image10);

            }
            if (lista.get(pos).equals("C")) {

                Picasso.get().load(R.drawable.guemes2).into(image10);

            }
            if (lista.get(pos).equals("D")) {

                Picasso.get().load(R.drawable.caballo).into(image10);

            }
            if (lista.get(pos).equals("E")) {

                Picasso.get().load(R.drawable.guerra).into(image10);

            }

        }


    }

    /**
     * Empty override: the back button does nothing, so the only way off this screen is siguiente.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Schedules tile pos to be covered and unlocked after TIEMPO milliseconds. It returns at once
     * and the work runs later on the handler's thread; on a miss the tile handlers call it twice,
     * once per tile.
     */
    public void volver(final int pos)
    {

        // pos is declared final so the anonymous Runnable can capture it.
        handler.postDelayed(new Runnable() {
            public void run() {

                // Restoring "0" makes the tile tappable again only after the delay, so until then
                // its face stays visible and taps on it are ignored.
                lista2.set(pos,"0");

                // Covers the tile again with escudo, the same image comenzar uses for a hidden
                // tile; only the branch for pos runs.
                if (pos == 0) {
                    Picasso.get().load(R.drawable.escudo).into(image1);
                }
                if (pos == 1){
                    Picasso.get().load(R.drawable.escudo).into(image2);
                }
                if (pos == 2){
                    Picasso.get().load(R.drawable.escudo).into(image3);
                }
                if (pos == 3){
                    Picasso.get().load(R.drawable.escudo).into(image4);
                }
                if (pos == 4){
                    Picasso.get().load(R.drawable.escudo).into(image5);
                }
                if (pos == 5){
                    Picasso.get().load(R.drawable.escudo).into(image6);
                }
                if (pos == 6){
                    Picasso.get().load(R.drawable.escudo).into(image7);
                }
                if (pos == 7){
                    Picasso.get().load(R.drawable.escudo).into(image8);
                }
                if (pos == 8){
                    Picasso.get().load(R.drawable.escudo).into(image9);
                }
                if (pos == 9){
                    Picasso.get().load(R.drawable.escudo).into(image10);
                }

            }
        }, TIEMPO);

    }
}
