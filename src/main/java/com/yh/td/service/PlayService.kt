/*
 * A started service that plays the sound once. Each start releases any player still held, so
 * repeated starts replace the sound rather than overlap it. START_NOT_STICKY keeps Android from
 * restarting the service after a kill.
 */
package com.yh.td.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.IBinder

/**
 * Plays the default notification sound, then stops itself.
 */
class PlayService : Service() {

    var player: MediaPlayer? = null
        private set

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        player?.release()
        player = MediaPlayer.create(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))?.apply {
            setOnCompletionListener { stopSelf() }
            start()
        }
        // MediaPlayer.create returns null when the sound can't be prepared. In that case the
        // service stops at once rather than staying alive with nothing to play.
        if (player == null) stopSelf()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        player?.release()
        super.onDestroy()
    }

    companion object {
        fun startService(context: Context?) {
            // A null context starts nothing.
            context?.startService(Intent(context, PlayService::class.java))
        }
    }
}
