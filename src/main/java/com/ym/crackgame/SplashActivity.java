package com.ym.crackgame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.game.test.R;

public class SplashActivity extends Activity {
    /**
     * Empty unless onCreate picks a line; setText shows whatever it holds when called.
     */
    String copyrightText = "";
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        hideNavigationBar();
        FrameLayout root = new FrameLayout(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.setBackgroundResource(R.drawable.sp);
        addContentView(root, params);
        // Handler() binds to the main thread's looper; the main activity opens after 3000 ms
        // whether or not text was added, unless the splash is destroyed first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gotoMainActivity();
            }
        }, 3000);

        // Matching is by suffix of the package name, the first matching branch wins, and every
        // other package shows no text.
        if(getPackageName().endsWith("com.deyue.bbdmx.nearme.gamecenter")||getPackageName().endsWith("huawei")){
            copyrightText="示例工作室甲       登记号：2025SA0005388";
            setText();
        }
        else if(getPackageName().endsWith("com.cxxc.xbbdld.nearme.gamecenter")||getPackageName().endsWith("huawei")){
            copyrightText="著作权人：示例工作室乙    登记号：2025SA0005899";
            setText();
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this Handler, including the
        // delayed switch.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void gotoMainActivity() {
        startActivity(new Intent(this, UnityPlayerActivity.class));
        // Finishing removes the splash from the back stack, so Back from the game does not return
        // here.
        finish();
    }


    public void hideNavigationBar() {
        // Flags for API levels below KitKat; the LAYOUT flags let content draw behind the hidden
        // bars.
        int uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // immersive sticky mode on newer api versions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        // With the sticky immersive flag, bars shown by a swipe hide again on their own.
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    public void setText(){
        TextView textView = new TextView(this);
        textView.setText(copyrightText);
        textView.setTextColor(Color.BLACK);
        // The size is in scaled pixels, so it follows the user's font-size setting.
        textView.setTextSize(17);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, // 宽度自适应内容
            ViewGroup.LayoutParams.WRAP_CONTENT  // 高度自适应内容
        );
        // 设置居中底部
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        // This margin is in raw pixels, so the gap above the bottom edge varies with screen
        // density.
        params.bottomMargin = 50;
        // Added after the root frame, so the text is drawn on top of the splash image.
        addContentView(textView, params);
    }
}
