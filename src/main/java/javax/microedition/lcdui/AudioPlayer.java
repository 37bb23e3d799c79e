package javax.microedition.lcdui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;

/**
 * Click, background and fight sounds by name. A sound "x" is x.ogg from the music download folder
 * (MIDlet.unZipMusicPath) or else assets/x.ogg in the app's assets. Click and background sounds
 * are played by their index in order of registration. The volume is the system music volume,
 * given as a rate of 0 to 100.
 */
public class AudioPlayer {

	private static AudioPlayer instance;

	private Vector<String> clickSounds = new Vector<String>();
	private Vector<String> backGroundSounds = new Vector<String>();
	private Vector<String> fightSounds = new Vector<String>();
	private Hashtable<String, MediaPlayer> playing = new Hashtable<String, MediaPlayer>();
	/** The system volume last set by setVolume, in its own steps. */
	private int lastVolume = -1;

	public static AudioPlayer getInstance() {
		if (instance == null) {
			instance = new AudioPlayer();
		}
		return instance;
	}

	public void addClickSound(String name) {
		clickSounds.add(name);
	}

	public void addBackGroundSound(String name) {
		backGroundSounds.add(name);
	}

	public void addFightSound(String name) {
		fightSounds.add(name);
	}

	public void playAllClickSound(byte index) {
		if (index >= 0 && index < clickSounds.size()) {
			play(clickSounds.get(index), false);
		}
	}

	/** Loops the background sound of that index unless it is already playing. */
	public void playAllBackGroundSound(byte index) {
		if (index >= 0 && index < backGroundSounds.size() && !playing.containsKey(backGroundSounds.get(index))) {
			play(backGroundSounds.get(index), true);
		}
	}

	public void stopAllBackGroundSound(byte index) {
		if (index >= 0 && index < backGroundSounds.size()) {
			stop(backGroundSounds.get(index));
		}
	}

	public void playFightSound(String name, boolean loop) {
		play(name, loop);
	}

	public void stopFightSound(String name) {
		stop(name);
	}

	/** Stops every fight sound and forgets them. */
	public void clearFightSound() {
		for (String name : fightSounds) {
			stop(name);
		}
		fightSounds.clear();
	}

	/**
	 * A sound already playing under the name is stopped first; one that ends is released. Missing
	 * files are only logged.
	 */
	private void play(final String name, boolean loop) {
		stop(name);
		final MediaPlayer mp = new MediaPlayer();
		try {
			File file = new File(MIDlet.unZipMusicPath + name + ".ogg");
			if (file.exists()) {
				mp.setDataSource(file.getAbsolutePath());
			} else {
				AssetFileDescriptor fd = MIDlet.activity.getAssets().openFd("assets/" + name + ".ogg");
				mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
				fd.close();
			}
			mp.setLooping(loop);
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer p) {
					if (playing.get(name) == p) {
						stop(name);
					}
				}
			});
			mp.prepare();
			mp.start();
			playing.put(name, mp);
		} catch (Exception e) {
			log.e("AudioPlayer", name + " " + e);
			mp.release();
		}
	}

	private void stop(String name) {
		MediaPlayer mp = playing.remove(name);
		if (mp != null) {
			mp.release();
		}
	}

	private AudioManager audio() {
		return (AudioManager) MIDlet.activity.getSystemService(Context.AUDIO_SERVICE);
	}

	/**
	 * rate runs from 0 to 100; values outside are clamped. Rounded, so a rate read by
	 * getCurVolumeRate sets the same volume again.
	 */
	public void setVolume(int rate) {
		rate = Math.max(0, Math.min(100, rate));
		lastVolume = (rate * getMaxVolume() + 50) / 100;
		audio().setStreamVolume(AudioManager.STREAM_MUSIC, lastVolume, 0);
	}

	public int getCurrentVolume() {
		return audio().getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	public int getMaxVolume() {
		return audio().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	}

	public int getCurVolumeRate() {
		return getCurrentVolume() * 100 / getMaxVolume();
	}

	/** True when the system volume is no longer the one setVolume set (e.g. volume keys). */
	public boolean isSystemAdjustVolume() {
		return getCurrentVolume() != lastVolume;
	}
}
