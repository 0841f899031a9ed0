package ampere.util.primitives;

import java.util.Timer;

public class Delay extends Timer {

  public synchronized
    void start(long duree) {
	schedule(new Task(this), duree);
	try{
	    // Blocks on this timer's monitor until some thread calls stop; an interrupt ends the wait
	    // and is kept on the thread for the caller to see.
	    wait();
	} catch(InterruptedException e) {
	    Thread.currentThread().interrupt();
	}
    }
  
    public synchronized 
      void stop() {
	notify();
      }
}
