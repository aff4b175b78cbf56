package app.engine;

import android.content.Intent;
import mominis.gameconsole.services.ServiceException;
import mominis.gameconsole.services.SocialService;

/**
 * Central service locator: starts and stops the service host and holds the social service.
 */
public final class ServiceLocator {
	private static boolean ready = false;
	static SocialService listener = null;
	private static ServiceHost services;

	/**
	 * Starts the service host.
	 */
	public static final void init() {
		// Only one init per destroy; a second init without destroy throws.
		if (!ready) {
			services = new ServiceHost();
			services.start();
			ready = true;
		} else {
			throw new RuntimeException("Cannot reinitialize services! Call destroy() first!");
		}
	}

	/**
	 * Sets the social service and hands it the intent.
	 * 
	 * @param intent The intent handed to the service.
	 */
	public static void attach(SocialService listener, Intent intent) {
		// The listener stays set even if parse or handle throws ServiceException, because that
		// exception is swallowed.
		ServiceLocator.listener = listener;
		try {
			ServiceLocator.listener.handle(ServiceLocator.listener.parse(intent));
		} catch (ServiceException e) { }
	}

	/**
	 * Queues a request with the given parameters.
	 * 
	 * @param params The request's parameters; not null.
	 * @param sink Receives the answer.
	 */
	public static void request(Object[] params, ValueSink sink) {
		// Checked in this order: init, then attach, then non-null params.
		if (ready) {
			if (listener == null) {
				throw new RuntimeException("Invoke attach() before attempting requests.");
			}
			if (params == null) {
				throw new RuntimeException("Params cannot be null!");
			}
			services.submit(new ServiceRequest(params, sink));
		} else {
			throw new RuntimeException("Please call init() prior to requesting services.");
		}
	}

	/**
	 * Stops the service host.
	 */
	public static final void destroy() {
		if (ready) {
			services.stop();
			ready = false;
		} else {
			throw new IllegalStateException("Services were already destroyed!");
		}
	}

	/**
	 * Tells whether the services are started.
	 */
	public static final boolean isReady() {
		return ready;
	}
}
