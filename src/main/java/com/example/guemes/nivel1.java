/*
 * Runs a memory pairs game over six image tiles: `lista` holds three letter pairs in shuffled
 * order, and `lista2` holds one flag per tile. A "0" flag means the tile is covered and can be
 * tapped, and a "1" flag means it is showing or locked. All faces are shown at first; the start
 * label covers them and unlocks the tiles. Each tap reveals a face through `mostrar`, and `elegir`
 * remembers the first tile of a pair. The second tap compares letters: a match adds 10 to
 * `Globales.puntos` and counts toward three pairs, and a mismatch subtracts 10 and re-covers both
 * tiles after a delay via `volver`. After three matches the next label appears and leads to
 * `Preguntas2`.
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

public class nivel1 extends AppCompatActivity {

    ImageView image1,image2,image3,image4,image5,image6;
    TextView comenzar,puntaje,siguiente;

    /**
     * Index of the first tile revealed in the current pair, or 10 as a marker that no tile is
     * waiting for its partner; 10 lies outside the valid range 0–5.
     */
    int elegir = 10;
    /**
     * Face letter for each tile; each of "A", "B" and "C" appears exactly twice, so matching
     * letters form a pair.
     */
    ArrayList<String> lista = new ArrayList<>();
    /**
     * Per-tile lock flags. Tile listeners act only when the flag is "0"; a tile is set to "1" when
     * revealed, and back to "0" only by `volver`.
     */
    ArrayList<String> lista2 = new ArrayList<>();
    /**
     * Delay in milliseconds before a mismatched pair is covered again, which gives the player time
     * to see both faces.
     */
    private final int TIEMPO = 1000;
    Handler handler = new Handler();
    /**
     * Pairs matched so far; reaching 3 means every tile is matched.
     */
    int tot = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nivel1);

        image1 = findViewById(R.id.imageView);
        image2 = findViewById(R.id.imageView2);
        image3 = findViewById(R.id.imageView3);
        image4 = findViewById(R.id.imageView4);
        image5 = findViewById(R.id.imageView5);
        image6 = findViewById(R.id.imageView6);
        comenzar = findViewById(R.id.textView3);
        puntaje = findViewById(R.id.textView4);
        siguiente = findViewById(R.id.textView5);

        puntaje.setText(Integer.toString(Globales.puntos)+"\n"+"puntos");

        lista.add(0,"A");
        lista.add(1,"A");
        lista.add(2,"B");
        lista.add(3,"B");
        lista.add(4,"C");
        lista.add(5,"C");
        // Shuffling before `mostrar` runs means the faces first shown already use the randomized
        // layout.
        Collections.shuffle(lista);

        // All flags start as "1", so taps on tiles are ignored while the faces are shown, until
        // the start label is tapped.
        lista2.add(0,"1");
        lista2.add(1,"1");
        lista2.add(2,"1");
        lista2.add(3,"1");
        lista2.add(4,"1");
        lista2.add(5,"1");

        // Shows every face so the player can memorize the layout before the tiles are covered.
        for(int i=0; i<lista.size(); i++){
            mostrar(i);
        }

        comenzar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers every tile with the shield image; the faces stay recorded in `lista`.
                Picasso.get().load(R.drawable.escudo).into(image1);
                Picasso.get().load(R.drawable.escudo).into(image2);
                Picasso.get().load(R.drawable.escudo).into(image3);
                Picasso.get().load(R.drawable.escudo).into(image4);
                Picasso.get().load(R.drawable.escudo).into(image5);
                Picasso.get().load(R.drawable.escudo).into(image6);
                // `add` with an index inserts rather than replaces, so the six "1" values move to
                // indexes 6–11 and indexes 0–5 become "0". Only indexes 0–5 are ever read, so all
                // six tiles become tappable.
                lista2.add(0,"0");
                lista2.add(1,"0");
                lista2.add(2,"0");
                lista2.add(3,"0");
                lista2.add(4,"0");
                lista2.add(5,"0");
                // Hiding the start label prevents a second tap, which would insert six more flags
                // and re-cover tiles mid-game.
                comenzar.setVisibility(View.INVISIBLE);
            }
        });

        siguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing first keeps this level off the back stack before the question screen
                // opens.
                finish();
                Intent intent= new Intent(getApplicationContext(), Preguntas2.class);
                startActivity(intent);
            }
        });

        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps on tiles that are already revealed, matched or waiting to be
                // re-covered.
                if(lista2.get(0).equals("0")) {
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image1.startAnimation(animation);
                    // Locks the tile before the pair check, so tapping it again cannot count as
                    // its own partner.
                    lista2.set(0,"1");
                    mostrar(0);
                    // The first tile of a pair only records its index; scoring happens on the
                    // second tap.
                    if (elegir == 10) {
                        elegir = 0;
                    } else {
                        // Compares this tile's letter with the waiting tile's letter; for example,
                        // with `lista` = [B, A, C, A, B, C], tapping tile 2 and then tile 5 finds
                        // "C" on both and scores a match.
                        if (lista.get(0).equals(lista.get(elegir))) {
                            Globales.puntos = Globales.puntos + 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\n" + "puntos");
                            tot++;
                            // Three matches cover all six tiles, so the next label appears only
                            // once the board is solved.
                            if (tot == 3) {
                                siguiente.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A mismatch costs 10 points, and both tiles are scheduled to be
                            // covered and unlocked after the delay.
                            Globales.puntos = Globales.puntos - 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\n" + "puntos");
                            volver(elegir);
                            volver(0);
                        }
                        // Resets the marker whether the pair matched or not, so the next tap
                        // starts a new pair.
                        elegir = 10;
                    }
                }
            }
        });

        // Same flow as `image1`, with tile index 1; the listeners for tiles 3 to 6 below repeat it
        // with indexes 2 to 5.
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lista2.get(1).equals("0")) {
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image2.startAnimation(animation);
                    lista2.set(1,"1");
                    mostrar(1);
                    if (elegir == 10) {
                        elegir = 1;
                    } else {
                        if (lista.get(1).equals(lista.get(elegir))) {
                            Globales.puntos = Globales.puntos + 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\n" + "puntos");
                            tot++;
                            if (tot == 3) {
                                siguiente.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Globales.puntos = Globales.puntos - 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\n" + "puntos");
                            volver(elegir);
                            volver(1);
                        }
                        elegir = 10;
                    }
                }
            }
        });

        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lista2.get(2).equals("0")) {
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image3.startAnimation(animation);
                    lista2.set(2,"1");
                    mostrar(2);
                    if (elegir == 10) {
                        elegir = 2;
                    } else {
                        if (lista.get(2).equals(lista.get(elegir))) {
                            Globales.puntos = Globales.puntos + 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\n" + "puntos");
                            tot++;
                            if (tot == 3) {
                                siguiente.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Globales.puntos = Globales.puntos - 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\n" + "puntos");
                            volver(elegir);
                            volver(2);
                        }
                        elegir = 10;
                    }
                }
            }
        });

        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lista2.get(3).equals("0")) {
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image4.startAnimation(animation);
                    lista2.set(3,"1");
                    mostrar(3);
                    if (elegir == 10) {
                        elegir = 3;
                    } else {
                        if (lista.get(3).equals(lista.get(elegir))) {
                            Globales.puntos = Globales.puntos + 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\n" + "puntos");
                            tot++;
                            if (tot == 3) {
                                siguiente.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Globales.puntos = Globales.puntos - 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\n" + "puntos");
                            volver(elegir);
                            volver(3);
                        }
                        elegir = 10;
                    }
                }
            }
        });

        image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lista2.get(4).equals("0")) {
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image5.startAnimation(animation);
                    lista2.set(4,"1");
                    mostrar(4);
                    if (elegir == 10) {
                        elegir = 4;
                    } else {
                        if (lista.get(4).equals(lista.get(elegir))) {
                            Globales.puntos = Globales.puntos + 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\n" + "puntos");
                            tot++;
                            if (tot == 3) {
                                siguiente.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Globales.puntos = Globales.puntos - 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\n" + "puntos");
                            volver(elegir);
                            volver(4);
                        }
                        elegir = 10;
                    }
                }
            }
        });

        image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lista2.get(5).equals("0")) {
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    image6.startAnimation(animation);
                    lista2.set(5,"1");
                    mostrar(5);
                    if (elegir == 10) {
                        elegir = 5;
                    } else {
                        if (lista.get(5).equals(lista.get(elegir))) {
                            Globales.puntos = Globales.puntos + 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\n" + "puntos");
                            tot++;
                            if (tot == 3) {
                                siguiente.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Globales.puntos = Globales.puntos - 10;
                            puntaje.setText(Integer.toString(Globales.puntos) + "\n" + "puntos");
                            volver(elegir);
                            volver(5);
                        }
                        elegir = 10;
                    }
                }
            }
        });

    }

    /**
     * Loads the face image for one tile: position 0–5 selects the view, and the letter at that
     * position selects the drawable ("A", "B" or "C"). Any other position or letter loads nothing.
     */
    public void mostrar(int pos){
        if(pos == 0){
            if(lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image1);
            }
            if(lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image1);
            }
            if(lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image1);
            }
        }
        if(pos == 1){
            if(lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image2);
            }
            if(lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image2);
            }
            if(lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image2);
            }
        }
        if(pos == 2){
            if(lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image3);
            }
            if(lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image3);
            }
            if(lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image3);
            }
        }
        if(pos == 3){
            if(lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image4);
            }
            if(lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image4);
            }
            if(lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image4);
            }
        }
        if(pos == 4){
            if(lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image5);
            }
            if(lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image5);
            }
            if(lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image5);
            }
        }
        if(pos == 5){
            if(lista.get(pos).equals("A")){
                Picasso.get().load(R.drawable.guemes).into(image6);
            }
            if(lista.get(pos).equals("B")){
                Picasso.get().load(R.drawable.sanmartin).into(image6);
            }
            if(lista.get(pos).equals("C")){
                Picasso.get().load(R.drawable.guemes2).into(image6);
            }
        }
    }

    /**
     * Schedules one tile to be covered again after `TIEMPO` milliseconds on the main thread's
     * handler. The method returns immediately, so the two calls after a mismatch run in parallel
     * rather than one after the other.
     */
    public void volver(int pos){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag is reset inside the delayed task, so the tile stays locked and visible
                // until the cover image is loaded.
                lista2.set(pos,"0");
                if(pos == 0){
                    Picasso.get().load(R.drawable.escudo).into(image1);
                }
                if(pos == 1){
                    Picasso.get().load(R.drawable.escudo).into(image2);
                }
                if(pos == 2){
                    Picasso.get().load(R.drawable.escudo).into(image3);
                }
                if(pos == 3){
                    Picasso.get().load(R.drawable.escudo).into(image4);
                }
                if(pos == 4){
                    Picasso.get().load(R.drawable.escudo).into(image5);
                }
                if(pos == 5){
                    Picasso.get().load(R.drawable.escudo).into(image6);
                }
            }
        }, TIEMPO);
    }

    /**
     * Left empty so the back button cannot leave the game.
     */
    @Override
    public void onBackPressed() {
    }
}
