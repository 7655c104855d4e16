/*
 * Runs a one-question quiz screen: it plays a bundled intro video, and tapping the start label
 * hides the video and picks a random question from `lista`. It then gathers that question's
 * answers from `listaMenu` into `listaMenu2` and shows them shuffled on three labels. Tapping an
 * answer checks its "V"/"F" flag, adds 20 to the shared `Globales.puntos` score when it is "V",
 * closes this screen and opens `nivel4`. The answer labels read `listaMenu2`, so they only work
 * after the start label has filled it.
 */
package com.example.guemes;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Preguntas4 extends AppCompatActivity {

    TextView pregunta,res1,res2,res3,comenzar,puntaje;
    MediaController mediaController;
    VideoView video;

    /**
     * Questions: the first constructor argument is the key that links a question to its answers,
     * and the third is left empty because questions carry no truth flag.
     */
    List<ModeloMenu> lista = new ArrayList<>();
    /**
     * Candidate answers for every question, each tagged with its question's key and a truth flag
     * where "V" marks the single correct answer.
     */
    List<ModeloMenu> listaMenu = new ArrayList<>();
    /**
     * Answers for the current question only, in shuffled order; positions 0, 1 and 2 feed `res1`,
     * `res2` and `res3`.
     */
    List<ModeloMenu> listaMenu2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preguntas4);

        pregunta = findViewById(R.id.textView32);
        res1 = findViewById(R.id.textView34);
        res2 = findViewById(R.id.textView35);
        res3 = findViewById(R.id.textView36);
        comenzar = findViewById(R.id.textView37);
        puntaje = findViewById(R.id.textView33);
        video = findViewById(R.id.videoView4);

        mediaController = new MediaController(this);
        mediaController.setAnchorView(video);
        mediaController.setMediaPlayer(video);
        video.setMediaController(mediaController);
        String videourl = "android.resource://"+getPackageName()+"/"+R.raw.video4;
        Uri uri = Uri.parse(videourl);
        video.setVideoURI(uri);
        video.start();

        // Shows the running score carried over from earlier screens, with the number above the
        // word "puntos".
        puntaje.setText(Integer.toString(Globales.puntos)+"\n"+"puntos");

        comenzar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                video.stopPlayback();
                video.setVisibility(View.INVISIBLE);
                // Emptied first so that answers from an earlier tap never mix with the new
                // question's answers.
                listaMenu2.clear();
                Collections.shuffle(lista);
                pregunta.setText(lista.get(0).getPreg());
                // Keeps only answers whose key matches the chosen question; for example, if key
                // "2" is chosen, the three death-cause answers are copied.
                for(int i=0;i<listaMenu.size();i++){
                    if(listaMenu.get(i).getItem().equals(lista.get(0).getItem())){
                        listaMenu2.add(listaMenu.get(i));
                    }
                }
                Collections.shuffle(listaMenu2);
                // Needs at least three matching answers; each question below has exactly three.
                res1.setText(listaMenu2.get(0).getPreg());
                res2.setText(listaMenu2.get(1).getPreg());
                res3.setText(listaMenu2.get(2).getPreg());

                res1.setVisibility(View.VISIBLE);
                res2.setVisibility(View.VISIBLE);
                res3.setVisibility(View.VISIBLE);
                comenzar.setVisibility(View.INVISIBLE);
            }
        });

        res1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The correctness check reads the flag at the same index as the label, so the
                // shuffled order and the labels stay in step.
                if(listaMenu2.get(0).getVerdad().equals("V")){
                    Toast.makeText(getApplicationContext(),"CORRECTO",Toast.LENGTH_LONG).show();
                    Globales.puntos=Globales.puntos+20;
                }else{
                    Toast.makeText(getApplicationContext(),"INCORRECTO",Toast.LENGTH_LONG).show();
                }
                // Finishing before starting the next level keeps this screen off the back stack,
                // so the question cannot be answered twice.
                finish();
                Intent intent= new Intent(getApplicationContext(), nivel4.class);
                startActivity(intent);
            }
        });

        res2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listaMenu2.get(1).getVerdad().equals("V")){
                    Toast.makeText(getApplicationContext(),"CORRECTO",Toast.LENGTH_LONG).show();
                    Globales.puntos=Globales.puntos+20;
                }else{
                    Toast.makeText(getApplicationContext(),"INCORRECTO",Toast.LENGTH_LONG).show();
                }
                finish();
                Intent intent= new Intent(getApplicationContext(), nivel4.class);
                startActivity(intent);
            }
        });

        res3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listaMenu2.get(2).getVerdad().equals("V")){
                    Toast.makeText(getApplicationContext(),"CORRECTO",Toast.LENGTH_LONG).show();
                    Globales.puntos=Globales.puntos+20;
                }else{
                    Toast.makeText(getApplicationContext(),"INCORRECTO",Toast.LENGTH_LONG).show();
                }
                finish();
                Intent intent= new Intent(getApplicationContext(), nivel4.class);
                startActivity(intent);
            }
        });

        // The lists are filled after the listeners are attached, but the listeners only run on
        // user taps, which come after `onCreate` returns.
        lista.add(new ModeloMenu("0","¿Cuántos años tenia Guemes cuando murió?",""));
        lista.add(new ModeloMenu("1","¿Como se llamaban los metodos de combate de Guemes?",""));
        lista.add(new ModeloMenu("2","¿De qué murio Guemes?",""));

        listaMenu.add(new ModeloMenu("0","36 Años","V"));
        listaMenu.add(new ModeloMenu("0","35 Años","F"));
        listaMenu.add(new ModeloMenu("0","37 Años","F"));
        listaMenu.add(new ModeloMenu("1","Guerra de los Gauchos","F"));
        listaMenu.add(new ModeloMenu("1","Gerra de Guerrillas","V"));
        listaMenu.add(new ModeloMenu("1","Guerra de Guemes","F"));
        listaMenu.add(new ModeloMenu("2","Producto de un accidente","F"));
        listaMenu.add(new ModeloMenu("2","Producto de un apuñalamiento","F"));
        listaMenu.add(new ModeloMenu("2","Producto de una bala enemiga","V"));

    }

    /**
     * Left empty so the back button does nothing, and the player can only leave by answering.
     */
    @Override
    public void onBackPressed() {
    }

}
