/*
 * Reacts to a source event by asking the seek target to move to a fixed position. It acts only
 * when the event is the source's current active event and a seek request is pending. It then marks
 * the target's offset as changed and posts a PositionTask with positionMs to the target's Handler,
 * if one is set.
 */
package unnamed;

import android.os.Handler;

public final class SeekOnEvent implements EventCallback {
  public final long positionMs;

  public SeekOnEvent(long positionMs) {
    this.positionMs = positionMs;
  }

  @Override
  public void onEvent(Object e) {
    SourceEvent event = (SourceEvent) e;
    SeekSource player = event.source;
    // Events that are no longer the active one are ignored, so a stale event cannot trigger a
    // seek.
    if (event == player.activeEvent) {
      SeekRequest seekRequest = player.seekRequest;
      if (seekRequest == null) {
        return;
      }
      TargetOffsetProvider targetOffsetProvider = (TargetOffsetProvider) seekRequest.target;
      targetOffsetProvider.offsetChanged = true;
      OffsetHandler offsetHandler = targetOffsetProvider.offsetHandler;
      Handler handler = (Handler) offsetHandler.handler;
      if (handler != null) {
        handler.post(new PositionTask(offsetHandler, positionMs));
      }
    }
  }
}
