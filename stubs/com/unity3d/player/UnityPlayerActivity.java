// Stand-in for Unity's player activity: Unity, the engine that hosts this code, is not here.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike Unity's, this shows no game view.
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
    }
}
