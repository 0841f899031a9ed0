/*
 * Timer task that, when it fires, calls stop on the Delay it was built with.
 */
package ampere.util.primitives;

import java.util.TimerTask;

class Task extends TimerTask {
  Delay delay;

  public Task(Delay delay) {
    this.delay = delay;
  }

  public synchronized void run() {
    delay.stop();
  }
}
