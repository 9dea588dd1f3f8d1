/*
 * Reads an index from the launching intent, looks it up in the lecturas string array and puts that
 * text into the only text view on the screen.
 */
package com.mivorio.dev759850.app982903;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the reading whose index HomeActivity puts in the int extra "key".
 */
public class DetailLecturasActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_lecturas);

        // Without the extra, the index is 0 and the first reading shows.
        int key = getIntent().getIntExtra("key", 0);
        String[] lecturas = getResources().getStringArray(R.array.lecturas);
        TextView textLectura = findViewById(R.id.text_lectura);
        textLectura.setText(lecturas[key]);
    }
}//class
