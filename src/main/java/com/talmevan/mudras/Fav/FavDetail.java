/*
 * Shows one favourite mudra from the Intent extras sent by the favourites list, in the same way as
 * the full detail screen but without reading the fav extra. Its button writes "0" as the favourite
 * flag for the stored id. It then always finishes and starts a new Favorites, whose onCreate
 * queries the favourites again, so the removed mudra drops out of the list. Back also returns to a
 * fresh Favorites, because that list finished itself when it opened this screen.
 */
package com.talmevan.mudras.Fav;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonRectangle;
import com.talmevan.mudras.R;
import com.talmevan.mudras.database.DatabaseHelper;

/**
 * Activity to show details of selected mudra
 */
public class FavDetail extends Activity {

    //Details of the selected mudra
    int mudraId;
    String mudraName,engName,steps,info,benefits;

    @Override
    public void onBackPressed() {
        finish();
        Intent i=new Intent(FavDetail.this,Favorites.class);
        startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favouritesdetails);

        final DatabaseHelper dbHelper = new DatabaseHelper(this);

        final TextView name_tv = (TextView)findViewById(R.id.name);
        final TextView engname_tv = (TextView)findViewById(R.id.engname);
        final ImageView image_iv = (ImageView)findViewById(R.id.image);
        final TextView info_tv = (TextView)findViewById(R.id.info);
        final TextView benefits_tv = (TextView)findViewById(R.id.benefits);
        final TextView steps_tv = (TextView)findViewById(R.id.steps);
        final ButtonRectangle favButton = (ButtonRectangle)findViewById(R.id.buttonFav);


        //get the extras from the intent
        Bundle extras = getIntent().getExtras();

        // Without extras, mudraId stays 0 and the views keep their layout contents.
        if(extras != null){
            //Remember the selected item's id
            mudraId = Integer.parseInt(extras.getString("id"));

            //Set the name of the selected mudra
            mudraName = extras.getString("name");
            name_tv.setText(mudraName);

            engName = extras.getString("engname");
            engname_tv.setText(engName);

            String path = "drawable/" + extras.getString("path");

            // This is the same lookup as Detail: path "x" resolves "com.talmevan.mudras:drawable/x",
            // or 0 if it is absent.
            image_iv.setImageResource(getResources().getIdentifier("com.talmevan.mudras:" + path, null, null));

            info = extras.getString("info");
            // Each literal backslash-n in the stored text becomes a real line break, as in Detail.
            // A missing extra makes replaceAll throw.
            info_tv.setText(info.replaceAll("\\\\n","\n"));

            benefits = extras.getString("benefits");
            benefits_tv.setText(benefits.replaceAll("\\\\n","\n"));

            steps = extras.getString("steps");
            steps_tv.setText(steps.replaceAll("\\\\n","\n"));
        }

        // Changing the favourite settings when button is clicked.
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dbHelper.open();

                if (dbHelper.updateFavorite(mudraId, "0")){
                    favButton.setText("Removed");
                    favButton.setTextColor(Color.WHITE);
                    favButton.setBackgroundColor(getResources().getColor(R.color.green));
                }
                else {
                    favButton.setText("Failed");
                    favButton.setTextColor(Color.WHITE);
                    favButton.setBackgroundColor(Color.BLACK);
                }
                dbHelper.close();
                // The return to the list happens whether or not the update succeeded. On failure
                // the mudra stays in the reloaded list.
                FavDetail.this.finish();

                // A new Favorites runs getFavoriteMudras again in onCreate, so the list shows the
                // flag just written.
                Intent i=new Intent(FavDetail.this,Favorites.class);

                startActivity(i);
            }
        });

    }
}
