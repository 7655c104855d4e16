/*
 * Runs a third quiz round in the same way as the others, with its own video and content. onCreate
 * plays the bundled video, shows the shared score and loads three questions with three answers
 * each. The start view's tap stops the video, picks one question at random, copies its answers
 * into listaMenu2 and lays them out shuffled on res1 to res3. An answer tap awards 20 points to
 * Globales.puntos when its verdad is "V", then opens nivel3 and ends this screen.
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

public class Preguntas3 extends AppCompatActivity {
    TextView pregunta,res1,res2,res3,comenzar,puntaje;
    VideoView video;
    MediaController mediaController;
    /**
     * The questions; verdad is empty and never read for them.
     */
    List<ModeloMenu> lista = new ArrayList<>();
    /**
     * Every answer, keyed by the item of the question it answers.
     */
    List<ModeloMenu> listaMenu = new ArrayList<>();

    /**
     * The three answers for the current question; positions 0 to 2 match res1 to res3.
     */
    List<ModeloMenu> listaMenu2 = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preguntas3);
        pregunta = findViewById(R.id.textView24);
        res1 = findViewById(R.id.textView25);
        res2 = findViewById(R.id.textView26);
        res3 = findViewById(R.id.textView27);
        comenzar = findViewById(R.id.textView28);
        puntaje = findViewById(R.id.textView31);



        video = findViewById(R.id.videoView3);

        mediaController = new MediaController(this);
        // The controller is anchored to the video and controls it, so play and pause appear over
        // the video.
        mediaController.setAnchorView(video);
        mediaController.setMediaPlayer(video);
        video.setMediaController(mediaController);
        // Reads the video from this app's raw resources through an android.resource URI built from
        // the package name.
        String videourl = "android.resource://" + getPackageName() + "/" + R.raw.video3;
        Uri uri = Uri.parse(videourl);
        video.setVideoURI(uri);
        video.start();

        // Shown once at start, so points won here do not appear until another screen reads the
        // score.
        puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
        comenzar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                video.stopPlayback();
                video.setVisibility(View.INVISIBLE);
                // Starts empty so only the answers of this pick end up in it.
                listaMenu2.clear();
                // Shuffle first, then index 0 is the random question for this round.
                Collections.shuffle(lista);
                pregunta.setText(lista.get(0).getPreg());
                // Collects the answers sharing the chosen question's item; for item "1" that is
                // the three dates in June and July 1821.
                for (int i=0;i<listaMenu.size();i++){
                    if(listaMenu.get(i).getItem().equals(lista.get(0).getItem())){
                        listaMenu2.add(listaMenu.get(i));
                    }
                }
                // Shuffled so the right answer's position varies; reads of indexes 0, 1 and 2
                // below need three matches, and each item has exactly three.
                Collections.shuffle(listaMenu2);
                res1.setText(listaMenu2.get(0).getPreg());
                res2.setText(listaMenu2.get(1).getPreg());
                res3.setText(listaMenu2.get(2).getPreg());
                res1.setVisibility(View.VISIBLE);
                res2.setVisibility(View.VISIBLE);
                res3.setVisibility(View.VISIBLE);
                // Hidden so the start tap cannot run a second time over answers already shown.
                comenzar.setVisibility(View.INVISIBLE);
            }
        });

        res1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Depends on the start tap having filled listaMenu2; index 0 is the answer on
                // res1. A right answer adds 20, taking a score of 40 to 60.
                if(listaMenu2.get(0).getVerdad().equals("V")){
                    Toast.makeText(getApplicationContext(),
                            "CORRECTO", Toast.LENGTH_LONG).show();
                    Globales.puntos+=20;
                }else{
                    Toast.makeText(getApplicationContext(),
                            "INCORRECTO", Toast.LENGTH_LONG).show();
                }
                // finish() marks this screen to close but does not stop the method, so nivel3
                // still opens and this screen leaves the back stack.
                finish();
                Intent intent = new Intent(getApplicationContext(), nivel3.class);
                startActivity(intent);
            }
        });
        res2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same scoring for the answer on res2, index 1.
                if(listaMenu2.get(1).getVerdad().equals("V")){
                    Toast.makeText(getApplicationContext(),
                            "CORRECTO", Toast.LENGTH_LONG).show();
                    Globales.puntos+=20;
                }else{
                    Toast.makeText(getApplicationContext(),
                            "INCORRECTO", Toast.LENGTH_LONG).show();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(), nivel3.class);
                startActivity(intent);
            }
        });
        res3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same scoring for the answer on res3, index 2.
                if(listaMenu2.get(2).getVerdad().equals("V")){
                    Toast.makeText(getApplicationContext(),
                            "CORRECTO", Toast.LENGTH_LONG).show();
                    Globales.puntos+=20;
                }else{
                    Toast.makeText(getApplicationContext(),
                            "INCORRECTO", Toast.LENGTH_LONG).show();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(), nivel3.class);
                startActivity(intent);
            }
        });

        // Loaded after the listeners are set; clicks are handled only after onCreate returns, so
        // the lists are full by then.
        lista.add(new ModeloMenu("0","¿Cuál fue la segunda mision encomendada por San Martin?","")) ;
        lista.add(new ModeloMenu("1","¿Cuándo murió Guemes?",""));
        lista.add(new ModeloMenu("2","¿Qué evento tuvo lugar posteriormente al triunfo de San Martin con ayuda de Guemes?",""));

        // Each item has one "V" answer and two "F" answers; every answer not equal to "V" is
        // scored as wrong.
        listaMenu.add(new ModeloMenu("0","Ayudar a San Martin en atacar en Lima","V"));
        listaMenu.add(new ModeloMenu("0","Quedarse a esperar otras invasiones","F"));
        listaMenu.add(new ModeloMenu("0","Salir en busqueda de enemigos","F"));

        listaMenu.add(new ModeloMenu("1","27 de Junio de 1821","F"));
        listaMenu.add(new ModeloMenu("1","17 de Junio de 1821","V"));
        listaMenu.add(new ModeloMenu("1","17 de Julio de 1821","F"));

        listaMenu.add(new ModeloMenu("2","La declaracion de Guerra","F"));
        listaMenu.add(new ModeloMenu("2","El comienzo del plan Continental","F"));
        listaMenu.add(new ModeloMenu("2","La declaracion de la Independecia","V"));

    }

    /**
     * An empty body turns off the back key here, so the screen closes only through finish() in an
     * answer handler.
     */
    @Override
    public void onBackPressed() {

    }
}
