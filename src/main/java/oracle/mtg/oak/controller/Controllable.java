/*
 * Lifecycle contract that Controller and AutoBuild implement and also use to drive, pause and
 * await each migration phase.
 */
package oracle.mtg.oak.controller;

public interface Controllable {	
	
	public void waitFinished();
	public void start();
	public void stop();
	public void suspend();
	public void resume();
	public void interrupt();
	public boolean isRunning();
}
