/*
 * Runs one quiz round. onCreate plays a bundled video, shows the shared score and fills a list of
 * three questions and a list of their answers. A tap on the start view stops the video, picks a
 * random question, gathers the answers whose item matches it into listaMenu2 and shows them in
 * shuffled order on three views. A tap on an answer checks its verdad, adds 20 to Globales.puntos
 * when it is "V", then opens nivel1 and closes this screen.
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

public class Preguntas extends AppCompatActivity {
    TextView pregunta,res1,res2,res3,comenzar,puntaje;
    VideoView video;
    MediaController mediaController;
    /**
     * The questions; only item and preg are read, and verdad is left empty.
     */
    List<ModeloMenu> lista = new ArrayList<>();
    /**
     * Every answer for every question, each tagged with the item of the question it belongs to.
     */
    List<ModeloMenu> listaMenu = new ArrayList<>();
    /**
     * Answers for the current question; indexes 0, 1 and 2 match res1, res2 and res3, which is how
     * each click handler finds its entry.
     */
    List<ModeloMenu> listaMenu2 = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preguntas);
        pregunta = findViewById(R.id.textView14);
        res1 = findViewById(R.id.textView15);
        res2 = findViewById(R.id.textView16);
        res3 = findViewById(R.id.textView17);
        comenzar = findViewById(R.id.textView18);
        puntaje = findViewById(R.id.textView29);

        video = findViewById(R.id.videoView);

        mediaController = new MediaController(this);
        // The controller is anchored to the video and drives it, so its playback controls show
        // over the video.
        mediaController.setAnchorView(video);
        mediaController.setMediaPlayer(video);
        video.setMediaController(mediaController);
        // Builds an android.resource URI from the package name and raw resource id, so the video
        // is read from the app's own resources.
        String videourl = "android.resource://" + getPackageName() + "/" + R.raw.video1;
        Uri uri = Uri.parse(videourl);
        video.setVideoURI(uri);
        video.start();

        // Set once when the screen opens, so points won by an answer here are not shown on this
        // screen.
        puntaje.setText(Integer.toString(Globales.puntos)+"\npuntos");
        comenzar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                video.stopPlayback();
                video.setVisibility(View.INVISIBLE);
                // Emptied first so the list holds only the answers of the question picked on this
                // click.
                listaMenu2.clear();
                // Shuffling and then reading index 0 picks one of the three questions at random.
                Collections.shuffle(lista);
                pregunta.setText(lista.get(0).getPreg());
                // Copies each answer whose item equals the chosen question's item; for example, if
                // question "1" comes first, Bolivia, Chile and Paraguay are copied.
                for (int i=0;i<listaMenu.size();i++){
                    if(listaMenu.get(i).getItem().equals(lista.get(0).getItem())){
                        listaMenu2.add(listaMenu.get(i));
                    }
                }
                // Shuffled so the right answer does not always land on the same view; reading
                // indexes 0 to 2 needs at least three answers per item, and each item here has
                // exactly three.
                Collections.shuffle(listaMenu2);
                res1.setText(listaMenu2.get(0).getPreg());
                res2.setText(listaMenu2.get(1).getPreg());
                res3.setText(listaMenu2.get(2).getPreg());
                res1.setVisibility(View.VISIBLE);
                res2.setVisibility(View.VISIBLE);
                res3.setVisibility(View.VISIBLE);
                // Hidden so the round cannot be started again once the answers are showing.
                comenzar.setVisibility(View.INVISIBLE);
            }
        });

        res1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Valid only after the start click has filled listaMenu2; index 0 is the answer
                // shown on res1. A right answer is worth 20, so a score of 40 becomes 60.
                if(listaMenu2.get(0).getVerdad().equals("V")){
                    Toast.makeText(getApplicationContext(),
                            "CORRECTO", Toast.LENGTH_LONG).show();
                    Globales.puntos+=20;
                }else{
                    Toast.makeText(getApplicationContext(),
                            "INCORRECTO", Toast.LENGTH_LONG).show();
                }
                // Right or wrong, every answer leads to nivel1; finish() then removes this screen
                // so it is not left on the back stack.
                Intent intent = new Intent(getApplicationContext(), nivel1.class);
                startActivity(intent);
                finish();
            }
        });
        res2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same check for the answer shown on res2, at index 1.
                if(listaMenu2.get(1).getVerdad().equals("V")){
                    Toast.makeText(getApplicationContext(),
                            "CORRECTO", Toast.LENGTH_LONG).show();
                    Globales.puntos+=20;
                }else{
                    Toast.makeText(getApplicationContext(),
                            "INCORRECTO", Toast.LENGTH_LONG).show();
                }
                Intent intent = new Intent(getApplicationContext(), nivel1.class);
                startActivity(intent);
                finish();
            }
        });
        res3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same check for the answer shown on res3, at index 2.
                if(listaMenu2.get(2).getVerdad().equals("V")){
                    Toast.makeText(getApplicationContext(),
                            "CORRECTO", Toast.LENGTH_LONG).show();
                    Globales.puntos+=20;
                }else{
                    Toast.makeText(getApplicationContext(),
                            "INCORRECTO", Toast.LENGTH_LONG).show();
                }
                Intent intent = new Intent(getApplicationContext(), nivel1.class);
                startActivity(intent);
                finish();
            }
        });

        // The lists are filled after the listeners are set; this works because no click is handled
        // before onCreate returns.
        lista.add(new ModeloMenu("0","¿Cuál era el nombre del regimiento de Guemes?","")) ;
        lista.add(new ModeloMenu("1","¿A qué país se dirigía San Martin con la ayuda de Guemes?",""));
        lista.add(new ModeloMenu("2","¿Con qué nombre se conoce a la cordillera que tenia que cruzar San Martin?",""));

        // Exactly one answer per item carries "V"; the other two carry "F", which every click
        // handler treats as wrong.
        listaMenu.add(new ModeloMenu("0","Los Infernales","V"));
        listaMenu.add(new ModeloMenu("0","Los Temerarios","F"));
        listaMenu.add(new ModeloMenu("0","Los Triunfadores","F"));

        listaMenu.add(new ModeloMenu("1","Bolivia","F"));
        listaMenu.add(new ModeloMenu("1","Chile","V"));
        listaMenu.add(new ModeloMenu("1","Paraguay","F"));

        listaMenu.add(new ModeloMenu("2","Cordillera de los Gauchos","F"));
        listaMenu.add(new ModeloMenu("2","Cordillera de Guemes","F"));
        listaMenu.add(new ModeloMenu("2","Cordillera de Los Andes","V"));

    }

    /**
     * The empty body keeps the back key from closing this screen; it closes only through finish()
     * after an answer is chosen.
     */
    @Override
    public void onBackPressed() {

    }
}
