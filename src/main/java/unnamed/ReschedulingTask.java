/*
 * Runnable that, in mode 0, posts a mode-1 copy of itself to the owner's executor; any other mode
 * calls owner.process with position minus one, so position 5 gives process(4, limit).
 */
package unnamed;

public final class ReschedulingTask implements Runnable {
  public final byte mode;
  public final Owner owner;
  public final int position;
  public final int limit;

  public ReschedulingTask(Owner owner, int position, int limit, byte mode) {
      this.mode = mode;
      this.owner = owner;
      this.position = position;
      this.limit = limit;
  }

  @Override
  public final void run() {
      switch (mode) {
          case 0:
              owner.executor.execute(new ReschedulingTask(owner, position, limit, (byte)1));
              return;
            default:
                owner.process(position - 1, limit);
                return;
      }
  }
}
