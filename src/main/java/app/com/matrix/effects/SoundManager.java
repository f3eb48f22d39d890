/*
 * Plays three short game sound effects, each through its own MediaPlayer, held by a singleton.
 * loadSounds creates any player that is missing. The play methods start a loaded player only while
 * PrefsManager's enabled flag is set. The stop and release methods free players and set them to
 * null, so a later loadSounds creates them again.
 */
package app.com.matrix.effects;

import android.content.Context;
import android.media.MediaPlayer;

import app.com.matrix.R;
import app.com.matrix.session.PrefsManager;

public class SoundManager {
    private static SoundManager instance;
    MediaPlayer bettingClosedPlayer = null;
    MediaPlayer chipDropPlayer = null;
    MediaPlayer betStartedPlayer = null;

    private SoundManager(){

    }

    public synchronized static SoundManager getInstance(){
        if(instance == null){
            instance = new SoundManager();
        }
        return instance;
    }
    /**
     * Only null players are created, so repeated calls keep the existing players.
     * MediaPlayer.create returns null when a resource can't be prepared, and the null checks in
     * the play methods cover that case.
     */
    public synchronized void loadSounds(Context context){

        if(bettingClosedPlayer == null)
        {
            bettingClosedPlayer = MediaPlayer.create(context, R.raw.bttingclosed);
        }
        if(chipDropPlayer == null){
            chipDropPlayer = MediaPlayer.create(context, R.raw.chipdrop);
        }
        if(betStartedPlayer == null){
            betStartedPlayer = MediaPlayer.create(context, R.raw.btstarted);
        }
    }
    public void playChipDrop(){
        if(PrefsManager.getInstance().enabled){
            if(chipDropPlayer != null)
                chipDropPlayer.start();
        }
    }
    public void playBettingClosed(){
        if(PrefsManager.getInstance().enabled){
            if(bettingClosedPlayer != null)
                bettingClosedPlayer.start();
        }
    }
    public void playBetStarted(){
        if(PrefsManager.getInstance().enabled){
            if(betStartedPlayer != null)
                betStartedPlayer.start();
        }
    }
    public void stopChipDrop(){
        // The chip-drop player is freed only while it is playing, so an idle one stays loaded. The
        // other two stop methods free their player in both cases.
        if(chipDropPlayer != null && chipDropPlayer.isPlaying()) {
            chipDropPlayer.stop();
            chipDropPlayer.release();
            chipDropPlayer = null;
        }

    }
    public void stopBettingClosed() {

        if (bettingClosedPlayer != null) {
            if (bettingClosedPlayer.isPlaying()) {
                bettingClosedPlayer.stop();
                bettingClosedPlayer.release();
                bettingClosedPlayer = null;

            } else {
                bettingClosedPlayer.release();
                bettingClosedPlayer = null;
            }
        }
    }
    public void stopBetStarted(){
        if(betStartedPlayer != null){
            if(betStartedPlayer.isPlaying()){
                betStartedPlayer.stop();
                betStartedPlayer.release();
                betStartedPlayer = null;
            }
            else{
                betStartedPlayer.release();
                betStartedPlayer = null;
            }
        }
    }
    /**
     * Frees all three players, so the next loadSounds creates them again.
     */
    public synchronized void release() {
        stopBettingClosed();
        stopBetStarted();
        // chipDropPlayer is released directly here because stopChipDrop keeps an idle player.
        if (chipDropPlayer != null) {
            chipDropPlayer.release();
            chipDropPlayer = null;
        }
    }
    public void pauseBettingClosed(){

        if(bettingClosedPlayer != null){
            // pause keeps the playback position, so a later playBettingClosed resumes from that
            // point.
            bettingClosedPlayer.pause();
        }

    }
    public void seekAndStart(int start){
        // Seeks (11 - start) seconds into the betting-closed sound. For example, start 3 gives
        // skip 8 and seekTo(8000) milliseconds.
        int skip = 11 - start;
        if(bettingClosedPlayer != null){
            bettingClosedPlayer.seekTo(skip * 1000);
            bettingClosedPlayer.start();
        }
    }
}
