/*
 * Builds a content page at runtime from one hardcoded string split into segments on "!#". Each
 * segment becomes a view appended to the container in order: a bundled mipmap image for "img==", a
 * tappable preview that opens ActivityVideoPlayer for "video==", a Glide-loaded remote image for
 * "onimg==" or "onlineimg==", and a TextView for anything else. All of these views share one set
 * of layout params with 12-pixel top and bottom margins.
 */
package io.belnenor.belnenor.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import common.BaseActivity;
import io.belnenor.belnenor.R;

import java.util.ArrayList;

public class ActivityContent extends BaseActivity {
    private static int whichvideo=0;
    private LayoutInflater inflater;
    private Context c;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        LinearLayout container = findViewById(R.id.container);
        // Segments are separated by "!#"; media segments have the form "type==value"
        String matn="متن آزمایشی شما متن آزمایشی شما متن آزمایشی شما متن آزمایشی\n" +
                "متن آزمایشی شما متن آزمایشی شما متن آزمایشی شما متن آزمایشی\n" +
                "!#\n" +
                "img==ic_launcher\n" +
                "!#\n" +
                "متن آزمایشی شما متن آزمایشی شما متن آزمایشی شما متن آزمایش\n" +
                "!#\n" +
                "img==lock\n" +
                "!#\n" +
                "متن آزمایشی شما متن آزمایشی شما متن آزمایشی شما متن آزمایشی!#\n" +
                "video==https://media.example/videos/press.mp4!#\n" +
                "متن آزمایشی شما متن آزمایشی شما متن آزمایشی شما متن آزمایشی!#\n" +
                "onimg==https://dkstatics-private.digikala.com/digikala-products/1e532322f9c054ccbc906a03b14c857548a58120_1609056273.jpg?OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Expires=1920096273&Signature=YOUR_SIGNATURE!#\n" +
                "متن آزمایشی شما متن آزمایشی شما متن آزمایشی شما متن آزمایشی!#\n" +
                "onlineimg==https://media.example/gallery/photo1.jpg!#\n" ;
        ArrayList<TextView> textV=new ArrayList<TextView>();
        // split takes a regex, so "!" and "#" are escaped. The newline after the final "!#"
        // becomes a last segment made only of whitespace, which falls through to the text branch
        // and produces an empty TextView.
        String[] content=matn.split("\\!\\#");
        // Every child view shares this one params object, so changing it later would affect all of
        // them.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 12, 0, 12);
        for (int i = 0; i < content.length; i++) {

            String temp=content[i];
            // "onimg==" and "onlineimg==" both contain "img==", so they are excluded here and
            // handled by the last media branch.
            if (temp.contains("img==") && !temp.contains("onlineimg==") && !temp.contains("onimg==")){
                // Line breaks and spaces are removed so that the part after "==" is a bare
                // resource name; for example, "\nimg==lock\n" becomes "img==lock" and splits into
                // ["img", "lock"].
                temp=temp.replace("\r\n","");
                temp=temp.replace("\n","");
                temp=temp.replace(" ","");
                String[] addr=temp.split("==");
                // getIdentifier returns 0 when no mipmap has that name in this package.
                int imageResource = getResources().getIdentifier(addr[1], "mipmap", getPackageName());
                ImageView videoPreview=new ImageView(ActivityContent.this);
                videoPreview.setImageResource(imageResource);
                videoPreview.setVisibility(View.VISIBLE);
                videoPreview.setLayoutParams(params);
                container.addView(videoPreview);

            }
            else if (temp.contains("video==")){
                String myvideotemp=temp.replace("\r\n","");
                myvideotemp=myvideotemp.replace("\n","");
                myvideotemp=myvideotemp.replace(" ","");
                String[] addr=myvideotemp.split("==");
                ImageView videoPreview=new ImageView(ActivityContent.this);
                int imageResource = getResources().getIdentifier("video_preview", "mipmap", getPackageName());
                Glide.with(this).load(R.drawable.video_preview).into(videoPreview);
                // The click opens the URL held in addr[1] after spaces are stripped, while the
                // preview image is always the video_preview drawable, whatever the URL is.
                videoPreview.setOnClickListener(v -> startActivity(new android.content.Intent(this, ActivityVideoPlayer.class).putExtra(io.belnenor.belnenor.Class.Put.VIDEO_URI, addr[1])));
                videoPreview.setVisibility(View.VISIBLE);
                videoPreview.setLayoutParams(params);
                container.addView(videoPreview);

            }else if (temp.contains("onlineimg==") || temp.contains("onimg==")){
                String myvideotemp=temp.replace("\r\n","");
                myvideotemp=myvideotemp.replace("\n","");
                myvideotemp=myvideotemp.replace(" ","");
                // After stripping, "onlineimg==<url>" splits into the marker and the URL, which
                // Glide loads into the new view asynchronously.
                String[] addr=myvideotemp.split("==");
                ImageView videoPreview=new ImageView(ActivityContent.this);
                Glide.with(this).load(addr[1]).into(videoPreview);
                videoPreview.setVisibility(View.VISIBLE);
                videoPreview.setLayoutParams(params);
                container.addView(videoPreview);

            }else {
                // A segment with no marker, including one made only of whitespace, becomes a
                // TextView with its surrounding whitespace trimmed, and textV keeps a reference to
                // each such view.
                TextView myTextView = new TextView(this);
                myTextView.setText(temp.trim());
                myTextView.setLayoutParams(params);
                container.addView(myTextView);
                textV.add(myTextView);
            }

        }




    }
}
