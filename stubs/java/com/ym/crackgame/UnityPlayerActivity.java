// Stand-in for the Unity engine's player activity, the game itself: the engine is a host and is not rebuilt here.
package com.ym.crackgame;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
