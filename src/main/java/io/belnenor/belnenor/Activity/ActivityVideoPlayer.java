package io.belnenor.belnenor.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import io.belnenor.belnenor.R;

public class ActivityVideoPlayer extends androidx.appcompat.app.AppCompatActivity {

    private VideoView videoView;
    private String STRING_URI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        videoView = findViewById(R.id.videoView);
        // A missing "vuri" extra makes Uri.parse throw. That failure is caught below, a toast says
        // so and the screen stays without video.
        STRING_URI = getIntent().getStringExtra("vuri");
        try {
            //handle the play and pause of the video
                MediaController mediaController = new MediaController(this);
                mediaController.setAnchorView(videoView);
                Uri uri = Uri.parse(STRING_URI);
                videoView.setMediaController(mediaController);
                videoView.setVideoURI(uri);
                // Playback starts as soon as the URI is set, without waiting for user input.
                videoView.start();

        } catch (Exception e) {
            Toast.makeText(this, "امکان پخش این ویدیو نیست", Toast.LENGTH_SHORT).show();
        }
        }
    }
