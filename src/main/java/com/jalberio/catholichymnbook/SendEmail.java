/*
 * Builds an e-mail from two text fields and hands it to the system chooser when the send button is
 * tapped. The fields are read inside the click listener, so whatever is typed at that moment is
 * sent, and empty fields give an empty subject and body. Up navigation closes the screen through
 * onBackPressed.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Lets the user write a subject and a message and send them by e-mail to the address that the
 * About dialog gives.
 */
public class SendEmail extends AppCompatActivity {

    EditText subject, message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_email);
        setTitle("CONTACT US");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        subject = (EditText) findViewById(R.id.subject);
        message = (EditText) findViewById(R.id.message);
        Button send = (Button) findViewById(R.id.sendButton);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent email = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type limits the chooser to apps that handle e-mail messages
                // rather than any text receiver.
                email.setType("message/rfc822");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@hymnbook.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, subject.getText().toString());
                email.putExtra(Intent.EXTRA_TEXT, message.getText().toString());
                // The chooser title comes from the sent_to string resource.
                startActivity(Intent.createChooser(email, getResources().getText(R.string.sent_to)));
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
