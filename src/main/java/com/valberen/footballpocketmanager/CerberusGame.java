package com.valberen.footballpocketmanager;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game's Activity: hosts the engine, starts the game and passes pause, resume and the back key to the host.
 * The host's view takes the touches. Back never finishes the Activity by itself; the game ends it.
 */
public class CerberusGame extends Activity {
    BBAndroidGame m_game;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_game = new BBAndroidGame(this);
        bb_.bbInit();
        bb_.bbMain();
        setContentView(m_game.GetView());
        m_game.Run();
    }

    @Override
    protected void onPause() {
        super.onPause();
        m_game.OnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        m_game.OnResume();
    }

    @Override
    public void onBackPressed() {
        m_game.OnBack();
    }
}
