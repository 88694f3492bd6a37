/*
 * A View that draws the last bitmap passed to getBitmap, scaling its top-left 480 by 640 pixel
 * region to fill the view's bounds.
 */
package io.belnenor.belnenor.Class;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class Display extends View {

    Rect srcRect;
    Rect disRect;
    Bitmap bitmap;

    public Display(Context context, AttributeSet attrs) {
        super(context, attrs);
        srcRect=new Rect(0,0,480,640);
    }
    public void getBitmap(Bitmap bitmap){
        this.bitmap=bitmap;

    }
@Override
public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Calling invalidate inside onDraw schedules the next draw, so a bitmap swapped in later
        // shows up without any outside call.
        invalidate();
        disRect = new Rect(0, 0,getRight(),getBottom());
        if(bitmap!=null){
        canvas.drawBitmap(bitmap, srcRect, disRect, null);
        }
        }
        }
