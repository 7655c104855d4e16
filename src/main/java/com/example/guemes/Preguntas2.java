/*
 * Runs a second quiz round with its own video, questions and answers. onCreate starts the bundled
 * video, shows the shared score, and fills one list of three questions and one of nine answers.
 * Tapping the start view stops the video, picks a random question, collects its three answers into
 * listaMenu2 and shows them shuffled. Tapping an answer scores it against "V", adding 20 to
 * Globales.puntos when right, and then moves on to nivel2.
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

public class Preguntas2 extends AppCompatActivity {
    TextView pregunta,res1,res2,res3,comenzar,puntaje;
    VideoView video;
    MediaController mediaController;
    /**
     * The questions; only item and preg are read here.
     */
    List<ModeloMenu> lista = new ArrayList<>();
    /**
     * All answers, each tagged with the item of its question.
     */
    List<ModeloMenu> listaMenu = new ArrayList<>();
    /**
     * The three answers now on screen, in the order res1, res2, res3 display them.
     */
    List<ModeloMenu> listaMenu2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preguntas2);
        pregunta = findViewById(R.id.textView19);
        res1 = findViewById(R.id.textView20);
        res2 = findViewById(R.id.textView21);
        res3 = findViewById(R.id.textView22);
        comenzar = findViewById(R.id.textView23);
        puntaje = findViewById(R.id.textView30);

        video = findViewById(R.id.videoView2);

        mediaController = new MediaController(this);
        // Anchored to the video so its controls appear over it and control its playback.
        mediaController.setAnchorView(video);
        mediaController.setMediaPlayer(video);
        video.setMediaController(mediaController);
        // Points at the raw video resource inside this app's own package.
        String videourl = "android.resource://" + getPackageName() + "/" + R.raw.video2;
        Uri uri = Uri.parse(videourl);
        video.setVideoURI(uri);
        video.start();

        // Written only when the screen opens; an answer given here does not refresh it.
        puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
        comenzar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                video.stopPlayback();
                video.setVisibility(View.INVISIBLE);
                // Cleared so answers from an earlier pick never mix with the current question's.
                listaMenu2.clear();
                // After the shuffle, index 0 is the randomly chosen question.
                Collections.shuffle(lista);
                pregunta.setText(lista.get(0).getPreg());
                // Keeps the answers whose item matches the chosen question; for item "2" that is
                // September, November and December 1816.
                for (int i=0;i<listaMenu.size();i++){
                    if(listaMenu.get(i).getItem().equals(lista.get(0).getItem())){
                        listaMenu2.add(listaMenu.get(i));
                    }
                }
                // Random order so the right answer moves between views; the three reads below need
                // at least three matching answers, and every item here has three.
                Collections.shuffle(listaMenu2);
                res1.setText(listaMenu2.get(0).getPreg());
                res2.setText(listaMenu2.get(1).getPreg());
                res3.setText(listaMenu2.get(2).getPreg());
                res1.setVisibility(View.VISIBLE);
                res2.setVisibility(View.VISIBLE);
                res3.setVisibility(View.VISIBLE);
                // Hidden so the round cannot be started again while answers are showing.
                comenzar.setVisibility(View.INVISIBLE);
            }
        });

        res1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works only once the start click has filled listaMenu2; index 0 is the text on
                // res1. A right answer adds 20, so a score of 20 becomes 40.
                if(listaMenu2.get(0).getVerdad().equals("V")){
                    Toast.makeText(getApplicationContext(),
                            "CORRECTO", Toast.LENGTH_LONG).show();
                    Globales.puntos+=20;
                }else{
                    Toast.makeText(getApplicationContext(),
                            "INCORRECTO", Toast.LENGTH_LONG).show();
                }
                // finish() only schedules this screen to close, so the startActivity call that
                // follows still opens nivel2, and this screen does not stay on the back stack.
                finish();
                Intent intent = new Intent(getApplicationContext(), nivel2.class);
                startActivity(intent);
            }
        });
        res2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same check for res2, which shows index 1.
                if(listaMenu2.get(1).getVerdad().equals("V")){
                    Toast.makeText(getApplicationContext(),
                            "CORRECTO", Toast.LENGTH_LONG).show();
                    Globales.puntos+=20;
                }else{
                    Toast.makeText(getApplicationContext(),
                            "INCORRECTO", Toast.LENGTH_LONG).show();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(), nivel2.class);
                startActivity(intent);
            }
        });
        res3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same check for res3, which shows index 2.
                if(listaMenu2.get(2).getVerdad().equals("V")){
                    Toast.makeText(getApplicationContext(),
                            "CORRECTO", Toast.LENGTH_LONG).show();
                    Globales.puntos+=20;
                }else{
                    Toast.makeText(getApplicationContext(),
                            "INCORRECTO", Toast.LENGTH_LONG).show();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(), nivel2.class);
                startActivity(intent);
            }
        });


        // Filled after the listeners are attached, which is enough because no click can run before
        // onCreate finishes.
        lista.add(new ModeloMenu("0","¿Cómo se llamaba el plan de San Martin ?","")) ;
        lista.add(new ModeloMenu("1","¿Qué le respondio Guemes a San Martin cuando le encomendo las misiones?",""));
        lista.add(new ModeloMenu("2","¿Qué fecha comenzo la invasion del mariscal de la Serna?",""));


        // One answer per item is marked "V" and two are marked "F"; anything but "V" counts as
        // wrong.
        listaMenu.add(new ModeloMenu("0","Plan Continental","V"));
        listaMenu.add(new ModeloMenu("0","Plan Liberación","F"));
        listaMenu.add(new ModeloMenu("0","Plan Emboscada","F"));

        listaMenu.add(new ModeloMenu("1","En Salta los detendremos","F"));
        listaMenu.add(new ModeloMenu("1","De Salta no pasaran","V"));
        listaMenu.add(new ModeloMenu("1","Desde Salta ganaremos","F"));

        listaMenu.add(new ModeloMenu("2","Septiembre de 1816","F"));
        listaMenu.add(new ModeloMenu("2","Noviembre de 1816","F"));
        listaMenu.add(new ModeloMenu("2","Diciembre de 1816","V"));
    }

    /**
     * Left empty so the back key does nothing; the screen closes only after an answer is picked.
     */
    @Override
    public void onBackPressed() {

    }
}
