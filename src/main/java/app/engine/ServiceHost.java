/*
 * Any thread submits requests into an unbounded queue, and the daemon thread made by start takes
 * and runs them one at a time in order. A request that throws is logged and the loop goes on to
 * the next. start must come before stop, whose interrupt ends the wait in take; requests still
 * queued at that point are never run.
 */
package app.engine;

import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

/** Runs service requests one at a time on a thread of its own. */
final class ServiceHost implements Runnable {
	private final LinkedBlockingQueue<ServiceRequest> queue = new LinkedBlockingQueue<ServiceRequest>();
	private Thread thread;

	void start() {
		this.thread = new Thread(this, "services");
		this.thread.setDaemon(true);
		this.thread.start();
	}

	void stop() {
		this.thread.interrupt();
	}

	void submit(ServiceRequest request) {
		this.queue.add(request);
	}

	@Override
	public void run() {
		try {
			while (true) {
				ServiceRequest request = this.queue.take();
				try {
					request.run();
				} catch (Exception e) {
					Log.w("services", "request failed", e);
				}
			}
		} catch (InterruptedException e) {
			// stopped
		}
	}
}
