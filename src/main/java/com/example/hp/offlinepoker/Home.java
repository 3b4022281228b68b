package com.example.hp.offlinepoker;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.Texas.Holdem.Offline.Poker.OfflinePoker.R;

import java.text.DecimalFormat;

/**
 * Lobby screen and launcher. It shows the stored coins, creates the game's sound players, and
 * Play opens the table with the stored coins as the buy-in.
 */
public class Home extends Activity implements View.OnClickListener {

    /**
     * Seat 4's stack at the table. MainActivity derives the robot stacks and the blinds from it.
     */
    public static int buyIn;
    /**
     * Refreshes the coin label when the table sends GameUtil.coinUpdateMessage.
     */
    public static Handler coinHandler;
    TextView coinLabel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        coinLabel = (TextView) findViewById(R.id.txt_coin);
        findViewById(R.id.btn_play).setOnClickListener(this);
        updateCoinLabel();
        GameUtil.tickSound = MediaPlayer.create(this, R.raw.sound);
        GameUtil.cardSound = MediaPlayer.create(this, R.raw.sound);
        GameUtil.chipSound = MediaPlayer.create(this, R.raw.sound);
        GameUtil.turnSound = MediaPlayer.create(this, R.raw.sound);
        GameUtil.clickSound = MediaPlayer.create(this, R.raw.sound);
        GameUtil.dealSound = MediaPlayer.create(this, R.raw.sound);
        GameUtil.mediaPlayerL = MediaPlayer.create(this, R.raw.sound);
        GameUtil.mediaPlayerM = MediaPlayer.create(this, R.raw.sound);
        GameUtil.mediaPlayerN = MediaPlayer.create(this, R.raw.sound);
        coinHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                if (message.what == GameUtil.coinUpdateMessage) {
                    updateCoinLabel();
                }
                return true;
            }
        });
        AdManager.loadInterstitial(getString(R.string.inter_ad), this);
    }

    private void updateCoinLabel() {
        coinLabel.setText(new DecimalFormat("#,###,###").format(Preference.loadLong()));
    }

    @Override
    public void onClick(View view) {
        buyIn = (int) Preference.loadLong();
        startActivity(new Intent(this, MainActivity.class));
    }
}
