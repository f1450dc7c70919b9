/*
 * Displays a web page full-screen: draws edge to edge, pads the root view by the system bar insets
 * so the page stays clear of the bars, and loads the URL passed as the "url" extra into the
 * layout's WebView.
 */
package com.dranemex.kjlajfgnrty.ui;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.webkit.WebView;

import com.dranemex.kjlajfgnrty.R;

/**
 * Shows the page of the "url" extra (terms, privacy).
 */
public class WevAgentActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getLayoutInflater().inflate(R.layout.activity_web, null, false));
        // Runs again on each insets pass, so the padding follows changes in the bars; returning
        // the insets unchanged leaves them for child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                    return insets;
                }
                );
        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
