// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.audio;

import java.net.URL;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

/** Plays the host's named sounds (resources audio/&lt;name&gt;.wav); nothing when there is no such sound or no sound device. */
public class AudioClipPlayer {
  public static void playClipNamed(String name) {
    URL sound = AudioClipPlayer.class.getResource("/audio/" + name + ".wav");
    if (sound == null)
      return;
    try {
      Clip clip = AudioSystem.getClip();
      clip.open(AudioSystem.getAudioInputStream(sound));
      clip.start();
    } catch (Exception e) {
      // no sound device
    }
  }
}
