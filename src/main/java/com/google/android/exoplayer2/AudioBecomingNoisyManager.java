package com.google.android.exoplayer2;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;

/** Manages registration and unregistration for becoming noisy intents. */
public final class AudioBecomingNoisyManager {

  public final Context a;
  public final AudioBecomingNoisyManager$AudioBecomingNoisyReceiver b;

  /**
   * Set while the receiver is registered. It stops a second registration, and it stops
   * unregisterReceiver from throwing for a receiver that was never registered.
   */
  public boolean c;

  /**
   * @param context The current context.
   * @param eventHandler Handler passed to the receiver.
   * @param eventListener A listener of audio becoming noisy callbacks.
   */
  public AudioBecomingNoisyManager(
      Context context, Handler eventHandler, AudioBecomingNoisyManager$EventListener eventListener) {
    // The application context is kept so the registered receiver does not hold on to an activity.
    this.a = context.getApplicationContext();
    b = new AudioBecomingNoisyManager$AudioBecomingNoisyReceiver(this, eventHandler, eventListener);
  }

  /**
   * Enables or disables the manager.
   *
   * <p>If {@code enabled} is true and the manager is disabled, registers the receiver for audio
   * becoming noisy intents.
   *
   * <p>If {@code enabled} is false and the manager is enabled, unregisters the receiver.
   *
   * <p>Enabling or disabling the manager will have no effect if the manager is already enabled or
   * disabled respectively.
   *
   * @param enabled True to enable the manager, false to disable it.
   */
  public void a(boolean enabled) {
    if (enabled && !c) {
      a.registerReceiver(b, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
      c = true;
    } else if (!enabled && c) {
      a.unregisterReceiver(b);
      c = false;
    }
  }
}
