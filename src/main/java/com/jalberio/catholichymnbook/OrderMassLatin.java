/*
 * Shows ten Order of Mass part names as a plain list and, when a row is tapped, starts the
 * activity class held at the same index of a second array. The row position is used directly as
 * that index, so the two arrays must keep the same length and order. The up arrow in the action
 * bar closes this screen through onBackPressed.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the parts of the Order of Mass; a tap opens that part's screen.
 */
public class OrderMassLatin extends AppCompatActivity {

    /**
     * Row labels, each the title of the screen at the same position in screens.
     */
    private final String[] parts = {"INTRODUCTORY RITES", "I CONFESS (ENGLISH/LATIN)", "GLORIA (ENGLISH/LATIN)",
            "LITURGY OF THE WORD", "APOSTLE CREED (ENGLISH/LATIN)", "LITURGY OF THE EUCHARISTIC", "HOLY, HOLY, HOLY!",
            "COMMUNION RITE (ENGLISH/LATIN)", "LAMB OF GOD", "CONCLUDING RITE"};
    /**
     * Adding a label without a matching class here would make a tap on that row throw
     * ArrayIndexOutOfBoundsException.
     */
    private final Class<?>[] screens = {Introductory.class, Confess.class, Gloria.class, LiturgyWord.class,
            ApostleCreed.class, LiturgyEucharistic.class, Holy.class, CommunionRite.class, LambGod.class,
            ConcludingRite.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_mass);
        setTitle("ORDER OF MASS");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ListView listView = (ListView) findViewById(R.id.listView);
        // Each row shows its label string, which the tests compare with the title of the screen
        // that row opens.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, parts));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(OrderMassLatin.this, screens[position]));
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
